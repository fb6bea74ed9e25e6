/*
 * One order's address, product, price and status data, flattened into fifteen public strings.
 * Unlike MarketAffirmModel, the address parts sit inline here rather than in a nested object.
 */
package com.talveno.cbti.model;

public class MarketOrderInfoModel {
    public String address;
    public String area;
    /**
     * buynum and every price field are strings, so any total has to parse them first.
     */
    public String buynum;
    public String city;
    public String extraprice;
    public String mobile;
    public String name;
    public String pocketprice;
    public String productname;
    public String productpic;
    public String protype;
    public String province;
    public String realprice;
    public String smbprice;
    public String status;
}
