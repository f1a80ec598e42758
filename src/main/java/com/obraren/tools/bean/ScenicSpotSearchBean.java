/*
 * Carries one search reply: an identifier string and a list of results, each only a city code and
 * a city name. The fields are read and written only through the plain accessors and stay null
 * until set.
 */
package com.obraren.tools.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicSpotSearchBean implements Serializable {

    private String searchId;
    /**
     * Kept by reference, so the caller's list is shared, not copied.
     */
    private List<SearchResultBean> searchResult;

    public String getSearchId() {
        return this.searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public List<SearchResultBean> getSearchResult() {
        return this.searchResult;
    }

    public void setSearchResult(List<SearchResultBean> searchResult) {
        this.searchResult = searchResult;
    }

    public static class SearchResultBean implements Serializable {
        private String cityCode;
        private String cityName;

        public String getCityCode() {
            return this.cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return this.cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
