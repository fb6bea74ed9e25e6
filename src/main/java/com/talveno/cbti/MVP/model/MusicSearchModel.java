/*
 * Plain data holder for one search result, with the same fields as Music4Model, name for name.
 */
package com.talveno.cbti.MVP.model;

public class MusicSearchModel {
    public String buystatus;
    public String did;
    public String play_time;
    public String status;
    public String subtitle;
    public String title;
}
