/*
 * Fetches scenic spots from the app's server and hands them to observers through two LiveData
 * holders. loadCities fills the spot list and search fills the keyword results, each through a
 * NetRequest with an IResponse callback. Both the success and the failure branch publish a value,
 * so observers hear back once per request. No published bean carries a null list.
 */
package com.obraren.weather.tour;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.tools.bean.ScenicSpotSearchBean;

import java.util.ArrayList;

import unnamed.NetRequest;
import unnamed.StringDecoder;

/** The scenic spots of the tour pages, from the app's server: the list of spots, and a search by keyword. */
public class TourMapViewModel extends ViewModel {
    /**
     * Once a load has finished this never holds null. An empty list stands for both a failure and
     * an area with no spots.
     */
    private final MutableLiveData<ScenicSpotIndexBean> cityListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ScenicSpotSearchBean> searchLiveData = new MutableLiveData<>();

    public MutableLiveData<ScenicSpotIndexBean> getCityListLiveData() {
        return cityListLiveData;
    }

    public MutableLiveData<ScenicSpotSearchBean> getSearchLiveData() {
        return searchLiveData;
    }

    /** Loads the scenic spots ([area]: which of them, [refresh]: past the server's cache); a failure shows none. */
    public void loadCities(String area, boolean refresh) {
        // On failure, null goes through withList and becomes a fresh bean with an empty list,
        // which replaces any list shown before.
        NetRequest.build(NetRequest.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), area)
                .param(StringDecoder.decode(""), refresh)
                .execute(new IResponse<ScenicSpotIndexBean>() {
                    @Override
                    public void onSuccess(ScenicSpotIndexBean data) {
                        cityListLiveData.setValue(withList(data));
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        cityListLiveData.setValue(withList(null));
                    }
                });
    }

    /** Searches the spots and cities named like the keyword; a blank keyword searches nothing. */
    public void search(String keyword) {
        // A null, empty or all-space keyword returns before any request and leaves searchLiveData
        // at its last value. Otherwise the trimmed keyword is sent, so " lake " queries "lake".
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        NetRequest.build(NetRequest.url(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), keyword.trim())
                .execute(new IResponse<ScenicSpotSearchBean>() {
                    @Override
                    public void onSuccess(ScenicSpotSearchBean data) {
                        // A null answer or a missing result list becomes an empty list, the same
                        // value the failure branch publishes.
                        ScenicSpotSearchBean bean = data != null ? data : new ScenicSpotSearchBean();
                        if (bean.getSearchResult() == null) {
                            bean.setSearchResult(new ArrayList<>());
                        }
                        searchLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ScenicSpotSearchBean bean = new ScenicSpotSearchBean();
                        bean.setSearchResult(new ArrayList<>());
                        searchLiveData.setValue(bean);
                    }
                });
    }

    /**
     * Null becomes a new bean, and a bean without a list gets an empty one. A non-null bean is
     * filled in place and returned.
     */
    private static ScenicSpotIndexBean withList(ScenicSpotIndexBean data) {
        ScenicSpotIndexBean bean = data != null ? data : new ScenicSpotIndexBean();
        if (bean.getList() == null) {
            bean.setList(new ArrayList<>());
        }
        return bean;
    }
}
