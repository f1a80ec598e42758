package com.quavafen.template.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.deserte.deem.R;
import com.obraren.tools.bean.MainTabBean;
import com.quavafen.template.module.main.adapter.MainSectionsPagerAdapter;
import com.quavafen.template.module.main.view.MainTabView;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityObserver;
import unnamed.MainActivityHolder;
import unnamed.MainActivityLauncher;
import unnamed.MainAdListener;
import unnamed.MainTabsObserver;
import unnamed.PopupDialogPresenter;
import unnamed.StringDecoder;

/**
 * The app's main screen: the tabs that the server lists (MainTabsObserver builds them and their pages), a pager of
 * the tabs' pages, and the main screen's ad. While the app holds ads back it opens behind the unlock popup
 * (PopupDialogPresenter); a tab id handed in by the launcher (notification, widget, push) is opened once the tabs are there.
 */
public class MainActivity extends AppCompatActivity {

    /** The page opened first. */
    public static final int DEFAULT_TAB = 0;
    /** Position of the page on show. */
    public static int tabIndex = DEFAULT_TAB;
    /** 0 until a main screen has asked for its tabs, then 1. */
    public static int stateFlag;

    public MainViewModel viewModel;
    public FrameLayout loadingLayout;
    public List<MainTabBean> tabBeans;
    public List<Fragment> pageItems;
    public MainSectionsPagerAdapter sectionsAdapter;
    /** Tab ids to open once the tabs are there. */
    public final List<Integer> pendingIds = new ArrayList<>();
    public PopupDialogPresenter presenter;

    /** The main screen's own ad and its price once loaded. */
    public AdWorker adWorker;
    public double price;
    public boolean adReady;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingLayout = findViewById(R.id.loading_layout);
        MainTabView tabView = findViewById(R.id.tab_view);
        tabView.viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.error_view).setOnClickListener(v -> initData());

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.tabs.observe(this, new MainTabsObserver(this, viewModel));
        // once the tabs are built, the chosen one shows as chosen (icon too)
        viewModel.tabs.observe(this, tabs -> {
            if (tabView.getTabCount() > 0) {
                tabView.showSelected(tabView.getTabAt(Math.max(0, tabView.getSelectedTabPosition())));
            }
        });
        viewModel.tabIndex.observe(this, new ActivityObserver(this));

        Bundle extras = getIntent().getExtras();
        Object jumpTabId = extras != null ? extras.get(StringDecoder.decode("")) : null;
        if (jumpTabId instanceof Integer && (Integer) jumpTabId > 0) {
            pendingIds.add((Integer) jumpTabId);
        }

        presenter = new PopupDialogPresenter(this);
        presenter.showDialog(new MainActivityHolder(this));
    }

    /** The screen may go on (past the unlock popup, if any): load its tabs and its ad. */
    public static void start(MainActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.initData();
        }
    }

    public void initData() {
        stateFlag = 1;
        findViewById(R.id.error_view).setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        viewModel.loadTabs(this);
        if (adWorker == null) {
            adWorker = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")), null, new MainAdListener(this));
            adWorker.load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (unnamed.AdState.pendingOpen) {
            // the weather card's broadcast button asked for the voice page (MainWeatherRealtimeHolderBroadcastClick)
            unnamed.AdState.pendingOpen = false;
            onTabIdSelected(MainViewModel.TAB_VOICE);
        }
        if (stateFlag == 1) {
            getWindow().getDecorView().postDelayed(new MainActivityLauncher(this), 1000L);
        }
    }

    /** Opens the tab with this id (kept for later while the tabs are not there yet). */
    public void onTabIdSelected(int id) {
        if (tabBeans == null) {
            if (!pendingIds.contains(id)) pendingIds.add(id);
            return;
        }
        for (int i = 0; i < tabBeans.size(); i++) {
            if (tabBeans.get(i).getId() == id) {
                ViewPager pager = findViewById(R.id.view_pager);
                pager.setCurrentItem(i);
                return;
            }
        }
    }

    /** The main ad loaded (shown in its place) or did not (its place is hidden). */
    public static void updateAdStatus(MainActivity activity, boolean loaded) {
        activity.adReady = loaded;
        View container = activity.findViewById(R.id.ad_container);
        if (loaded && activity.adWorker != null && !activity.isFinishing()) {
            container.setVisibility(View.VISIBLE);
            activity.adWorker.show(activity);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /** Takes the main ad off the screen (before a scene ad shows). */
    public void hideAd() {
        findViewById(R.id.ad_container).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        if (adWorker != null) {
            adWorker.destroy();
        }
        super.onDestroy();
    }
}
