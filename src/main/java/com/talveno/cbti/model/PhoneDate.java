/*
 * One selectable phone time slot: its appointid, the teltime text and an allow string, plus a
 * click flag, each with a getter and setter.
 */
package com.talveno.cbti.model;

public class PhoneDate {
    private String allow;
    private String appointid;
    /**
     * The only boolean field; it defaults to false until setClick is called, while the string
     * fields default to null.
     */
    private boolean click;
    private String teltime;

    public String getAllow() {
        return allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public String getAppointid() {
        return appointid;
    }

    public void setAppointid(String appointid) {
        this.appointid = appointid;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getTeltime() {
        return teltime;
    }

    public void setTeltime(String teltime) {
        this.teltime = teltime;
    }
}
