/*
 * Inflates the solar-term layout, hooks the list up to a SolarTermsAdapter, shows the loading
 * dialog and asks CalendarApi for the terms. The anonymous IResponse only forwards success and
 * failure to a SolarTermsCallback built with this fragment.
 */
package com.obraren.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.calendar.net.bean.ChineseSolarTermBean;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

import java.util.ArrayList;

import unnamed.CalendarApi;
import unnamed.SolarTermsCallback;

/** The coming solar terms, asked of the calendar server; an empty answer or an error shows the no-data view. */
public class SolarTermsFragment extends LayoutBaseFragment {
    public SolarTermsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_solar_terms;
    }

    @Override
    public void initViews() {
        // a tap beside the rows closes the list
        rootView.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss());
        // The list view is looked up in rootView, which must already be inflated when initViews
        // runs.
        RecyclerView list = rootView.findViewById(R.id.rv_solar_terms);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SolarTermsAdapter();
        list.setAdapter(adapter);
        // The dialog is shown before the request goes out, so it covers the whole wait.
        showLoadingDialog();
        SolarTermsCallback callback = new SolarTermsCallback(this);
        // The callback is created once, before the request, and both outcomes reach the same
        // instance.
        CalendarApi.getApi().fileList(new IResponse<ArrayList<ChineseSolarTermBean>>() {
            @Override
            public void onSuccess(ArrayList<ChineseSolarTermBean> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                callback.onFailure(code, msg);
            }
        });
    }
}
