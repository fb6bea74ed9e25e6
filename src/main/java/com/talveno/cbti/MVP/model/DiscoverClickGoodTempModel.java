package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DiscoverCommunityModel;

public class DiscoverClickGoodTempModel {
    public DiscoverCommunityModel communityModel;
    public String str;

    public DiscoverClickGoodTempModel(DiscoverCommunityModel communityModel, String str) {
        this.communityModel = communityModel;
        this.str = str;
    }
}
