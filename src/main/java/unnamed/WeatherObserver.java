/*
 * LiveData Observer bound to a 15-day weather fragment. On each change it redraws the fragment's
 * whole list through notifyDataSetChanged and uses the emitted value only by casting it to
 * MemberBean.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weather.fragment.Weather15DayFragment;

public final class WeatherObserver implements Observer {
    public final Weather15DayFragment fragment;

    public WeatherObserver(Weather15DayFragment weather15DayFragment) {
        this.fragment = weather15DayFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Weather15DayFragment fragment = this.fragment;
        // A value that is not a MemberBean throws ClassCastException; null passes the cast.
        MemberBean bean = (MemberBean) obj;
        Weather15DayFragment.Companion companion = Weather15DayFragment.Companion;
        RecyclerView.Adapter adapter = fragment.adapter;
        // The adapter field is null until it is assigned, and the refresh is then skipped for that
        // change.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
