/*
 * One address entry that keeps region ids and region names side by side, plus contact name, mobile
 * and status, all as public strings.
 */
package com.talveno.cbti.model;

public class MarketAdressModel {
    public String address;
    public String addressid;
    public String areaid;
    public String areaname;
    public String cityid;
    public String cityname;
    public String mobile;
    public String name;
    public String provincename;
    public String status;
}
