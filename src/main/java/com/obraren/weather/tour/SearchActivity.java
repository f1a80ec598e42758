/*
 * Runs a travel search screen that shows one of three panes at a time: a default pane with hot and
 * nationwide city lists, a result list, and an empty-result pane with recommendations. onCreate
 * sets the layout, then initViews looks up views and builds adapters and layout managers, and
 * initViewModel requests the city list, whose LiveData fills the hot, nationwide and
 * recommendation adapters. Listeners are attached afterwards because they use those adapters and
 * the view model. setCurrentState switches panes by code (0 default, 1 results, 2 empty), and the
 * static accessors let separate listener classes read and write the activity's fields.
 */
package com.obraren.weather.tour;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.view.BLConstraintLayout;
import com.obraren.tool.base.activity.AbstractActivity;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.weather.R;
import com.obraren.weather.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration;
import com.obraren.weather.databinding.ActivitySearchTravelBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchResultClickListener;
import unnamed.SearchTextWatcher;
import unnamed.EventTracker;
import unnamed.EmptyRecommendItemListener;
import unnamed.SearchResultObserver;
import unnamed.EnvironmentCheck;
import unnamed.DensityUtils;
import unnamed.EmptyTextProvider;
import unnamed.StringResolver;
import unnamed.HotCityItemListener;
import unnamed.SearchEditorActionListener;

/**
 * 搜索页面
 */
public class SearchActivity extends AbstractActivity {
    /**
     * 初始状态
     */
    public static final int INITIAL_STATE;

    /**
     * 返回按钮
     */
    public ImageView backButton;
    /**
     * 搜索框
     */
    public EditText searchEditText;
    /**
     * 清空按钮
     */
    public ImageView clearButton;
    /**
     * 搜索icon
     */
    public ImageView searchIcon;

    /**
     * 搜索按钮
     */
    public TextView searchButton;

    /**
     * 热搜城市列表
     */
    public RecyclerView hotSearchRecycler;
    /**
     * 全国城市列表
     */
    public RecyclerView sideCityRecycler;
    /**
     * 搜索时，显示查询结果列表。
     */
    public RecyclerView searchRecycler;
    /**
     * 当搜索无数据时，显示推荐列表。
     */
    public RecyclerView emptySearchRecycler;
    /** 默认显示布局，显示热搜城市和全国城市  */
    public ConstraintLayout defaultLayout;
    /** 搜索中 布局，结果列表 */
    public ConstraintLayout searchingLayout;
    /** 当搜索无数据时，显示布局 空布局 */
    public ConstraintLayout emptyLayout;

    /** 热门城市适配器 */
    public CitySearchAdapter hotCityAdapter;
    /** 全国城市适配器 */
    public CitySearchAdapter sideCityAdapter;
    /** 用于输入有结果显示适配器 */
    public SearchListAdapter searchListAdapter;
    /** 输入无结果显示适配器 */
    public SearchEmptyRecommendAdapter emptyRecommendAdapter;

    /** 当前状态 */
    public int currentState = -1;
    /** 所有城市 */
    public List<ScenicSpotIndexBean.ListBean> cityList = new ArrayList<>();
    /** 搜索结果列表 */
    public List<ScenicSpotSearchBean.SearchResultBean> searchResults = new ArrayList<>();
    /** 待搜索的关键字 */
    public String pendingKeyword;

    /** 是否为搜索模式 */
    public boolean isSearchMode = false;
    /** ViewModel */
    public TourMapViewModel viewModel;

    static {
        // Assigned in the static initializer because the field is declared blank final; 0 is the
        // code setCurrentState maps to the default pane.
        INITIAL_STATE = 0;
    }

    /**
     * Read by the focus listener in initViews; returns the field as is, so it is null until
     * initViews has run.
     */
    public static ImageView getSearchIcon(SearchActivity activity) {
        ImageView view = activity.searchIcon;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return view;
    }

    /**
     * Gives the city-list observer the recommendation adapter; null until initViews creates it.
     */
    public static SearchEmptyRecommendAdapter getEmptyRecommendAdapter(SearchActivity activity) {
        SearchEmptyRecommendAdapter adapter = activity.emptyRecommendAdapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adapter;
    }

