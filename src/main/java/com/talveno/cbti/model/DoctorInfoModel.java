/*
 * Describes one doctor entry in a list. It holds ids, name, hospital, picture, postitle, a goods
 * list and a set of String flags and pocket values, all behind plain getters and setters.
 * DoctorIndexModel.DoctorsBean keeps a list of these. The three flags isappoint, isimgtext and
 * isvisit are plain Strings here, while DoctorAskMyDoctorModel holds isappoint and isvisit as
 * nested objects. Data moved between the two types therefore has to be mapped by hand. Nothing in
 * this class validates, parses or relates its fields to each other.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorInfoModel {
    /**
     * Kept as a String, like imgtextpocket and visitpocket below. No numeric form is derived from
     * it here.
     */
    private String appointpocket;
    private String did;
    private String doctorid;
    /**
     * The only list field. The getter and setter pass the same list reference through without
     * copying it.
     */
    private List<String> goods;
    private String hospital;
    private String imgtextpocket;
    /**
     * A String flag, not a boolean. Callers compare its text themselves.
     */
    private String isappoint;
    private String isimgtext;
    /**
     * Also a String flag. This class does not restrict its values.
     */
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

    public void setAppointpocket(String appointpocket) {
        this.appointpocket = appointpocket;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public List<String> getGoods() {
        return goods;
    }

    public void setGoods(List<String> goods) {
        this.goods = goods;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getImgtextpocket() {
        return imgtextpocket;
    }

    public void setImgtextpocket(String imgtextpocket) {
        this.imgtextpocket = imgtextpocket;
    }

    public String getIsappoint() {
        return isappoint;
    }

    public void setIsappoint(String isappoint) {
        this.isappoint = isappoint;
    }

    public String getIsimgtext() {
        return isimgtext;
    }

    public void setIsimgtext(String isimgtext) {
        this.isimgtext = isimgtext;
    }

    public String getIsmain() {
        return ismain;
    }

    public void setIsmain(String ismain) {
        this.ismain = ismain;
    }

    public String getIsvisit() {
        return isvisit;
    }

    public void setIsvisit(String isvisit) {
        this.isvisit = isvisit;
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPostitle() {
        return postitle;
    }

    public void setPostitle(String postitle) {
        this.postitle = postitle;
    }

    public String getVisitpocket() {
        return visitpocket;
    }

    public void setVisitpocket(String visitpocket) {
        this.visitpocket = visitpocket;
    }
}
