package com.talveno.cbti.model;

public class PhoneOrderDoctor {
    private String doctorname;
    private String hospital;
    private String name;
    private String pic;
    private String postitle;
    private String price;
    private String remark;
    private String remarkname;

    public String getDoctorname() {
        return doctorname;
    }

    public String getHospital() {
        return hospital;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPostitle() {
        return postitle;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkname() {
        return remarkname;
    }
}
