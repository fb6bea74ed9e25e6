/*
 * Describes one question: its eva_id and question_id, the question title, an answer type, the
 * answers and a default answer, all Strings behind plain getters and setters. It implements
 * Serializable with no declared serialVersionUID, so adding or removing a field changes the
 * computed value.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class EvaluateDataModel implements Serializable {
    private String answer_type;
    /**
     * The answers are held as a single String, not a list. Any splitting is up to the caller.
     */
    private String answers;
    /**
     * Stored as given, with no check that it matches one of the answers.
     */
    private String default_answer;
    private String eva_id;
    private String question_id;
    private String question_title;

    public String getAnswer_type() {
        return answer_type;
    }

    public void setAnswer_type(String answer_type) {
        this.answer_type = answer_type;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getDefault_answer() {
        return default_answer;
    }

    public void setDefault_answer(String default_answer) {
        this.default_answer = default_answer;
    }

    public String getEva_id() {
        return eva_id;
    }

    public void setEva_id(String eva_id) {
        this.eva_id = eva_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }
}
