/*
 * Describes the state of one phone appointment with a doctor: call date, address, price and
 * favour, length, status, the patient's symptom and descriptions, plus the doctor's name, picture,
 * hospital and title. Most fields are private strings with getter and setter pairs, but first,
 * second and revisitid are public with no accessors, so code that uses them touches the fields
 * directly. Attached pictures sit one level down in PicsBean, which holds a list of picture URLs.
 * Nothing here converts or checks values, so numbers and dates stay as the text they were given.
 */
package com.talveno.cbti.model;

import com.talveno.cbti.MVP.medical.model.TextData;
import java.util.Collection;
import java.util.List;

public class PhoneAppointStateData {
    private String address;
    private String calldate;
    private String desc;
    private String doctorhospital;
    private String doctorid;
    private String doctorname;
    private String doctorpic;
    private String doctorpostitle;
    private String favour;
    /**
     * Public list of TextData with no getter or setter; second follows the same pattern, and
     * either stays null if never assigned.
     */
    public List<TextData> first;
    private String length;
    private String otherdesc;
    /**
     * Pictures are wrapped in a nested object rather than held as a direct list, so reaching a URL
     * takes getPics() and then getPicurl(), either of which may return null.
     */
    private PicsBean pics;
    private String price;
    public String revisitid;
    public List<TextData> second;
    private String status;
    private String symptom;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCalldate() {
        return calldate;
    }

    public void setCalldate(String calldate) {
        this.calldate = calldate;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDoctorhospital() {
        return doctorhospital;
    }

    public void setDoctorhospital(String doctorhospital) {
        this.doctorhospital = doctorhospital;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public void setDoctorpic(String doctorpic) {
        this.doctorpic = doctorpic;
    }

    public String getDoctorpostitle() {
        return doctorpostitle;
    }

    public void setDoctorpostitle(String doctorpostitle) {
        this.doctorpostitle = doctorpostitle;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    /**
     * Wrapper for the appointment's picture URLs; the setter stores the given list by reference
     * rather than copying it.
     */
    public static class PicsBean {
        private List<String> picurl;

        public List<String> getPicurl() {
            return picurl;
        }

        public void setPicurl(List<String> picurl) {
            this.picurl = picurl;
        }
    }
}
