package com.talveno.cbti.model;

public class MyNowCallModel {
    private String busid;
    private String createtime;
    private String orderprice;
    private String pic;
    private String status;
    private String symdesc;
    private String symptom;
    private String type;

    public String getBusid() {
        return busid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public String getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getSymdesc() {
        return symdesc;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getType() {
        return type;
    }
}
