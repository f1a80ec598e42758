package com.obraren.tools.bean;

import java.util.Map;

/** The server's map of named display resources (for example the title of each solar term). */
public class WeatherResourceMapBean {

    private Map<String, String> resourceMap;

    public Map<String, String> getResourceMap() {
        return resourceMap;
    }

    public void setResourceMap(Map<String, String> resourceMap) {
        this.resourceMap = resourceMap;
    }
}
