/*
 * One order row: orderid, product name and picture, buynum, two prices, status and time, all
 * public strings.
 */
package com.talveno.cbti.model;

public class MyOrderItemModel {
    public String buynum;
    public String orderid;
    public String pocketprice;
    public String productname;
    public String productpic;
    public String smbprice;
    public String status;
    public String time;
}
