/*
 * Holds one past test round's person and timing details as strings.
 */
package com.talveno.cbti.model;

public class WskxHistoryModel {
    public String birthday;
    public String edu;
    public String endtime;
    public String realname;
    public String roundid;
    public String sex;
    public String starttime;
}
