/*
 * Holds one music search hit as seven strings with getters and setters: an id, a type, a title, a
 * period, a play time, a view count and a vip flag. All are kept as text, counts and flags
 * included, so callers parse or compare them; each field is null until its setter runs.
 */
package com.talveno.cbti.packagelv.entity;

public class MusicSearchBean {
    private String did;
    private String major_type;
    private String needvip;
    private String period;
    private String play_time;
    private String title;
    private String viewnum;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getMajor_type() {
        return major_type;
    }

    public void setMajor_type(String major_type) {
        this.major_type = major_type;
    }

    public String getNeedvip() {
        return needvip;
    }

    public void setNeedvip(String needvip) {
        this.needvip = needvip;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewnum() {
        return viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }
}
