package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityActivity;

/**
 * Scrolling the air-quality list up, away from the news at its end, gives the page its own title and back arrow
 * again and hides the "back to top" bar that {@link AirQualityTouchListener} showed.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AirQualityActivity activity;

    public RecyclerScrollListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy >= 0 || AirQualityActivity.getRlBack(activity).getVisibility() != View.VISIBLE) {
            return;
        }
        int last = activity.layoutManager.getItemCount() - 1;
        if (activity.layoutManager.findLastCompletelyVisibleItemPosition() == last) {
            return;
        }
        String title = activity.title;
        String suffix = CityInfoProvider.buildTitleSuffix(activity, title);
        AirQualityActivity.getCommonActionBar(activity).setTitle(TextUtils.isEmpty(suffix) ? title : title + ' ' + suffix);
        AirQualityActivity.getBackText(activity).setVisibility(View.GONE);
        AirQualityActivity.getRlBack(activity).setVisibility(View.GONE);
        AirQualityActivity.getBackButtonView(activity).setVisibility(View.VISIBLE);
    }
}
