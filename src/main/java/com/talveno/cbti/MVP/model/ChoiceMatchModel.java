/*
 * Plain holder of twelve public string fields, with no logic. The date and time fields are kept as
 * text.
 */
package com.talveno.cbti.MVP.model;

public class ChoiceMatchModel {
    public String award;
    public String awardtype;
    public String cover;
    public String date;
    public String ischeck;
    public String left;
    public String matchid;
    public String other;
    public String right;
    public String time;
    public String tips;
    public String title;
}
