package com.talveno.cbti.model;

public class EvaluateDataModel {
    private String answer_type;
    private String answers;
    private String default_answer;
    private String eva_id;
    private String question_id;
    private String question_title;

    public String getAnswer_type() {
        return answer_type;
    }

    public String getAnswers() {
        return answers;
    }

    public String getDefault_answer() {
        return default_answer;
    }

    public String getEva_id() {
        return eva_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }
}
