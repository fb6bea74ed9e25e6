/*
 * Holds a patient's delivery contact and address as plain strings, in two shapes.
 * PatientAddressViewModel loads the outer model as its result, and OrderDetailModel embeds it.
 * PatientAddressViewModel serializes the nested Addressdata to JSON when saving.
 */
package com.talveno.cbti.MVP.medical.model;

public class MedicalPatientAddressModel {

    public String nickname;
    public String mobile;
    public String province;
    public String city;
    public String area;
    /**
     * Only the outer model has station; Addressdata lacks it, so a station value is never part of
     * the JSON that saveAddress2 sends.
     */
    public String station;
    public String address;

    public MedicalPatientAddressModel() {
    }

    public MedicalPatientAddressModel(String nickname, String mobile, String province, String city, String area, String station, String address) {
        this.nickname = nickname;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.area = area;
        this.station = station;
        this.address = address;
    }


    public static class Addressdata {

        public String nickname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;

        public Addressdata(String nickname, String mobile, String province, String city, String area, String address) {
            this.nickname = nickname;
            this.mobile = mobile;
            this.province = province;
            this.city = city;
            this.area = area;
            this.address = address;
        }

        public Addressdata() {
        }
    }

}
