/*
 * Adapts a Boolean network response to a ResultCallback: true calls onSucceeded, while false or
 * any failure calls onFailed.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * @description 只返回boolean的响应处理器
 **/
public class BoolResponseHandler implements IResponse<Boolean> {

    public final ResultCallback callback;

    public BoolResponseHandler(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean response) {
        // Unboxing a null response throws here.
        if(response) {
            callback.onSucceeded();
        }else{
            callback.onFailed();
        }
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        callback.onFailed();
    }
}
