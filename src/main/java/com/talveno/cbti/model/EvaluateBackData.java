/*
 * Holds evaids and isneed as public Strings.
 */
package com.talveno.cbti.model;

public class EvaluateBackData {
    public String evaids;
    public String isneed;
}
