package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.quavafen.template.module.main.view.MainTabView;

/** A tap on the centre tab's own view: choose that tab (its view takes the tap from the tab). */
public final class TabClickListener implements View.OnClickListener {

    public final MainTabView tabView;

    public TabClickListener(MainTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabView.getTabCount(); i++) {
            TabLayout.Tab tab = tabView.getTabAt(i);
            if (tab != null && tab.getCustomView() == view) {
                tab.select();
                return;
            }
        }
    }
}
