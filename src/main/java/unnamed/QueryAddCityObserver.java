/*
 * Listens for pairs of a name and a list and moves a city-query holder to that new level. The
 * previous name and list go onto historyStack before being replaced. The holder's adapter receives
 * the new list, and the views switch from loading to content.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter;
import com.obraren.weather.fragment.holder.QueryAddCityHolder;

import java.util.List;

public final class QueryAddCityObserver implements Observer {

    /**
     * Holder whose state, adapter and views each change updates.
     */
    public final QueryAddCityHolder holder;

    public QueryAddCityObserver(QueryAddCityHolder queryAddCityHolder) {
        this.holder = queryAddCityHolder;
    }

    /**
     * A null value changes nothing. Otherwise pair.first must be a String and pair.second a List,
     * or the casts throw.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        QueryAddCityHolder holder = this.holder;
        Pair pair = (Pair) obj;
        int viewType = QueryAddCityHolder.VIEW_TYPE;
        if (pair != null) {
            // 已有列表时先把当前名称和列表压栈
            if (holder.currentList != null) {
                holder.historyStack.push(new Pair<>(holder.currentName, holder.currentList));
            }
            // The list becomes both the holder's current list and the adapter data; without an
            // adapter, only the holder state changes.
            holder.currentName = (String) pair.first;
            Object second = pair.second;
            holder.currentList = (List) second;
            QueryAddCityItemAdapter adapter = holder.adapter;
            if (adapter != null) {
                adapter.setData((List) second);
            }
            // Hides the loading view, then shows the content and header views.
            holder.binding.loadingView.setVisibility(View.GONE);
            holder.binding.contentView.setVisibility(View.VISIBLE);
            holder.binding.headerView.setVisibility(View.VISIBLE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
