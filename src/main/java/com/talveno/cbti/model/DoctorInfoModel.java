package com.talveno.cbti.model;

import java.util.List;

public class DoctorInfoModel {
    private String appointpocket;
    private String did;
    private String doctorid;
    private List<String> goods;
    private String hospital;
    private String imgtextpocket;
    private String isappoint;
    private String isimgtext;
    private String ismain;
    private String isvisit;
    private String name;
    private String pic;
    private String pid;
    private String postitle;
    private String visitpocket;

    public String getAppointpocket() {
        return appointpocket;
    }

    public String getDid() {
        return did;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public List<String> getGoods() {
        return goods;
    }

    public String getHospital() {
        return hospital;
    }

    public String getImgtextpocket() {
        return imgtextpocket;
    }

    public String getIsappoint() {
        return isappoint;
    }

    public String getIsimgtext() {
        return isimgtext;
    }

    public String getIsmain() {
        return ismain;
    }

    public String getIsvisit() {
        return isvisit;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPid() {
        return pid;
    }

    public String getPostitle() {
        return postitle;
    }

    public String getVisitpocket() {
        return visitpocket;
    }
}
