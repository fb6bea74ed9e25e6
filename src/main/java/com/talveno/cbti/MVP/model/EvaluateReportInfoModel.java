/*
 * Holds a list of report details plus time and title strings.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class EvaluateReportInfoModel {
    public List<EvaluateReportInfoDetail> lists;
    public String time;
    public String title;
}
