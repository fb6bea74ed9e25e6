package com.talveno.cbti.model;

public class MyBaseInfo {
    private String birthday;
    private String education;
    private String height;
    private String idcard;
    private String profession;
    private String realname;
    private String sex;
    private String weight;

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getHeight() {
        return height;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getProfession() {
        return profession;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getWeight() {
        return weight;
    }
}
