package com.talveno.cbti.model;

public class MarketAdressDetailModel {
    public DataBean data;

    public static class DataBean {
    }
}
