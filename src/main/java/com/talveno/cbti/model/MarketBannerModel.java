/*
 * One banner entry: a productid and a toppic string, with no logic.
 */
package com.talveno.cbti.model;

public class MarketBannerModel {
    public String productid;
    public String toppic;
}
