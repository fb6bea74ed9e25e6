/*
 * Video list item: videoid, title, thumb, doctor name and playnum as strings.
 */
package com.talveno.cbti.model;

public class SleepClassVideoModel {
    public String doctor_name;
    public String playnum;
    public String thumb;
    public String title;
    public String videoid;
}
