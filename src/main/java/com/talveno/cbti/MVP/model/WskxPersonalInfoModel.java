/*
 * Personal info held as four Strings.
 */
package com.talveno.cbti.MVP.model;

public class WskxPersonalInfoModel {
    public String birthday;
    public String education;
    public String realname;
    public String sex;

    /**
     * The parameter order realname, sex, birthday, education differs from the field order, and
     * swapped arguments still compile because all four are Strings.
     */
    public WskxPersonalInfoModel(String realname, String sex, String birthday, String education) {
        this.realname = realname;
        this.sex = sex;
        this.birthday = birthday;
        this.education = education;
    }
}
