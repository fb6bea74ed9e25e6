/*
 * Plain holder of three public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class EvaInitModel {
    public String evaids;
    public String isextra;
    public String isfinish;
}
