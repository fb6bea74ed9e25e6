/*
 * Holds a city id and name as public strings.
 */
package com.talveno.cbti.model;

public class CityModel {
    public String cityid;
    public String cityname;
}
