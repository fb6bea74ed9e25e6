package com.talveno.cbti.model;

public class PhoneUserInfo {
    private String age;
    private String name;
    private String sex;

    public String getAge() {
        return age;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }
}
