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
    public List<TextData> first;
    private String length;
    private String otherdesc;
    private PicsBean pics;
    private String price;
    public String revisitid;
    public List<TextData> second;
    private String status;
    private String symptom;

    public String getAddress() {
        return address;
    }

    public String getCalldate() {
        return calldate;
    }

    public String getDesc() {
        return desc;
    }

    public String getDoctorhospital() {
        return doctorhospital;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public String getDoctorpostitle() {
        return doctorpostitle;
    }

    public String getFavour() {
        return favour;
    }

    public String getLength() {
        return length;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public PicsBean getPics() {
        return pics;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getSymptom() {
        return symptom;
    }

    public static class PicsBean {
        private List<String> picurl;

        public List<String> getPicurl() {
            return picurl;
        }
    }
}
