/*
 * Lets the user pick a city either by drilling down from provinces to their cities or by typing a
 * keyword, then saves the tapped city through CityRepository and finishes with RESULT_OK. onCreate
 * wires two CityListAdapter lists: the browse list, fed by showRoot and onItemClick, and the
 * search list, fed by the static search helper. It then reads the user's saved cities and requests
 * the server's city list. Browsing keeps a stack of (title, list) pairs: opening a province pushes
 * the current level, and showRoot empties the stack. The static accessors give code outside the
 * class access to the private keyword, search list, clear button and searching flag.
 */
package com.obraren.weather.citymanager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import unnamed.CityRepository;
import unnamed.CitySearchClickListener;
import unnamed.CitySearchInputClickListener;
import unnamed.CitySearchScrollListener;
import unnamed.CitySearchTextWatcher;
import unnamed.NetRequest;
import unnamed.StringResolver;

/**
 * Adds a city to the user's cities: browse the server's cities by province, or type a name to search them; the city
 * tapped is kept last among the user's cities and the screen closes with RESULT_OK.
 */
public class CitySearchActivity extends BaseLoadingActivity {

    /** The levels left behind while browsing: (title, list) to go back to. */
    public final Stack<Pair<String, List>> historyStack = new Stack<>();
    /** The browsing level's title and list (provinces as Strings, or a province's cities). */
    public String currentTitle;
    /**
     * A raw List, because the root level holds province Strings and a province level holds
     * CityInfo rows. CityListAdapter and onItemClick tell the two apart with instanceof.
     */
    public List currentList;
    /** The first level: all provinces. */
    public Pair<String, List> rootPair;

    /** Every city the server offers. */
    public List<CityInfo> cityData;
    /** The cities matching the keyword. */
    public List<CityInfo> searchResults = new ArrayList<>();
    /** The user's cities. */
    public List<CityInfo> historyList = new ArrayList<>();

    /**
     * Feeds the browse list; searchAdapter feeds the keyword results.
     */
    public CityListAdapter resultAdapter;
    public CityListAdapter searchAdapter;
    public TextView titleView;
    public EditText searchInput;
    /**
     * The same EditText as searchInput, assigned in onCreate, so either name reaches the one
     * input.
     */
    public EditText mSearchEt;
    public View resultGroup;

    private RecyclerView searchList;
    private View clearButton;
    /**
     * Starts empty, so getKeyword and accessTrackingData never return null before the first
     * search.
     */
    private String keyword = "";
    /**
     * Read and written only through setSearching and isSearching.
     */
    private boolean searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        titleView = findViewById(R.id.city_search_level_title);
        searchInput = findViewById(R.id.city_search_input);
        mSearchEt = searchInput;
        resultGroup = findViewById(R.id.city_search_browse);
        clearButton = findViewById(R.id.city_search_clear);
        searchList = findViewById(R.id.city_search_results);

        // The browse RecyclerView is not kept in a field; refreshList looks it up again by id.
        RecyclerView browseList = findViewById(R.id.city_search_browse_list);
        browseList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new CityListAdapter(this);
        browseList.setAdapter(resultAdapter);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CityListAdapter(this);
        searchList.setAdapter(searchAdapter);
        searchList.addOnScrollListener(new CitySearchScrollListener(this));

        findViewById(R.id.city_search_back).setOnClickListener(new CitySearchClickListener(this));
        findViewById(R.id.city_search_close).setOnClickListener(v -> finish());
        clearButton.setOnClickListener(v -> searchInput.setText(""));
        searchInput.setOnClickListener(new CitySearchInputClickListener(this));
        searchInput.addTextChangedListener(new CitySearchTextWatcher(this));

        // The saved cities go into historyList, and a failure resets it to an empty list.
        // loadCities below does not wait for this result.
        CityRepository.open(this).queryCities(new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> list) {
                historyList = list;
            }

