/*
 * One pie slice made of color, percent, tag and title, all held as Strings.
 */
package com.talveno.cbti.MVP.model;

public class SleepBreathPieModel {
    public String color;
    public String percent;
    public String tag;
    public String title;
}
