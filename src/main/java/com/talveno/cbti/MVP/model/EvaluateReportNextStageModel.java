/*
 * Plain holder of two public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class EvaluateReportNextStageModel {
    public String days;
    public String ids;
}
