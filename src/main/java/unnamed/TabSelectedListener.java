/*
 * Keeps the main tab bar and its view pager in step. A chosen tab is drawn as selected and the
 * pager jumps to its page, while unselect and reselect do nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.quavafen.template.module.main.view.MainTabView;

/** A main tab was chosen: mark it and turn the pager to its page. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MainTabView tabView;

    public TabSelectedListener(MainTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabView.showSelected(tab);
        // The page is set only when it differs, and without smooth scrolling. With no pager
        // attached, only the tab styling changes.
        if (tabView.viewPager != null && tabView.viewPager.getCurrentItem() != tab.getPosition()) {
            tabView.viewPager.setCurrentItem(tab.getPosition(), false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
