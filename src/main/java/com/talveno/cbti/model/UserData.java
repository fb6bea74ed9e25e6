package com.talveno.cbti.model;

/**
 * The session of the app's user as the server hands it out (Loading/index, Cbtilogin/login).
 * islogin is "Y" for a user logged in by phone and "N" for a guest.
 */
public class UserData {
    private String userid;
    private String utoken;
    private String rongkey;
    private String rongtoken;
    private String islogin;

    public UserData() {
    }

    public UserData(String userid, String utoken, String rongkey, String rongtoken, String islogin) {
        this.userid = userid;
        this.utoken = utoken;
        this.rongkey = rongkey;
        this.rongtoken = rongtoken;
        this.islogin = islogin;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getRongkey() {
        return rongkey;
    }

    public void setRongkey(String rongkey) {
        this.rongkey = rongkey;
    }

    public String getRongtoken() {
        return rongtoken;
    }

    public void setRongtoken(String rongtoken) {
        this.rongtoken = rongtoken;
    }

    public String getIslogin() {
        return islogin;
    }

    public void setIslogin(String islogin) {
        this.islogin = islogin;
    }

    /** True for a user logged in by phone (islogin "Y"), false for a guest. */
    public boolean isLogin() {
        return "Y".equals(islogin);
    }
}
