/*
 * Patient identity and assigned doctor for a revisit. MedicalPatientInfoViewModel loads it as its
 * result, reads doctorid when saving, and overwrites doctorid through setDoctorid. The nested
 * sendInfo carries only the four identity fields and is the part serialized to JSON when saving.
 */
package com.talveno.cbti.MVP.medical.model;

public class RevisitPatientInfo {

    public String realname;
    public String sex;
    public String birthday;
    public String idcard;
    public String doctorname; //医生的姓名
    public String doctorid; //医生的Id

    public RevisitPatientInfo(String realname, String sex, String birthday, String idcard, String doctorname, String doctorid) {
        this.realname = realname;
        this.sex = sex;
        this.birthday = birthday;
        this.idcard = idcard;
        this.doctorname = doctorname;
        this.doctorid = doctorid;
    }

    public RevisitPatientInfo() {
    }



    @Override
    public String toString() {
        return "RevisitPatientInfo{" +
                "realname='" + realname + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", idcard='" + idcard + '\'' +
                ", doctorname='" + doctorname + '\'' +
                ", doctorid='" + doctorid + '\'' +
                '}';
    }

    /**
     * Lacks both doctor fields, so the doctor never travels inside this JSON; savePatientInfo2
     * sends doctorid as a separate argument instead.
     */
    public static class sendInfo {

        public sendInfo() {
        }

        public sendInfo(String realname, String sex, String birthday, String idcard) {
            this.realname = realname;
            this.sex = sex;
            this.birthday = birthday;
            this.idcard = idcard;
        }

        public String realname;
        public String sex;
        public String birthday;
        public String idcard;

    }
}
