package com.talveno.cbti.MVP.model;

import java.util.List;

public class MedicineSettingModel {
    public String brandid;
    public String brandname;
    public List<MedicineSettingInfoModel> info;
    public String status;
    public List<String> time;
}
