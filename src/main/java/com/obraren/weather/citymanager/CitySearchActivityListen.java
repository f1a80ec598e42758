/*
 * Lets the user type a city name, look it up through CityRepository.queryByNames and tap one of
 * the matches. The tapped city is saved and the screen finishes with RESULT_OK. onCreate builds an
 * inline adapter over the results list and attaches a CitySearchClickListener to the search
 * button. clickSearch runs the lookup, and show refills the list and toggles the empty view.
 */
package com.obraren.weather.citymanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.database.bean.CityInfo;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;
import unnamed.CitySearchClickListener;
import unnamed.TextNormalizer;

/** Adds a city by name: the server looks the typed name up; the city tapped is kept and the screen closes. */
public class CitySearchActivityListen extends BaseLoadingActivity {
    public EditText input;
    public TextView emptyView;
    /**
     * Final and refilled in place by show, so the adapter, which reads it on every bind, never
     * needs a new reference.
     */
    private final List<CityInfo> results = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search_listen);
        input = findViewById(R.id.city_listen_input);
        emptyView = findViewById(R.id.city_listen_empty);
        RecyclerView list = findViewById(R.id.city_listen_results);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city_search, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CityInfo city = results.get(position);
                ((TextView) holder.itemView).setText(city.getName__cn());
                // Saving, then setting RESULT_OK, then finishing mirrors
                // CitySearchActivity.addCity.
                holder.itemView.setOnClickListener(v -> {
                    CityRepository.open(CitySearchActivityListen.this).add(city);
                    setResult(Activity.RESULT_OK);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        list.setAdapter(adapter);
        findViewById(R.id.city_listen_search).setOnClickListener(new CitySearchClickListener(this));
    }

    /** Looks the typed name up on the server and lists what it found. */
    public void clickSearch() {
        // The typed text is normalized first; a blank result stops before any dialog or query.
        String name = TextNormalizer.normalize(input.getText().toString());
        if (name.isEmpty()) {
            return;
        }
        showLoadingDialog();
        // The lookup takes an array of names; here it holds just the one typed.
        CityRepository.open(this).queryByNames(new String[]{name}, new CityRepository.CityListListener() {
            @Override
            public void onCityList(List<CityInfo> list) {
                hideLoadingDialog();
                show(list);
            }

            @Override
            public void onFailed(String msg) {
                hideLoadingDialog();
                // A failed lookup shows the same empty state as a lookup with no matches.
                show(new ArrayList<>());
            }
        });
    }

    private void show(List<CityInfo> cities) {
        results.clear();
        results.addAll(cities);
        adapter.notifyDataSetChanged();
        // The empty view is set only after a lookup; before the first search it keeps the layout's
        // own visibility.
        emptyView.setVisibility(cities.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
