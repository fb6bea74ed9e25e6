/*
 * Holds bedtime settings as public strings, plus three private values reached through accessors.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class EditTimeModel {
    /**
     * These private values are independent of the public bedtime string; nothing here keeps them
     * in step.
     */
    private boolean bedAlarm;
    private String bedTimeHour;
    private String bedTimeMinute;
    public String bedtime;
    public String hasalarm;
    public String isedit;
    public List<String> sleeplength;
    public String uptime;

    public boolean isBedAlarm() {
        return bedAlarm;
    }

    public void setBedAlarm(boolean bedAlarm) {
        this.bedAlarm = bedAlarm;
    }

    public String getBedTimeHour() {
        return bedTimeHour;
    }

    public void setBedTimeHour(String bedTimeHour) {
        this.bedTimeHour = bedTimeHour;
    }

    public String getBedTimeMinute() {
        return bedTimeMinute;
    }

    public void setBedTimeMinute(String bedTimeMinute) {
        this.bedTimeMinute = bedTimeMinute;
    }
}
