/*
 * Holds one answer option: an id, content text, lists of hour and minute strings, and a public
 * selection flag. The lists are stored and returned by reference.
 */
package com.talveno.cbti.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAnswer {
    private String answer_id;
    private String content;
    private List<String> hours;
    /**
     * A public boolean with no accessor. It starts false.
     */
    public boolean isSelect;
    /**
     * Declared as ArrayList, while hours is declared as List. The setter therefore accepts only an
     * ArrayList.
     */
    private ArrayList<String> minutes;

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getHours() {
        return hours;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public ArrayList<String> getMinutes() {
        return minutes;
    }

    public void setMinutes(ArrayList<String> minutes) {
        this.minutes = minutes;
    }
}
