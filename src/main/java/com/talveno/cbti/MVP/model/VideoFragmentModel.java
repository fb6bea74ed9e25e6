/*
 * One video list entry whose fields, viewnum and doctorid included, are all Strings.
 */
package com.talveno.cbti.MVP.model;

public class VideoFragmentModel {
    public String description;
    public String doctorid;
    public String thumb;
    public String title;
    public String type;
    public String typename;
    public String viewnum;
}
