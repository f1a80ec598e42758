/*
 * Reacts to swipes in a WeatherFragment's city pager. When a page is selected, it records the new
 * selection, tells the newly shown fragment it is visible, updates the tabs, posts the city's code
 * on EventBus and adjusts the header for that page. It reads and writes the host's fields
 * directly, along with WeatherFragment's static page index and city list. Selection work runs only
 * while the fragment map exists and the host is attached.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obraren.tools.fragment.BaseFragment;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class WeatherPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The host whose pager, fragment map and views this listener drives; set once in the
     * constructor.
     */
    public final WeatherFragment weatherFragment;

    public WeatherPageChangeListener(WeatherFragment weatherFragment) {
        this.weatherFragment = weatherFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Works in two stages: index bookkeeping runs only when the pager's current item differs from
     * the stored selection, then the city event, visibility and colour updates run on every
     * selection while attached.
     */
    @Override
    public void onPageSelected(int position) {
        LinkedHashMap<String, Fragment> fragmentMap = weatherFragment.fragmentMap;
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        if (fragmentMap != null && !weatherFragment.isDetached()) {
            int nowIndex = WeatherFragment.getViewPager(weatherFragment).getCurrentItem();
            // Comparing with the stored index skips notifying and retabbing when the pager reports
            // the page already recorded, e.g. page 2 while selectedIndex is already 2.
            if (nowIndex != WeatherFragment.getSelectedIndex(weatherFragment)) {
                Fragment tempold = WeatherFragment.getFragmentAt(weatherFragment,
                        WeatherFragment.getSelectedIndex(weatherFragment));
                if (tempold != null && tempold instanceof BaseFragment) {
                    Objects.requireNonNull((BaseFragment) tempold);
                }
                // Must be stored before the lookup below, which reads the index back to find the
                // new page's fragment.
                weatherFragment.selectedIndex = nowIndex;
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
                WeatherFragment.currentPageIndex = position;
                Fragment tempnew = WeatherFragment.getFragmentAt(weatherFragment,
                        WeatherFragment.getSelectedIndex(weatherFragment));
                if (tempnew != null && tempnew instanceof BaseFragment) {
                    ((BaseFragment) tempnew).onFragmentVisible();
                }
                weatherFragment.updateTabSelection(nowIndex);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // cityInfos is indexed by pager position, so it needs at least position + 1 entries or
            // get throws.
            EventBus.getDefault().post(new CityCodeEvent(WeatherFragment.cityInfos.get(position).getCitycode()));
            // The cast expects the page fragment at this position to be a CityWeatherFragment; a
            // null result just skips the callback.
            CityWeatherFragment fragment = (CityWeatherFragment) WeatherFragment.getFragmentAt(weatherFragment, position);
            if (fragment != null) {
                fragment.onCityPageSelected();
            }
            // The content view shows only on the first page, position 0, and is taken out of
            // layout on every other page.
            if (position == 0) {
                View contentView = weatherFragment.contentView;
                for (int i = 0; i < 10; i++) {}
                contentView.setVisibility(View.VISIBLE);
            } else {
                View contentView = weatherFragment.contentView;
                for (int i = 0; i < 10; i++) {}
                contentView.setVisibility(View.GONE);
            }

            // A shadow more than half opaque forces the colour update with true; otherwise the
            // flag is true only when the ad state for the cached subtitle is the Boolean.TRUE
            // instance, so a missing entry gives false.
            if (WeatherFragment.getShadowView(weatherFragment).getAlpha() > 0.5) {
                weatherFragment.updateCityColors(true);
            } else {
                HashMap adStates = AdState.adStates;
                String subtitle = weatherFragment.cachedSubtitle;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                weatherFragment.updateCityColors(adStates.get(subtitle) == Boolean.TRUE);
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
