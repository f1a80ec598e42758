/*
 * Holds an IResponse and a list so that, whenever an executor or handler runs it, the list is
 * passed to onSuccess.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.List;

public final class ResponseDispatcher implements Runnable {
    public final IResponse response;
    public final List items;

    @Override
    public final void run() {
        this.response.onSuccess(this.items);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Both references are stored exactly as given.
     */
    public ResponseDispatcher(IResponse response, List list) {
        this.response = response;
        this.items = list;
    }
}
