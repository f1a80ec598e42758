/*
 * Fetches all cities once, then builds the first level: each distinct province, in the order first
 * seen. Each level is published on levelLiveData as a (title, rows) pair, and the
 * QueryAddCityObserver that bind registers receives it. Tapping a province filters the cached
 * cities into a new level. Tapping a CityInfo adds it through CityRepository and leaves the level
 * unchanged. back pops historyStack and updates the adapter directly, not through levelLiveData.
 * Nothing in this class pushes onto historyStack.
 */
package com.obraren.weather.fragment.holder;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.databinding.HolderQueryAddCityBinding;
import com.obraren.weather.fragment.adapter.QueryAddCityItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.CityRepository;
import unnamed.NetRequest;
import unnamed.QueryAddCityObserver;
import unnamed.StringResolver;

/**
 * The add-city card: the server's cities by province; a province opens its cities (the level left is kept to go
 * back to), a city is kept among the user's cities.
 */
public class QueryAddCityHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 2;

    public final HolderQueryAddCityBinding binding;
    public final QueryAddCityItemAdapter adapter;
    /**
     * Each entry pairs a level's title with its rows, and the top entry is the one back restores
     * next.
     */
    public final Stack<Pair<String, List>> historyStack = new Stack<>();
    /**
     * LiveData.setValue must run on the main thread, and both onSuccess and onItemClick call it.
     */
    public final MutableLiveData<Pair<String, List>> levelLiveData = new MutableLiveData<>();
    public String currentName;
    public List currentList;
    /**
     * Empty until the first successful reply, so a province tap before then produces an empty
     * level.
     */
    private List<CityInfo> cities = new ArrayList<>();

    public QueryAddCityHolder(View itemView) {
        super(itemView);
        binding = HolderQueryAddCityBinding.bind(itemView);
        adapter = new QueryAddCityItemAdapter(this::onItemClick);
        binding.contentView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        binding.contentView.setAdapter(adapter);
    }

    /** Shows the levels as they come, for as long as the owner lives, and loads the first. */
    public void bind(LifecycleOwner owner) {
        // The observer is dropped when the owner is destroyed. Calling bind again adds another
        // observer and sends another request.
        levelLiveData.observe(owner, new QueryAddCityObserver(this));
        NetRequest.build(NetRequest.url(StringResolver.resolve(""))).execute(new IResponse<List<CityInfo>>() {
            @Override
            public void onSuccess(List<CityInfo> data) {
                // A null reply is treated as an empty list, which gives an empty first level.
                cities = data == null ? new ArrayList<>() : data;
                List<String> provinces = new ArrayList<>();
                for (CityInfo city : cities) {
                    // A missing province is grouped under "", and onItemClick maps it the same way
                    // so those cities still match. Example: cities in provinces P1, P2, P1 give
                    // the level [P1, P2].
                    String province = city.getProvince() == null ? "" : city.getProvince();
                    if (!provinces.contains(province)) {
                        provinces.add(province);
                    }
                }
                // The first level's title comes from StringResolver.
                currentName = StringResolver.resolve("");
                levelLiveData.setValue(new Pair<>(currentName, provinces));
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the error message is shown in the loading view, and no level is
                // published.
                binding.loadingView.setText(msg);
            }
        });
    }

    public void onItemClick(Object item) {
        // A city row is saved, and the card stays on the same level.
        if (item instanceof CityInfo) {
            CityRepository.open(itemView.getContext()).add((CityInfo) item);
            return;
        }
        // Any item other than a CityInfo is treated as a province name. The String casts below
        // depend on that.
        List<CityInfo> inProvince = new ArrayList<>();
        for (CityInfo city : cities) {
            // Uses the same null-to-"" mapping as the province list, so the names match exactly.
            if (item.equals(city.getProvince() == null ? "" : city.getProvince())) {
                inProvince.add(city);
            }
        }
        levelLiveData.setValue(new Pair<>((String) item, inProvince));
        // The header is set here for province levels. The first level does not set it here.
        binding.headerView.setText((String) item);
    }

    /** Back to the level left last; false at the first level. */
    public boolean back() {
        // With nothing left to go back to, returns false so the caller can handle the back action
        // itself.
        if (historyStack.isEmpty()) {
            return false;
        }
        Pair<String, List> level = historyStack.pop();
        currentName = level.first;
        currentList = level.second;
        // Goes straight to the adapter, so the observer on levelLiveData is not told about this
        // change.
        adapter.setData(currentList);
        binding.headerView.setText(currentName);
        return true;
    }
}
