package com.talveno.cbti.model;

public class MarketAdressCityModel {
    public DataBean data;

    public static class DataBean {
    }
}
