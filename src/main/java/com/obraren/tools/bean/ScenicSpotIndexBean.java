/*
 * Keeps a nested tree of plain data: a list of places, each with location names, a short text,
 * coordinates, three picture links and a list of dated weather entries that each carry a
 * temperature block. Every level is a static nested class with private fields and public get/set
 * pairs; nothing is computed, checked or copied, so values stay null (or false for the one flag)
 * until a setter runs. Each class implements Serializable, so the whole tree can go through Java
 * serialization as long as every stored list is serializable too.
 */
package com.obraren.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java serialization uses a value derived from the
 * class shape, and adding or renaming a field makes copies serialized before the change fail to
 * deserialize.
 */
public class ScenicSpotIndexBean implements Serializable {

    /**
     * Stored by reference: setList keeps the caller's list, so later changes to that list show
     * through getList, and an unset list comes back as null rather than empty.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return this.list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One place entry; every text field is kept exactly as set, with no trimming or format check.
     */
    public static class ListBean implements Serializable {
        private String areaName;
        private String cityCode;
        private String cityName;
        private String districtName;
        private String introduce;
        /**
         * Latitude and longitude are strings, so a caller that needs numbers must parse them and
         * handle null or malformed text itself.
         */
        private String lat;
        private String lng;
        /**
         * The three picture links are fixed slots rather than a list; a fourth image would need a
         * new field and its accessors.
         */
        private String pictureFirstUrl;
        private String pictureSecondUrl;
        private String pictureThirdUrl;
        private String provName;
        /**
         * Under JavaBeans naming, the accessors isSingleLock and setSingleLock expose a property
         * called singleLock rather than isSingleLock, so any tool that maps properties by name
         * sees that name.
         */
        private boolean isSingleLock;
        /**
         * Each element is one dated forecast entry; the list is held as given, and no ordering or
         * length rule is enforced here.
         */
        private List<WeatherDataResponsesBean> weatherDataResponses;

        public boolean isSingleLock() {
            return this.isSingleLock;
        }

        public void setSingleLock(boolean singleLock) {
            this.isSingleLock = singleLock;
        }

        public String getAreaName() {
            return this.areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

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

        public String getDistrictName() {
            return this.districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getIntroduce() {
            return this.introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLat() {
            return this.lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return this.lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getPictureFirstUrl() {
            return this.pictureFirstUrl;
        }

        public void setPictureFirstUrl(String pictureFirstUrl) {
            this.pictureFirstUrl = pictureFirstUrl;
        }

        public String getPictureSecondUrl() {
            return this.pictureSecondUrl;
        }

        public void setPictureSecondUrl(String pictureSecondUrl) {
            this.pictureSecondUrl = pictureSecondUrl;
        }

        public String getPictureThirdUrl() {
            return this.pictureThirdUrl;
        }

        public void setPictureThirdUrl(String pictureThirdUrl) {
            this.pictureThirdUrl = pictureThirdUrl;
        }

        public String getProvName() {
            return this.provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public List<WeatherDataResponsesBean> getWeatherDataResponses() {
            return this.weatherDataResponses;
        }

        public void setWeatherDataResponses(List<WeatherDataResponsesBean> weatherDataResponses) {
            this.weatherDataResponses = weatherDataResponses;
        }

        /**
         * One dated entry with separate day and night descriptions and types, plus a temperature
         * block that stays null until setTemperature is called.
         */
        public static class WeatherDataResponsesBean implements Serializable {
            private String dateString;
            private String dayWeatherCustomDesc;
            private String dayWeatherType;
            private String nightWeatherCustomDesc;
            private String nightWeatherType;
            private TemperatureBean temperature;

            public String getDateString() {
                return this.dateString;
            }

            public void setDateString(String dateString) {
                this.dateString = dateString;
            }

            public String getDayWeatherCustomDesc() {
                return this.dayWeatherCustomDesc;
            }

            public void setDayWeatherCustomDesc(String dayWeatherCustomDesc) {
                this.dayWeatherCustomDesc = dayWeatherCustomDesc;
            }

            public String getDayWeatherType() {
                return this.dayWeatherType;
            }

            public void setDayWeatherType(String dayWeatherType) {
                this.dayWeatherType = dayWeatherType;
            }

            public String getNightWeatherCustomDesc() {
                return this.nightWeatherCustomDesc;
            }

            public void setNightWeatherCustomDesc(String nightWeatherCustomDesc) {
                this.nightWeatherCustomDesc = nightWeatherCustomDesc;
            }

            public String getNightWeatherType() {
                return this.nightWeatherType;
            }

            public void setNightWeatherType(String nightWeatherType) {
                this.nightWeatherType = nightWeatherType;
            }

            public TemperatureBean getTemperature() {
                return this.temperature;
            }

            public void setTemperature(TemperatureBean temperature) {
                this.temperature = temperature;
            }

            /**
             * Average, maximum and minimum are strings, so nothing keeps min at or below max, and
             * comparing them needs parsing first, since text order puts "9" after "10".
             */
            public static class TemperatureBean implements Serializable {
                private String avg;
                private String max;
                private String min;

                public String getAvg() {
                    return this.avg;
                }

                public void setAvg(String avg) {
                    this.avg = avg;
                }

                public String getMax() {
                    return this.max;
                }

                public void setMax(String max) {
                    this.max = max;
                }

                public String getMin() {
                    return this.min;
                }

                public void setMin(String min) {
                    this.min = min;
                }
            }
        }
    }
}
