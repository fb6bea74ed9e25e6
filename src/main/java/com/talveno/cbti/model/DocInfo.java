package com.talveno.cbti.model;

import java.util.List;

public class DocInfo {
    private String hospital;
    private String name;
    private String per_intro;
    private String pic;
    private String postitle;
    private List<DoctorDate> section;

    public String getHospital() {
        return hospital;
    }

    public String getName() {
        return name;
    }

    public String getPer_intro() {
        return per_intro;
    }

    public String getPic() {
        return pic;
    }

    public String getPostitle() {
        return postitle;
    }

    public List<DoctorDate> getSection() {
        return section;
    }
}
