/*
 * Holds one video list entry's cover, code, title and total, all as strings.
 */
package com.talveno.cbti.model;

public class TranVideoListModel {
    public String cover;
    public String tcode;
    public String title;
    public String total;
}
