/*
 * Bundle of desc, operatetype, recordid and three string lists (papers, records, symptom), set
 * only by the constructor and read through getters, with no setters.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SaveMedicalBookData {
    private String desc;
    private String operatetype;
    private List<String> papers;
    private String recordid;
    private List<String> records;
    private List<String> symptom;

    /**
     * Lists are stored as passed, not copied, so a caller that changes its list after construction
     * changes this object too.
     */
    public SaveMedicalBookData(String desc, String operatetype, List<String> papers, String recordid, List<String> records, List<String> symptom) {
        this.desc = desc;
        this.operatetype = operatetype;
        this.records = records;
        this.recordid = recordid;
        this.papers = papers;
        this.symptom = symptom;
    }

    public String getDesc() {
        return desc;
    }

    public String getOperatetype() {
        return operatetype;
    }

    public List<String> getPapers() {
        return papers;
    }

    public String getRecordid() {
        return recordid;
    }

    public List<String> getRecords() {
        return records;
    }

    public List<String> getSymptom() {
        return symptom;
    }
}
