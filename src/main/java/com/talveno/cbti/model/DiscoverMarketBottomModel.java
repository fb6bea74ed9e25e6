/*
 * Holds one product's id, name, picture, favour flag and two prices as Strings.
 */
package com.talveno.cbti.model;

public class DiscoverMarketBottomModel {
    public String isfavour;
    public String productid;
    public String productname;
    public String productpic;
    public String smbprice;
    public String unitprice;
}
