package com.talveno.cbti.model;

public class PhoneDate {
    private String allow;
    private String appointid;
    private boolean click;
    private String teltime;

    public String getAllow() {
        return allow;
    }

    public String getAppointid() {
        return appointid;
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
}
