/*
 * Shows the user's saved cities with a delete control on each row, plus a button that opens
 * CitySearchActivity to add one. initViews creates the CityManagerViewModel, wires the adapter and
 * the add button, subscribes a CityListChangeObserver to the view model's city LiveData, and asks
 * for the cities. onResume asks again so a city added on the search screen appears on return. Each
 * row's delete goes to the same view model by city code.
 */
package com.obraren.weather.citymanager.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.viewmodel.CityManagerViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityListChangeObserver;

/** The city manager: the user's cities, each with a delete, and the way to add one. */
public class CityManagerFragment extends LayoutBaseFragment {
    public static int STATIC_FLAGS;

    public List<CityInfo> cityList = new ArrayList<>();
    public CityAdapter cityAdapter;
    /** Whether the number of cities has been tracked (once a fragment). */
    public boolean hasTrackedCityCount;
    public CityManagerViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_manager;
    }

    @Override
    public void initViews() {
        // A set view model marks the views as already wired, so a repeated initViews call adds no
        // second adapter or observer.
        if (viewModel != null) {
            return;
        }
        viewModel = new ViewModelProvider(this).get(CityManagerViewModel.class);
        RecyclerView list = rootView.findViewById(R.id.city_manager_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new CityAdapter();
        list.setAdapter(cityAdapter);
        rootView.findViewById(R.id.city_manager_add).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CitySearchActivity.class)));
        // Observed with the fragment itself as lifecycle owner; the observer gets both the
        // fragment and the view model.
        viewModel.cityLiveData.observe(this, new CityListChangeObserver(this, viewModel));
        viewModel.loadCities(requireContext());
    }

    /** Back from adding a city: show the cities as they are now. */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Before initViews has run, viewModel is null and nothing is loaded, so the first load
            // comes from initViews alone.
            viewModel.loadCities(requireContext());
        }
    }

    /** A row for each city: its name and a delete. */
    public final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<CityInfo> cities = new ArrayList<>();

        public void setData(List<CityInfo> cities) {
            // A null list becomes empty; otherwise the given list is kept by reference.
            this.cities = cities == null ? new ArrayList<>() : cities;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city_manager, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CityInfo city = cities.get(position);
            ((TextView) holder.itemView.findViewById(R.id.city_manager_name)).setText(city.getName__cn());
            View delete = holder.itemView.findViewById(R.id.city_manager_delete);
            // Only the view model is told. This adapter changes only when setData is called with a
            // new list.
            delete.setOnClickListener(v -> viewModel.deleteCity(requireContext(), city.getCityCode()));
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
