/*
 * Holds one product's id, name, picture and three prices as public Strings.
 */
package com.talveno.cbti.model;

public class DiscoverMarketJpModel {
    public String costprice;
    public String productid;
    public String productname;
    public String productpic;
    public String smbprice;
    public String unitprice;
}