            @Override
            public void onFailed(String msg) {
                historyList = new ArrayList<>();
            }
        });
        loadCities();
    }

    /** Asks the server for its cities, then shows their provinces. */
    public void loadCities() {
        // Both callbacks hide the dialog, so it does not stay up once the server has answered
        // either way.
        showLoadingDialog();
        NetRequest.build(NetRequest.url(StringResolver.resolve(""))).execute(new IResponse<List<CityInfo>>() {
            @Override
            public void onSuccess(List<CityInfo> data) {
                hideLoadingDialog();
                // A null body counts as no cities. A failure likewise shows an empty root, so
                // cityData is always a list once a response has arrived.
                showRoot(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoadingDialog();
                showRoot(new ArrayList<>());
            }
        });
    }

    /**
     * Collects each distinct province once, in first-seen order, through the LinkedHashMap's keys;
     * a null province becomes "". For example, cities with provinces A, B, A and null give the
     * root list [A, B, ""].
     */
    private void showRoot(List<CityInfo> cities) {
        cityData = cities;
        Map<String, Boolean> provinces = new LinkedHashMap<>();
        for (CityInfo city : cities) {
            provinces.put(city.getProvince() == null ? "" : city.getProvince(), Boolean.TRUE);
        }
        rootPair = new Pair<>(getString(R.string.city_search_title), new ArrayList<>(provinces.keySet()));
        // The new root replaces whatever level the user had opened, so earlier levels are dropped.
        historyStack.clear();
        currentTitle = rootPair.first;
        currentList = rootPair.second;
        resultAdapter.setData(currentList);
        titleView.setText(currentTitle);
        refreshList(true);
    }

    /** A row was tapped: a province opens its cities; a city is added. */
    public void onItemClick(Object item) {
        if (item instanceof CityInfo) {
            addCity((CityInfo) item);
            return;
        }
        // Only CityInfo rows and province Strings are put in the adapters, so a non-CityInfo item
        // is taken as a province name.
        String province = (String) item;
        List<CityInfo> cities = new ArrayList<>();
        for (CityInfo city : cityData) {
            // Uses the same null-to-"" mapping as showRoot, so the "" row opens the cities that
            // have no province.
            if (province.equals(city.getProvince() == null ? "" : city.getProvince())) {
                cities.add(city);
            }
        }
        // The current level is pushed before it is replaced, so it can be restored from
        // historyStack.
        historyStack.push(new Pair<>(currentTitle, currentList));
        currentTitle = province;
        currentList = cities;
        resultAdapter.setData(cities);
        titleView.setText(currentTitle);
        refreshList(true);
    }

    /** Keeps the city among the user's cities and closes the screen. */
    public void addCity(CityInfo city) {
        // The city is saved before the result is set and the screen closes, so the caller sees
        // RESULT_OK only after add has been called.
        CityRepository.open(this).add(city);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /** The browsing list has changed: back to its top when asked. */
    public void refreshList(boolean toTop) {
        // Only scrolls; the callers have already set the adapter's data.
        if (toTop) {
            ((RecyclerView) findViewById(R.id.city_search_browse_list)).scrollToPosition(0);
        }
    }

    /** Finds the cities whose name, district or province holds the keyword. */
    public static void search(CitySearchActivity activity, String keyword) {
        // A null keyword is treated as empty. An empty keyword, or cityData not yet loaded, leaves
        // the results empty.
        activity.keyword = keyword == null ? "" : keyword;
        // A new list on every call, so a list handed out earlier is not changed by a later search.
        activity.searchResults = new ArrayList<>();
        if (!activity.keyword.isEmpty() && activity.cityData != null) {
            for (CityInfo city : activity.cityData) {
                // A case-sensitive substring match on name, district or province. For example,
                // "an" matches a city whose district contains "an" even when its name does not.
                // The highlight colour is set separately through setKeyword.
                if (contains(city.getName__cn(), activity.keyword) || contains(city.getDistrict_cn(), activity.keyword)
                        || contains(city.getProvince(), activity.keyword)) {
                    activity.searchResults.add(city);
                }
            }
        }
        activity.searchAdapter.setData(activity.searchResults);
    }

    /**
     * A null field never matches.
     */
    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public static String getKeyword(CitySearchActivity activity) {
        return activity.keyword;
    }

    /** The search results (shown while searching). */
    public static View getEmptyView(CitySearchActivity activity) {
        return activity.searchList;
    }

    public static View getClearButton(CitySearchActivity activity) {
        return activity.clearButton;
    }

    public static void setSearching(CitySearchActivity activity, boolean searching) {
        activity.searching = searching;
    }

    public static boolean isSearching(CitySearchActivity activity) {
        return activity.searching;
    }

    /**
     * Empties the results and drops the highlight but leaves the stored keyword as it was.
     */
    public static void clearResults(CitySearchActivity activity) {
        activity.searchResults = new ArrayList<>();
        activity.searchAdapter.setData(activity.searchResults);
        activity.searchAdapter.setKeyword("");
    }

    public static CityListAdapter getAdapter(CitySearchActivity activity) {
        return activity.searchAdapter;
    }

    /** What a scroll of the results reports: the keyword searched. */
    public static String accessTrackingData(CitySearchActivity activity) {
        // Returns the same value as getKeyword.
        return activity.keyword;
    }

    /** Rows of provinces (Strings) or cities; the keyword is marked in the names. */
    public static final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final CitySearchActivity activity;
        /**
         * Raw for the same reason as currentList. setData keeps the caller's list by reference, so
         * the adapter shows that list.
         */
        private List items = new ArrayList<>();
        private String keyword = "";

        CityListAdapter(CitySearchActivity activity) {
            this.activity = activity;
        }

        public void setData(List items) {
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword == null ? "" : keyword;
            notifyDataSetChanged();
        }

        public List getData() {
            return items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_search, parent, false);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            String name;
            if (item instanceof CityInfo) {
                CityInfo city = (CityInfo) item;
                // Appends " - province" unless the province is null or equals the name. For
                // example, "Suzhou" in "Jiangsu" reads "Suzhou - Jiangsu", and "Beijing" in
                // "Beijing" reads "Beijing".
                name = city.getName__cn() + (city.getProvince() == null || city.getProvince().equals(city.getName__cn())
                        ? "" : " - " + city.getProvince());
            } else {
                name = String.valueOf(item);
            }
            SpannableString text = new SpannableString(name);
            // Only the first match in the composed label is coloured. Matching the label means a
            // province match is marked, but a district match is not. For example, keyword "Jiang"
            // in "Suzhou - Jiangsu" gives at = 9, and the span covers 9 to 14.
            int at = keyword.isEmpty() ? -1 : name.indexOf(keyword);
            if (at >= 0) {
                text.setSpan(new ForegroundColorSpan(Color.rgb(0x3A, 0x8D, 0xDE)), at, at + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) holder.itemView).setText(text);
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            holder.itemView.setOnClickListener(v -> activity.onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
