/*
 * Rebuilds the home screen's tab bar and page pager whenever a new list of tab beans is observed,
 * then triggers tab-id handling for matching tabs. A null list does nothing, and an empty list
 * shows the error view. A non-empty list is stored on the activity, turned into pages by the view
 * model, bound to a fresh pager adapter, and mirrored into the tab view with one custom view per
 * tab. Afterwards, matching tab ids are queued in the activity's pending set, passed one by one to
 * the activity's tab-id handler, and the set is cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.deserte.deem.R;
import com.google.android.material.tabs.TabLayout;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.template.module.main.MainActivity$initData$1$1$2;
import com.quavafen.template.module.main.MainViewModel;
import com.quavafen.template.module.main.adapter.MainSectionsPagerAdapter;
import com.quavafen.template.module.main.view.MainTabView;
import com.quavafen.template.module.main.view.NoSlideViewPager;
import com.obraren.tools.bean.MainTabBean;
import com.obraren.weather.viewmodel.VoicePlanModel;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主页tab信息监听
 */
public final class MainTabsObserver implements Observer {

    /**
     * Both references are captured at construction and read on every emission, so one observer
     * instance stays tied to one activity and view model.
     */
    public final MainActivity mainActivity;
    public final MainViewModel mainViewModel;

    public MainTabsObserver(MainActivity mainActivity, MainViewModel mainViewModel) {
        this.mainActivity = mainActivity;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity activity = this.mainActivity;
        MainViewModel viewModel = this.mainViewModel;
        // The unchecked cast assumes the observed data is a list of tab beans; any other type
        // fails here with a ClassCastException.
        List<MainTabBean> tabBeans = (List<MainTabBean>) obj;
        int flag = MainActivity.stateFlag;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decrypt(""));
        Intrinsics.checkNotNullParameter(viewModel, StringDecoder.decrypt(""));
        if (tabBeans != null) {
            // An empty list still reaches the voice-plan loop below, but that loop finds nothing
            // and the pending ids are only dispatched if something else queued them.
            if (tabBeans.isEmpty()) {
                activity.findViewById(R.id.error_view).setVisibility(View.VISIBLE);
                FrameLayout frameLayout = activity.loadingLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
            } else {
                // The activity keeps the latest list so other activity code can read the current
                // tabs.
                activity.tabBeans = tabBeans;
                activity.findViewById(R.id.error_view).setVisibility(View.GONE);
                FrameLayout frameLayout2 = activity.loadingLayout;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                }
                MainTabView mainTabView = (MainTabView) activity.findViewById(R.id.tab_view);
                mainTabView.setTabs(tabBeans);
                activity.pageItems = viewModel.buildPages(tabBeans);
                // A new adapter is created on every non-empty emission, and the invalidation
                // observer is registered on that new instance.
                activity.sectionsAdapter = new MainSectionsPagerAdapter(activity.getSupportFragmentManager());
                MainSectionsPagerAdapter mainSectionsPagerAdapter = activity.sectionsAdapter;
                if (mainSectionsPagerAdapter != null) {
                    mainSectionsPagerAdapter.registerDataSetObserver(new InvalidationObserver());
                }
                NoSlideViewPager noSlideViewPager = (NoSlideViewPager) activity.findViewById(R.id.view_pager);
                noSlideViewPager.addOnPageChangeListener(new MainActivity$initData$1$1$2(activity, tabBeans));
                List list = activity.pageItems;
                // The rest of the binding depends on built pages; if the view model returned null,
                // the tab view keeps only what setTabs produced.
                if (list != null) {
                    MainSectionsPagerAdapter mainSectionsPagerAdapter2 = activity.sectionsAdapter;
                    if (mainSectionsPagerAdapter2 != null) {
                        mainSectionsPagerAdapter2.setPages(list);
                    }
                    ((MainTabView) activity.findViewById(R.id.tab_view)).setFragmentAdapter(activity.sectionsAdapter);
                    NoSlideViewPager noSlideViewPager2 = (NoSlideViewPager) activity.findViewById(R.id.view_pager);
                    noSlideViewPager2.setAdapter(activity.sectionsAdapter);
                    NoSlideViewPager noSlideViewPager3 = (NoSlideViewPager) activity.findViewById(R.id.view_pager);
                    // Setting the offscreen limit to the page count keeps every page alive; for
                    // example, 5 pages give a limit of 5, so switching tabs never recreates a
                    // fragment.
                    noSlideViewPager3.setOffscreenPageLimit(list.size());
                    PagerAdapter fragmentPagerAdapter = activity.sectionsAdapter;
                    if (fragmentPagerAdapter != null) {
                        // The notify call runs after setPages and setAdapter so the pager and the
                        // tab view both reflect the new page list.
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                    MainTabView mainTabView2 = (MainTabView) activity.findViewById(R.id.tab_view);
                    mainTabView2.tabBeans = tabBeans;
                    // The index pairs each bean with the TabLayout tab at the same position; a
                    // position with no tab is skipped, but the index still advances.
                    int i = 0;
                    for (MainTabBean mainTabBean : tabBeans) {
                        int nextIndex = i + 1;
                        TabLayout.Tab tabAt = mainTabView2.getTabAt(i);
                        if (tabAt != null) {
                            tabAt.setTag(mainTabBean);
                            // The shared isCenterTab flag is rewritten for every tab, so after the
                            // loop it holds the result for the last tab only.
                            if (mainTabBean.getTitle().equals(StringDecoder.decrypt(""))) {
                                mainTabView2.isCenterTab = true;
                                mainTabBean.setCenter(true);
                            } else {
                                mainTabView2.isCenterTab = false;
                            }
                            // The layout is chosen three ways: a title match uses the first
                            // layout; otherwise a bean already marked as center uses the second;
                            // every other tab uses the third.
                            tabAt.setCustomView(mainTabView2.isCenterTab ? R.layout.wtu7 : mainTabBean.isCenter() ? R.layout.wtw7 : R.layout.wtkr);
                            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("code to eat roast chicken");
                            }
                            View customView = tabAt.getCustomView();
                            if (customView != null) {
                                mainTabView2.updateTabView(customView, mainTabBean.isCenter());
                                ImageView imageView = (ImageView) customView.findViewById(R.id.tab_icon);
                                TextView textView = (TextView) customView.findViewById(R.id.tab_name);
                                if (!(imageView == null || textView == null)) {
                                    Context applicationContext = mainTabView2.getContext().getApplicationContext();
                                    int id = mainTabBean.getId();
                                    // Only position 0 starts as selected: it takes the selected
                                    // icon and color and sets selectedId, while every later
                                    // position gets the unselected icon and color.
                                    if (i == 0) {
                                        if (applicationContext instanceof Activity) {
                                            ((Activity) applicationContext).setTitle(mainTabBean.getTitle());
                                        }
                                        mainTabView2.selectedId = mainTabBean.getId();
                                        mainTabView2.loadIcon(applicationContext, imageView, mainTabBean.getIconSelected());
                                        textView.setTextColor(mainTabView2.selectedColor);
                                    }
                                    if (i != 0) {
                                        mainTabView2.loadIcon(applicationContext, imageView, mainTabBean.getIconUnSelect());
                                        textView.setTextColor(mainTabView2.unselectedColor);
                                    }
                                    textView.setText(mainTabBean.getTitle());
                                }
                                // The click listener is attached only to tabs whose title matches
                                // the same value used for the center check above.
                                if (mainTabBean.getTitle().equals(StringDecoder.decrypt(""))) {
                                    customView.setOnClickListener(new TabClickListener(mainTabView2));
                                }
                            }
                        }
                        i = nextIndex;
                    }
                    // The selection listener is added once, after all custom views exist, so it
                    // sees fully built tabs.
                    mainTabView2.addOnTabSelectedListener(new TabSelectedListener(mainTabView2));
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }
            VoicePlanModel voicePlanModel = new VoicePlanModel(activity);
            Iterator tabIterator = tabBeans.iterator();
            while (tabIterator.hasNext()) {
                MainTabBean tab = (MainTabBean) tabIterator.next();
                // A tab is queued only when the voice plan is enabled and the tab id is 446;
                // duplicates would be queued once per matching tab.
                if (voicePlanModel.isVoicePlanEnabled() && tab.getId() == 446) {
                    AdState.voicePlanShown = true;
                    activity.pendingIds.add(Integer.valueOf(tab.getId()));
                }
            }
            // Each queued id is handed to the activity's tab-id handler in iteration order, then
            // the set is cleared so the next emission does not replay the same ids.
            if (activity.pendingIds.size() > 0) {
                Iterator<Integer> idIterator = activity.pendingIds.iterator();
                while (idIterator.hasNext()) {
                    activity.onTabIdSelected(idIterator.next().intValue());
                }
                activity.pendingIds.clear();
            }
        }
    }
}
