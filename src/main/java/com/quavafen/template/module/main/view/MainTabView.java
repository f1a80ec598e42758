package com.quavafen.template.module.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.deserte.deem.R;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obraren.tools.bean.MainTabBean;

import java.util.List;

/** The main screen's tab bar: one tab per {@link MainTabBean}, icon and title; the chosen tab turns its page. */
public final class MainTabView extends TabLayout {

    public List<MainTabBean> tabBeans;
    /** Whether the tab being set up is the centre tab. */
    public boolean isCenterTab;
    /** The id of the chosen tab. */
    public int selectedId;
    public final int selectedColor;
    public final int unselectedColor;
    public PagerAdapter fragmentAdapter;
    /** The pager whose page follows the chosen tab. */
    public ViewPager viewPager;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = context.getColor(R.color.main_tab_selected);
        unselectedColor = context.getColor(R.color.main_tab_unselected);
    }

    /** One tab for each bean (the first is chosen). */
    public void setTabs(List<MainTabBean> beans) {
        removeAllTabs();
        tabBeans = beans;
        for (MainTabBean bean : beans) {
            addTab(newTab().setTag(bean));
        }
    }

    public void setFragmentAdapter(PagerAdapter adapter) {
        fragmentAdapter = adapter;
    }

    /** The centre tab stands out: it takes more room than the others. */
    public void updateTabView(View customView, boolean center) {
        View tabView = (View) customView.getParent();
        if (tabView != null && tabView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.weight = center ? 1.3f : 1f;
            tabView.setLayoutParams(params);
        }
        customView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the tab's icon from its address; the placeholder stays while none is loaded. */
    public void loadIcon(Context context, ImageView imageView, String url) {
        imageView.setImageResource(R.drawable.main_tab_icon);
        if (!TextUtils.isEmpty(url) && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(url, imageView);
        }
    }

    /** Marks the tab at this position as chosen (icon, title colour) and the others as not. */
    public void showSelected(Tab chosen) {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            View customView = tab.getCustomView();
            if (customView == null || !(tab.getTag() instanceof MainTabBean)) {
                continue;
            }
            MainTabBean bean = (MainTabBean) tab.getTag();
            boolean selected = tab == chosen;
            ImageView icon = customView.findViewById(R.id.tab_icon);
            android.widget.TextView name = customView.findViewById(R.id.tab_name);
            if (icon != null) {
                icon.setSelected(selected);
                loadIcon(getContext(), icon, selected ? bean.getIconSelected() : bean.getIconUnSelect());
            }
            if (name != null) {
                name.setTextColor(selected ? selectedColor : unselectedColor);
            }
            if (selected) {
                selectedId = bean.getId();
            }
        }
    }
}
