package com.talveno.cbti.model;

public class SaveCbtiQuestionResult {
    public String comments;
    public String percent;
    public String tips;
}
