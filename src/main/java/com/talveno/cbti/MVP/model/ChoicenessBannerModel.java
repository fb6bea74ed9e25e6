/*
 * Holds four strings plus a nested DiscoverShareDataModel for sharing.
 */
package com.talveno.cbti.MVP.model;

public class ChoicenessBannerModel {
    public String bannerid;
    public String bannertype;
    public DiscoverShareDataModel sharedata;
    public String thumb;
    public String title;
}
