/*
 * Holds a list of content strings plus display, icon, link, status and title strings.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorAdviceListModel {
    public List<String> content;
    public String display;
    public String icontype;
    public String linkarr;
    public String linkconnect;
    public String linktype;
    public String status;
    public String title;
}
