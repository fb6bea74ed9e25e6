package com.talveno.cbti.model;

import java.util.List;

public class WskxServerResult {
    private List<WskxResult> cardDatas;
    private String totalEndTime;
    private String totalStartTime;
    private String type;
    private String utoken;

    public List<WskxResult> getCardDatas() {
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
