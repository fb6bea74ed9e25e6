/*
 * Public id and name strings, set directly or by the two-argument constructor.
 */
package com.talveno.cbti.model;

public class AreaModel {
    public String areaid;
    public String areaname;

    public AreaModel() {
    }

    public AreaModel(String areaid, String areaname) {
        this.areaid = areaid;
        this.areaname = areaname;
    }
}
