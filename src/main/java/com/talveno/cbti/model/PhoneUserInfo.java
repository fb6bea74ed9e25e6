/*
 * Name, sex and age of the user, all as strings; Serializable so PhoneOrderBackData can pass it
 * through a Parcel with writeSerializable.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class PhoneUserInfo implements Serializable {
    private String age;
    private String name;
    private String sex;

    public PhoneUserInfo() {
    }

    /**
     * Takes name, sex, age, which is not the field declaration order.
     */
    public PhoneUserInfo(String name, String sex, String age) {
        this.name = name;
        this.sex = sex;
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
