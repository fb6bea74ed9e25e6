package com.talveno.cbti.MVP.model;

public class MedicineSettingInfoModel {
    public String param;
    public String title;
    public String value;
}
