/*
 * Plain holder of four public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class EvaluateReportDocModel {
    public String doctorid;
    public String pic;
    public String subtitle;
    public String title;
}
