/*
 * Wraps a list of CityModel entries one level down, reached as data.items.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MarketAdressCityModel {
    public DataBean data;

    public static class DataBean {
        public List<CityModel> items;
    }
}
