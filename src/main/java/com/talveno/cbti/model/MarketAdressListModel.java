package com.talveno.cbti.model;

public class MarketAdressListModel {
    public DataBean data;

    public static class DataBean {
    }
}
