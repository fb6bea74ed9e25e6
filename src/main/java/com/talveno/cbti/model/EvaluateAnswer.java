package com.talveno.cbti.model;

import java.util.List;

public class EvaluateAnswer {
    private String answer_id;
    private String content;
    private List<String> hours;
    public boolean isSelect;
    private List<String> minutes;

    public String getAnswer_id() {
        return answer_id;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHours() {
        return hours;
    }

    public List<String> getMinutes() {
        return minutes;
    }
}
