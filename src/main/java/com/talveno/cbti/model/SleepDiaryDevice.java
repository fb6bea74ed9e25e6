/*
 * A device entry with devicename and equipmentid strings; SleepDiaryModel keeps a list of these in
 * deviceary.
 */
package com.talveno.cbti.model;

public class SleepDiaryDevice {
    private String devicename;
    private String equipmentid;

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getEquipmentid() {
        return equipmentid;
    }

    public void setEquipmentid(String equipmentid) {
        this.equipmentid = equipmentid;
    }
}
