/*
 * Plain holder of three public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class EvaluateReportListModel {
    public String eva_id;
    public String evatime;
    public String title;
}
