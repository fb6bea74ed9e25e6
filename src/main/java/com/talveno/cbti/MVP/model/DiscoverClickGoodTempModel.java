package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.DiscoverCommunityModel;

/**
 * Pairs a DiscoverCommunityModel with a result string. Both are set in the constructor but stay
 * public and mutable.
 */
public class DiscoverClickGoodTempModel {
    public DiscoverCommunityModel communityModel;
    public String str;

    public DiscoverClickGoodTempModel(DiscoverCommunityModel communityModel, String result) {
        this.communityModel = communityModel;
        this.str = result;
    }
}
