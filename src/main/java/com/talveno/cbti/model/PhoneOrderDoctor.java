/*
 * Doctor details for a phone order: two name fields (name and doctorname), hospital, picture,
 * title, price and a remark with its remarkname. All are private strings with plain getter and
 * setter pairs, so price stays as text and callers must parse it themselves. PhoneDateData exposes
 * one of these through getDoctor.
 */
package com.talveno.cbti.model;

public class PhoneOrderDoctor {
    private String doctorname;
    private String hospital;
    /**
     * Kept separate from doctorname; the two are stored and returned independently, so setting one
     * leaves the other unchanged.
     */
    private String name;
    private String pic;
    private String postitle;
    private String price;
    private String remark;
    private String remarkname;

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPostitle() {
        return postitle;
    }

    public void setPostitle(String postitle) {
        this.postitle = postitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkname() {
        return remarkname;
    }

    public void setRemarkname(String remarkname) {
        this.remarkname = remarkname;
    }
}
