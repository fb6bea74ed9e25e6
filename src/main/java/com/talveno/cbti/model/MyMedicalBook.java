/*
 * One record with a createtime, desc, recordid, symptom text and a thumblist of strings, all
 * private with plain accessors.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MyMedicalBook {
    /**
     * createtime is a string, so sorting records by it is textual unless the value is parsed
     * first.
     */
    private String createtime;
    private String desc;
    private String recordid;
    private String symptom;
    /**
     * getThumblist returns this same list instance, so callers that modify it change this record.
     */
    private List<String> thumblist;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public List<String> getThumblist() {
        return thumblist;
    }

    public void setThumblist(List<String> thumblist) {
        this.thumblist = thumblist;
    }
}
