package com.evtezo.djm.mvp.model;

import java.util.List;

/**
 * 省份及其下属城市, read from assets/city.json; a province with no areas is picked as a whole.
 */
public class CityModel {
    private String province;
    private List<String> areas;

    public String getProvince() {
        return province;
    }

    public List<String> getAreas() {
        // Returns the stored list itself, not a copy.
        return areas;
    }
}
