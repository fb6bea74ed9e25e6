package com.talveno.cbti.model;

public class UserData {
    private String islogin;
    private boolean login;
    private String rongkey;
    private String rongtoken;
    private String userid;
    private String utoken;

    public String getIslogin() {
        return islogin;
    }

    public boolean isLogin() {
        return login;
    }

    public String getRongkey() {
        return rongkey;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
