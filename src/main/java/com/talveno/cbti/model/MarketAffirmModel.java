/*
 * Pairs one MarketAdressModel with a product's name, picture and type and its three price fields,
 * each price kept as text.
 */
package com.talveno.cbti.model;

public class MarketAffirmModel {
    public MarketAdressModel address;
    public String extraprice;
    public String productname;
    public String productpic;
    public String protype;
    public String smbprice;
    public String unitprice;
}
