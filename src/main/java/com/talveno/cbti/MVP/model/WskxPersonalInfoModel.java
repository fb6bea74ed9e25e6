package com.talveno.cbti.MVP.model;

public class WskxPersonalInfoModel {
    public String birthday;
    public String education;
    public String realname;
    public String sex;
}
