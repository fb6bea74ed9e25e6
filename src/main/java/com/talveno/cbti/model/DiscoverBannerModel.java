/*
 * Pairs a banner id and title with its DiscoverShareDataModel in public fields.
 */
package com.talveno.cbti.model;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;

public class DiscoverBannerModel {
    public String bannerid;
    public DiscoverShareDataModel sharedata;
    public String title;
}
