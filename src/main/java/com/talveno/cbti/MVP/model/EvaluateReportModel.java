/*
 * Aggregates doctor, evaluation info, a report list and next-stage data. DoctorBean holds only a
 * doctorid string.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class EvaluateReportModel {
    public EvaluateReportDocModel doctor;
    public EvaluateReportInfoModel evainfo;
    public List<EvaluateReportListModel> lists;
    public EvaluateReportNextStageModel nextstage;

    public static class DoctorBean {
        public String doctorid;
    }
}
