/*
 * Holds two strings and an int alarmtype.
 */
package com.talveno.cbti.MVP.model;

public class DeviceAlarmDataModel {
    public String alarmcontent;
    public String alarmtime;
    public int alarmtype;
}
