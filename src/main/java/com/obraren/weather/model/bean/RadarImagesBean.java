/*
 * Describes one rain radar frame as an image URL plus the map box it covers. The box is given by
 * two opposite corners in DirectionBean, which is enough to place the image over a rectangle of
 * the map. Both classes only store what is set, with no checks.
 */
package com.obraren.weather.model.bean;

/** One frame of the rain radar: its image and the box of the map that it covers. */
public class RadarImagesBean {
    private String url;
    /**
     * No default is assigned, so this stays null until setDirection is called, unlike the nested
     * beans of Forecast15DayBean.
     */
    private DirectionBean direction;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DirectionBean getDirection() {
        return direction;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    /** The south-west and north-east corners of the frame. */
    public static class DirectionBean {
        /**
         * Two opposite corners fix the box: for example south-west (30.0, 120.0) and north-east
         * (31.0, 121.0) cover one unit of latitude by one of longitude; the fields do not enforce
         * that south-west really lies below and left of north-east.
         */
        private double southwestLatitude;
        private double southwestLongitude;
        private double northeastLatitude;
        private double northeastLongitude;

        public double getSouthwestLatitude() {
            return southwestLatitude;
        }

        public void setSouthwestLatitude(double southwestLatitude) {
            this.southwestLatitude = southwestLatitude;
        }

        public double getSouthwestLongitude() {
            return southwestLongitude;
        }

        public void setSouthwestLongitude(double southwestLongitude) {
            this.southwestLongitude = southwestLongitude;
        }

        public double getNortheastLatitude() {
            return northeastLatitude;
        }

        public void setNortheastLatitude(double northeastLatitude) {
            this.northeastLatitude = northeastLatitude;
        }

        public double getNortheastLongitude() {
            return northeastLongitude;
        }

        public void setNortheastLongitude(double northeastLongitude) {
            this.northeastLongitude = northeastLongitude;
        }
    }
}
