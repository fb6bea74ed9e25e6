package com.talveno.cbti.MVP.model;

import java.util.List;

public class MedicalStep3Model {
    public String autograph;
    public String diagnose;
    public List<TextData> first;
    public String nopay;
    public String notice;
    public String pay;
    public String second;
    public String status;
    public String total;
}