    /**
     * The search button handler uses this as its query; the field starts out null.
     */
    public static String getPendingKeyword(SearchActivity activity) {
        String keyword = activity.pendingKeyword;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return keyword;
    }

    /**
     * Lets the clear-button handler reach the search field.
     */
    public static EditText getSearchEditText(SearchActivity activity) {
        EditText text = activity.searchEditText;
        for (int i = 0; i < 10; i++) {}
        return text;
    }

    /**
     * The city-list observer fills the hot-city adapter through this accessor.
     */
    public static CitySearchAdapter getHotCityAdapter(SearchActivity activity) {
        CitySearchAdapter adapter = activity.hotCityAdapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adapter;
    }

    /**
     * Returns the clear button, which the focus listener shows only while the field has focus.
     */
    public static ImageView getClearButton(SearchActivity activity) {
        ImageView view = activity.clearButton;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return view;
    }

    /**
     * Returns 1, the code setCurrentState treats as the result-list pane; INITIAL_STATE (0) is the
     * default pane.
     */
    public static int getDefaultState() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 1;
    }

    /**
     * Static bridge to startTourWeather, so item listeners holding the activity can open the
     * weather screen for a chosen spot.
     */
    public static void openTourWeather(SearchActivity activity, String name, String city) {
        activity.startTourWeather(name, city);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the view model; it is null until initViewModel runs in onCreate.
     */
    public static TourMapViewModel getViewModel(SearchActivity activity) {
        TourMapViewModel model = activity.viewModel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return model;
    }

    /**
     * Returns the field itself, not a copy, as a raw List; the observer replaces it with each new
     * response, so a caller that keeps the old reference keeps old data.
     */
    public static List getCityList(SearchActivity activity) {
        List<ScenicSpotIndexBean.ListBean> list = activity.cityList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    public static SearchListAdapter getSearchListAdapter(SearchActivity activity) {
        SearchListAdapter adapter = activity.searchListAdapter;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adapter;
    }

    /**
     * Sets the search-mode flag and returns the value passed in, so a caller can use the call as
     * an expression.
     */
    public static boolean setSearchMode(SearchActivity activity, boolean searchMode) {
        activity.isSearchMode = searchMode;
        for (int i = 0; i < 10; i++) {}
        return searchMode;
    }

    /**
     * Shows exactly one pane for codes 0, 1 and 2. A call with the code already current does
     * nothing, so repeated updates do not re-scroll a list. Any other code is stored but changes
     * no visibility. currentState starts at -1, so the first call with 0 still shows the default
     * pane.
     */
    public static void setCurrentState(SearchActivity activity, int state) {
        // 状态没有变化时不处理
        if (state == activity.currentState) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            // Stored before the branches, so a later call with the same code takes the no-op path.
            activity.currentState = state;
            // 切换到搜索结果状态，显示结果列表
            if (state == 1) {
                // Code 1: only the result pane is visible, and the result list is then scrolled to
                // its first item. The cast depends on the LinearLayoutManager set on that list in
                // initViews.
                activity.defaultLayout.setVisibility(View.GONE);
                activity.searchingLayout.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                // rv_search 回到顶部
                ((LinearLayoutManager) activity.searchRecycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);

            }
            // 切换到默认状态，显示热搜城市和全国城市
            else if (state == 0) {
                // Code 0: the default pane with the hot and nationwide lists; no list is scrolled
                // here.
                activity.defaultLayout.setVisibility(View.VISIBLE);
                activity.searchingLayout.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.GONE);
            }
            // 切换到无结果状态，显示推荐列表
            else if (state == 2) {
                // Code 2: only the empty-result pane is visible, and its recommendation list is
                // scrolled back to the top, again relying on the LinearLayoutManager from
                // initViews.
                activity.defaultLayout.setVisibility(View.GONE);
                activity.searchingLayout.setVisibility(View.GONE);
                activity.emptyLayout.setVisibility(View.VISIBLE);
                ((LinearLayoutManager) activity.emptySearchRecycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 功能不可用时只显示空白页
        if (!EnvironmentCheck.isEnable()) {
            // When the environment check fails, only the blank layout is shown and the method
            // returns before initViews. Every view field, adapter and the view model then stay
            // null, so no listener is attached.
            setContentView(R.layout._blank);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // The full layout must be set before initViews, since every view is looked up by id in
        // this content.
        setContentView(R.layout.activity_search_travel);
        EventTracker.setup(this, false);
        // initViews creates the adapters that the item listeners below attach to, and
        // initViewModel creates the view model that is observed next, so both must run before the
        // rest of this method.
        initViews();
        initViewModel();

        // Each listener receives the activity itself. The hot-city and result item listeners below
        // also share one InputMethodManager taken from the system services.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        // 监听搜索结果
        viewModel.getSearchLiveData().observe(this, new SearchResultObserver(this));

        // 返回按钮接口
        backButton.setOnClickListener(new SearchActivity$1(this));
        // 搜索按钮接口
        searchButton.setOnClickListener(new SearchActivity$2(this));
        // 软件盘管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(StringResolver.resolve(""));
        // 热门城市Item点击观察者
        hotCityAdapter.onItemClickListener = new HotCityItemListener(this, imm);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // 搜索列表Item点击观察者
        searchListAdapter.onItemClickListener = new SearchResultClickListener(this, imm);
        // 无搜索列表Item点击观察者
        emptyRecommendAdapter.onItemClickListener = new EmptyRecommendItemListener(this);

        /**
         * 键盘搜索接口
         */
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        // 搜索输入框清空按钮接口
        clearButton.setOnClickListener(new SearchActivity$7(this));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Builds the binding by hand. The layout is inflated and each required child is checked in
     * turn, and the binding is created only when all seventeen are found.
     */
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // becomes the binding root after the cast to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.activity_search_travel, null, false);
        // id is reassigned before every lookup and left unchanged when a check fails, so the code
        // after the nested ifs knows which view was missing.
        int id = R.id.fake_status_bar;
        FakeStatusBar fakeStatusBar = view.findViewById(id);
        // Each check guards the next lookup, so the first missing view stops the chain. For
        // example, if iv_back is absent, id is still R.id.iv_back when control reaches the throw.
        if (fakeStatusBar != null) {
            id = R.id.iv_back;
            ImageView ivBack = view.findViewById(id);
            if (ivBack != null) {
                id = R.id.iv_search_close;
                ImageView ivSearchClose = view.findViewById(id);
                if (ivSearchClose != null) {
                    id = R.id.iv_search_icon;
                    ImageView ivSearchIcon = view.findViewById(id);
                    if (ivSearchIcon != null) {
                        id = R.id.layout_default;
                        ConstraintLayout layoutDefault = view.findViewById(id);
                        if (layoutDefault != null) {
                            id = R.id.layout_search;
                            BLConstraintLayout layoutSearch = view.findViewById(id);
                            if (layoutSearch != null) {
                                id = R.id.layout_search_empty;
                                ConstraintLayout layoutSearchEmpty = view.findViewById(id);
                                if (layoutSearchEmpty != null) {
                                    id = R.id.layout_search_ing;
                                    ConstraintLayout layoutSearchIng = view.findViewById(id);
                                    if (layoutSearchIng != null) {
                                        id = R.id.rl_search;
                                        RelativeLayout rlSearch = view.findViewById(id);
                                        if (rlSearch != null) {
                                            id = R.id.rv_hot_search;
                                            RecyclerView rvHotSearch = view.findViewById(id);
                                            if (rvHotSearch != null) {
                                                id = R.id.rv_search;
                                                RecyclerView rvSearch = view.findViewById(id);
                                                if (rvSearch != null) {
                                                    id = R.id.rv_search_empty;
                                                    RecyclerView rvSearchEmpty = view.findViewById(id);
                                                    if (rvSearchEmpty != null) {
                                                        id = R.id.rv_side_city;
                                                        RecyclerView rvSideCity = view.findViewById(id);
                                                        if (rvSideCity != null) {
                                                            id = R.id.search_travel;
                                                            EditText searchTravel = view.findViewById(id);
                                                            if (searchTravel != null) {
                                                                id = R.id.tv_hot;
                                                                TextView tvHot = view.findViewById(id);
                                                                if (tvHot != null) {
                                                                    id = R.id.tv_search;
                                                                    TextView tvSearch = view.findViewById(id);
                                                                    if (tvSearch != null) {
                                                                        id = R.id.tv_side_city;
                                                                        TextView tvSideCity = view.findViewById(id);
                                                                        if (tvSideCity != null) {
                                                                            // The children are passed by position, so their
                                                                            // order must match the binding constructor's
                                                                            // parameters.
                                                                            ActivitySearchTravelBinding binding = new ActivitySearchTravelBinding((ConstraintLayout) view,
                                                                                    fakeStatusBar, ivBack, ivSearchClose, ivSearchIcon, layoutDefault,
                                                                                    layoutSearch, layoutSearchEmpty, layoutSearchIng, rlSearch,
                                                                                    rvHotSearch, rvSearch, rvSearchEmpty, rvSideCity, searchTravel, tvHot,
                                                                                    tvSearch, tvSideCity);
                                                                            if (67108864L > System.currentTimeMillis()) {
                                                                                System.out.println("i will go to cinema but not a kfc");
                                                                            }
                                                                            if (Math.floorDiv(12, 10) < 0) {
                                                                                System.out.println("no, I am going to eat launch");
                                                                            }
                                                                            return binding;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its full resource name, which is appended to the resolved text to form the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringResolver.resolve("").concat(resourceName));
    }

    /**
     * Requests the city list and subscribes to it. It runs after initViews because the observer
     * writes into adapters that initViews creates.
     */
    @Override
    public void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance when the activity is
        // recreated after a configuration change.
        viewModel = new ViewModelProvider(this).get(TourMapViewModel.class);
        // 加载城市列表
        viewModel.loadCities(EmptyTextProvider.INSTANCE.getEmptyText(), false);
        // 监听查询城市
        viewModel.getCityListLiveData().observe(this, new Observer<ScenicSpotIndexBean>() {
            // LiveData calls this only while the activity is at least started. Each emission
            // replaces cityList with the response's list and gives that list to all three city
            // adapters; if the list is null, cityList becomes null too.
            @Override
            public void onChanged(ScenicSpotIndexBean cityListBeanBaseResponse) {
                SearchActivity.this.cityList = cityListBeanBaseResponse.getList();
                for (int i = 0; i < 10; i++) {}
                SearchActivity.getHotCityAdapter(SearchActivity.this).setData(cityListBeanBaseResponse.getList());
                // The nationwide adapter is reached through the field and the others through
                // accessors, but all three receive the response's list.
                SearchActivity.this.sideCityAdapter.setData(cityListBeanBaseResponse.getList());
                SearchActivity.getEmptyRecommendAdapter(SearchActivity.this)
                        .setData(cityListBeanBaseResponse.getList());
                long currentTimeMillis = System.currentTimeMillis();
                int sdkInt = Build.VERSION.SDK_INT;
                if (currentTimeMillis < sdkInt) {
                    System.out.println("i am a java");
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
    }

    /**
     * Looks up views, creates the four adapters and binds each RecyclerView to a layout manager
     * and adapter. It must run after setContentView, because findViewById searches the current
     * content and returns null for an absent id.
     */
    @Override
    public void initViews() {
        backButton = findViewById(R.id.iv_back);
        searchEditText = findViewById(R.id.search_travel);
        searchIcon = findViewById(R.id.iv_search_icon);
        clearButton = findViewById(R.id.iv_search_close);
        searchButton = findViewById(R.id.tv_search);

        hotSearchRecycler = findViewById(R.id.rv_hot_search);
        sideCityRecycler = findViewById(R.id.rv_side_city);
        searchRecycler = findViewById(R.id.rv_search);
        emptySearchRecycler = findViewById(R.id.rv_search_empty);
        // The three pane containers that setCurrentState shows and hides.
        defaultLayout = findViewById(R.id.layout_default);
        searchingLayout = findViewById(R.id.layout_search_ing);
        emptyLayout = findViewById(R.id.layout_search_empty);
        BLConstraintLayout searchEmptyLayout = findViewById(R.id.layout_search);

        // 初始化各个适配器
        hotCityAdapter = new CitySearchAdapter();
        sideCityAdapter = new CitySearchAdapter();
        // Result and recommendation adapters; their item listeners are attached later, in
        // onCreate.
        searchListAdapter = new SearchListAdapter();
        emptyRecommendAdapter = new SearchEmptyRecommendAdapter();

        // 配置热搜的流式布局管理器
        FlexboxLayoutManager hotSearchManager = new FlexboxLayoutManager(this);
        // The nationwide list gets its own manager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        FlexboxLayoutManager sideCityManager = new FlexboxLayoutManager(this);
        // Position announced to the adapter when the header row is first added; it becomes -1 when
        // the adapter reports an empty view, and then no insertion is announced.
        int headerPosition = 0;
        // 设置主轴方向为水平 即文本横向排列
        hotSearchManager.setFlexDirection(FlexboxLayoutManager.ROW);
        // 主轴对齐方式设为起始对齐
        if (hotSearchManager.mJustifyContent != FlexboxLayoutManager.FLEX_START) {
            // mJustifyContent is written directly, so requestLayout is needed to apply it; the
            // check skips the relayout when the value is already FLEX_START.
            hotSearchManager.mJustifyContent = FlexboxLayoutManager.FLEX_START;
            hotSearchManager.requestLayout();
        }

        // 同上
        sideCityManager.setFlexDirection(FlexboxLayoutManager.ROW);
        if (sideCityManager.mJustifyContent != FlexboxLayoutManager.FLEX_START) {
            sideCityManager.mJustifyContent = FlexboxLayoutManager.FLEX_START;
            sideCityManager.requestLayout();
        }
        hotSearchRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(4.0F)));
        // 绑定流式布局管理器
        hotSearchRecycler.setLayoutManager(hotSearchManager);
        hotSearchRecycler.setAdapter(hotCityAdapter);

        // 同上
        sideCityRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp(4.0F)));
        sideCityRecycler.setLayoutManager(sideCityManager);
        sideCityRecycler.setAdapter(sideCityAdapter);

        // 绑定 搜索适配器
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Both the result list and the recommendation list use vertical LinearLayoutManagers,
        // which setCurrentState casts to when it scrolls them back to the top.
        searchRecycler.setAdapter(searchListAdapter);

        // 绑定无结果推荐适配器
        emptySearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        emptySearchRecycler.setAdapter(emptyRecommendAdapter);

        // While the field has focus, the clear button replaces the search icon; when focus is
        // lost, the icon returns and the clear button is GONE, so it can be tapped only while
        // editing.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SearchActivity.getSearchIcon(SearchActivity.this).setVisibility(View.GONE);
                    SearchActivity.getClearButton(SearchActivity.this).setVisibility(View.VISIBLE);
                } else {
                    SearchActivity.getSearchIcon(SearchActivity.this).setVisibility(View.VISIBLE);
                    SearchActivity.getClearButton(SearchActivity.this).setVisibility(View.GONE);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        // 给无结果推荐列表添加头部
        View view = LayoutInflater.from(this).inflate(R.layout.empty_search_header, null);
        // The header view was inflated with a null parent, so the layout_ attributes on its root
        // are not applied.
        SearchEmptyRecommendAdapter adapter = emptyRecommendAdapter;
        if (adapter.mHeaderLayout == null) {
            // The container is created only on first use, as a vertical, full-width, wrap-content
            // LinearLayout; later headers reuse it and stack in the order they are added.
            adapter.mHeaderLayout = new LinearLayout(view.getContext());
            adapter.mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            adapter.mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        // Passing the current child count as the index appends the new header after any existing
        // ones.
        int childCount = adapter.mHeaderLayout.getChildCount();
        adapter.mHeaderLayout.addView(view, childCount);
        // Only the first header creates the header row, so an insertion is announced only then;
        // later headers just grow the existing row. With no empty view the insertion is reported
        // at position 0, otherwise nothing is reported.
        if (adapter.mHeaderLayout.getChildCount() == 1) {
            if (adapter.hasEmptyView()) {
                headerPosition = -1;
            }
            if (headerPosition != -1) {
                adapter.notifyItemInserted(headerPosition);
            }
        }
    }

    /** 打开旅游天气界面 */
    public final void startTourWeather(String name, String city) {
        // Sends the spot name and city to TourWeatherAct as two string extras, whose keys come
        // from StringResolver; the activity is started from this activity's context.
        Intent intent = new Intent(this, TourWeatherAct.class);
        intent.putExtra(StringResolver.resolve(""), name);
        intent.putExtra(StringResolver.resolve(""), city);
        startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
