/*
 * Plain holder of eight public string fields, with no behaviour or validation.
 */
package com.talveno.cbti.MVP.model;

public class ActivityListModel {
    public String activeid;
    public String datatype;
    public String picurl;
    public String sharedata;
    public String sname;
    public String status;
    public String takenum;
    public String title;
}
