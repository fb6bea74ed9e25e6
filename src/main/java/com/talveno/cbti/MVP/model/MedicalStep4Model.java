package com.talveno.cbti.MVP.model;

public class MedicalStep4Model {
    public String address;
    public String express;
    public String lists;
    public String mobile;
    public String nickname;
    public String number;
    public String status;
    public String total;
}
