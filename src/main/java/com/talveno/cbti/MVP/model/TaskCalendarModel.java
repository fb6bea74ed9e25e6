/*
 * One calendar entry: coin, goods, title and url, all Strings.
 */
package com.talveno.cbti.MVP.model;

public class TaskCalendarModel {
    public String coin;
    public String goods;
    public String title;
    public String url;
}
