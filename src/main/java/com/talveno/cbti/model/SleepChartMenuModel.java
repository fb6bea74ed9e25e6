/*
 * A chart menu item: eva_id, title and two icon strings.
 */
package com.talveno.cbti.model;

public class SleepChartMenuModel {
    public String eva_id;
    public String oicon;
    public String sicon;
    public String title;
}
