/*
 * Holds one address record under data: name, phone, region ids, address lines, status and three
 * spare strings. All of it is text with no logic, and data stays null until assigned.
 */
package com.talveno.cbti.model;

public class MarketAdressDetailModel {
    public DataBean data;

    public static class DataBean {
        public String address;
        public String areaid;
        public String cityid;
        public String detailaddress;
        public String name;
        public String phone;
        public String provinceid;
        public String spare1;
        public String spare2;
        public String spare3;
        public String status;
    }
}
