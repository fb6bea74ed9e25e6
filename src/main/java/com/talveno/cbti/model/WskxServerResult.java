package com.talveno.cbti.model;

public class WskxServerResult {
    private String cardDatas;
    private String totalEndTime;
    private String totalStartTime;
    private String type;
    private String utoken;

    public String getCardDatas() {
        return cardDatas;
    }

    public String getTotalEndTime() {
        return totalEndTime;
    }

    public String getTotalStartTime() {
        return totalStartTime;
    }

    public String getType() {
        return type;
    }

    public String getUtoken() {
        return utoken;
    }
}
