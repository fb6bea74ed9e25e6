/*
 * Holds answerid, content, evaid and questionid as public Strings, set through one constructor.
 */
package com.talveno.cbti.model;

public class EvaluateResult {
    public String answerid;
    public String content;
    public String evaid;
    public String questionid;

    /**
     * The parameter order is answerid, evaid, content, questionid, so callers must follow it.
     */
    public EvaluateResult(String answerid, String evaid, String content, String questionid) {
        this.answerid = answerid;
        this.evaid = evaid;
        this.content = content;
        this.questionid = questionid;
    }
}
