package com.talveno.cbti.model;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;

public class VipActiveModel {
    private String activeid;
    private String content;
    private DiscoverShareDataModel sharedata;
    private String title;

    public String getActiveid() {
        return activeid;
    }

    public String getContent() {
        return content;
    }

    public DiscoverShareDataModel getSharedata() {
        return sharedata;
    }

    public String getTitle() {
        return title;
    }
}
