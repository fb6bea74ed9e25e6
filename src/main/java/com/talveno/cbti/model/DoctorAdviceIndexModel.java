/*
 * Groups a list of DoctorAdviceListModel entries with display, dot, icon, ring, title and url
 * strings. hideIconAndDot is the only boolean and starts false.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorAdviceIndexModel {
    public List<DoctorAdviceListModel> datalist;
    public String display;
    public String dottype;
    public boolean hideIconAndDot;
    public String icontype;
    public String ring;
    public String title;
    public String url;
}
