package com.talveno.cbti.model;

public class SleepDiaryDevice {
    private String devicename;
    private String equipmentid;

    public String getDevicename() {
        return devicename;
    }

    public String getEquipmentid() {
        return equipmentid;
    }
}
