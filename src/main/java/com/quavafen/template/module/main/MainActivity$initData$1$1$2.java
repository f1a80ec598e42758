/*
 * Keeps the main screen in step when the pager turns. It stores the position in
 * MainActivity.tabIndex, selects the matching tab, sets the title from the tab list, and publishes
 * the position through the view model's tabIndex.
 */
package com.quavafen.template.module.main;

import androidx.viewpager.widget.ViewPager;

import com.deserte.deem.R;
import com.google.android.material.tabs.TabLayout;
import com.obraren.tools.bean.MainTabBean;
import com.quavafen.template.module.main.view.MainTabView;

import java.util.List;

/** The main screen's page turned: remember the position, choose its tab, and tell the observers of the position. */
public final class MainActivity$initData$1$1$2 extends ViewPager.SimpleOnPageChangeListener {

    public final MainActivity activity;
    public final List<MainTabBean> tabBeans;

    public MainActivity$initData$1$1$2(MainActivity activity, List<MainTabBean> tabBeans) {
        this.activity = activity;
        this.tabBeans = tabBeans;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.tabIndex = position;
        MainTabView tabView = activity.findViewById(R.id.tab_view);
        TabLayout.Tab tab = tabView.getTabAt(position);
        // Skips a tab that is already chosen, so a page turn started by tapping that tab does not
        // select it again.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        // The title is set only for positions the tab list covers, so a shorter list cannot throw.
        if (position < tabBeans.size()) {
            activity.setTitle(tabBeans.get(position).getTitle());
        }
        // setValue needs the main thread, which is where the pager delivers page changes.
        activity.viewModel.tabIndex.setValue(position);
    }
}
