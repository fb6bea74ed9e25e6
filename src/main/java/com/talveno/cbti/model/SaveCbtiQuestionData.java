/*
 * One answered question: its id, the right_key and the user's answer.
 */
package com.talveno.cbti.model;

public class SaveCbtiQuestionData {
    public String question_id;
    public String right_key;
    public String user_answer;
}
