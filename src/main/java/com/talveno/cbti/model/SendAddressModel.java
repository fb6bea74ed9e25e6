/*
 * Public strings for an address: name, mobile, province, city, area, address and status.
 */
package com.talveno.cbti.model;

public class SendAddressModel {
    public String address;
    public String area;
    public String city;
    public String mobile;
    public String name;
    public String province;
    public String status;
}
