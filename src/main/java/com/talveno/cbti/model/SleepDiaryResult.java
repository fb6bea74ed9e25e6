/*
 * One day's answers: a day string and a SleepAnswer list, both public and set by the constructor.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SleepDiaryResult {
    public List<SleepAnswer> answerlist;
    public String day;

    public SleepDiaryResult(String day, List<SleepAnswer> answerlist) {
        this.day = day;
        this.answerlist = answerlist;
    }
}
