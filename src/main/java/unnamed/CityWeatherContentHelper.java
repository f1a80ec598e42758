/*
 * Shows a loaded weather page as a RecyclerView of exactly two cards: the current-weather card at
 * position 0, then the 24-hour card. The constructor installs one adapter on the view. Each
 * bindData call replaces the adapter's page, city name and code, then rebinds both cards. getData
 * reads the page back from the adapter, so it holds whatever the last bindData passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;
import com.obraren.weather.holder._24hours.MainWeather24HourHolder;

/** Shows a city's weather page as the list of home cards: the weather now, then the next 24 hours. */
public final class CityWeatherContentHelper {
    private static final int TYPE_REALTIME = 0;
    private static final int TYPE_24HOURS = 1;

    public final RecyclerView recyclerView;
    private final CardAdapter adapter = new CardAdapter();

    public CityWeatherContentHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The adapter is attached at construction, so the list stays empty until the first
        // bindData gives it a page.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only data, cityName and cityCode reach the adapter. notifyDataSetChanged then makes it
     * rebuild both cards from the new values.
     */
    public void bindData(FragmentManager fragmentManager, WPageDataBean data, String cityName, String cityCode,
                         int pageIndex) {
        adapter.data = data;
        adapter.cityName = cityName;
        adapter.cityCode = cityCode;
        adapter.notifyDataSetChanged();
    }

    public WPageDataBean getData() {
        return adapter.data;
    }

    private static final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        WPageDataBean data;
        String cityName;
        String cityCode;

        @Override
        public int getItemViewType(int position) {
            // Only positions 0 and 1 exist, since getItemCount returns at most 2. Position 0 maps
            // to the realtime type and position 1 to the 24-hour type.
            return position == 0 ? TYPE_REALTIME : TYPE_24HOURS;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_REALTIME) {
                return new MainWeatherRealtimeHolder(inflater.inflate(R.layout.holder_main_weather_realtime, parent, false));
            }
            return new MainWeather24HourHolder(inflater.inflate(R.layout.holder_main_weather_24hour, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's class picks the bind call. The 24-hour card also gets the city name and
            // code, while the realtime card gets only the page.
            if (holder instanceof MainWeatherRealtimeHolder) {
                ((MainWeatherRealtimeHolder) holder).bindData(data);
            } else if (holder instanceof MainWeather24HourHolder) {
                ((MainWeather24HourHolder) holder).bindData(data, cityName, cityCode);
            }
        }

        @Override
        public int getItemCount() {
            // A null page gives no cards at all, for example before the first bindData or after it
            // passes null. Any non-null page gives both cards.
            return data == null ? 0 : 2;
        }
    }
}
