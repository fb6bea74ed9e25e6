/*
 * Wraps a list of MarketAdressModel entries under data.items, the same shape as the city wrapper.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MarketAdressListModel {
    public DataBean data;

    public static class DataBean {
        public List<MarketAdressModel> items;
    }
}
