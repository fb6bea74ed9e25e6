package com.talveno.cbti.MVP.model;

import java.util.List;

public class EditTimeModel {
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

    public String getBedTimeHour() {
        return bedTimeHour;
    }

    public String getBedTimeMinute() {
        return bedTimeMinute;
    }
}
