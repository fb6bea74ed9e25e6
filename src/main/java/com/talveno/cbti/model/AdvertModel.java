/*
 * Serializable holder of four public string fields, all null until assigned.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class AdvertModel implements Serializable {
    public String activeid;
    public String imgurl;
    public String sharedata;
    public String title;
}
