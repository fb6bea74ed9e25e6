package com.talveno.cbti.model;

public class NowCallResultExtra {
    private String doctorid;
    private String name;
    private String pic;
    private String postitle;
    private String symdesc;
    private String symptom;
    private String time;

    public String getDoctorid() {
        return doctorid;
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

    public String getSymdesc() {
        return symdesc;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getTime() {
        return time;
    }
}
