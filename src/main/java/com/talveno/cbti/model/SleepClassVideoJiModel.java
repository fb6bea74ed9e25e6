/*
 * One video entry with a boolean check flag; the rest are public strings.
 */
package com.talveno.cbti.model;

public class SleepClassVideoJiModel {
    public String active;
    public boolean check;
    public String isfree;
    public String thumb;
    public String title;
    public String videoid;
}
