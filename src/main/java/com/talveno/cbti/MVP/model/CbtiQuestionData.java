/*
 * Holds a question set: a title, a subtitle, an isdone string and a list of Question. Each
 * Question carries its options, right_key and user_answer.
 */
package com.talveno.cbti.MVP.model;

import java.io.Serializable;
import java.util.List;

public class CbtiQuestionData {
    public String isdone;
    public List<Question> lists;
    public String subtitle;
    public String title;

    /**
     * Question and Option are Serializable, while the outer holder is not.
     */
    public static class Question implements Serializable {
        public String question_id;
        public List<Option> question_option;
        public String question_title;
        public String right_key;
        public String user_answer;

        public static class Option implements Serializable {
            public String option_key;
            public String option_name;
        }
    }
}
