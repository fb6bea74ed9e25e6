/*
 * Holds eight personal detail strings, each behind a plain getter and setter. Values are stored
 * and returned exactly as given, and each is null until set. This is the object MyBaseInfoModel
 * keeps in its basic field.
 */
package com.talveno.cbti.model;

public class MyBaseInfo {
    /**
     * birthday is free text; no date format is checked here.
     */
    private String birthday;
    private String education;
    /**
     * height and weight are strings, so any numeric or unit check has to parse them first.
     */
    private String height;
    /**
     * idcard is stored as given, with no validation or masking in this class.
     */
    private String idcard;
    private String profession;
    private String realname;
    private String sex;
    private String weight;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
