/*
 * One mission entry with texts, picture and counts as strings. show is the only boolean and
 * defaults to false.
 */
package com.talveno.cbti.model;

public class MissionInfoModel {
    public String count;
    public String num;
    public String pic;
    public boolean show;
    public String status;
    public String subtitle;
    public String title;
    public String type;
}
