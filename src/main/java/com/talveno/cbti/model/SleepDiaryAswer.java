/*
 * Pairs an int num with a list of SleepAnswer results; num defaults to 0 and the list to null
 * until set.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SleepDiaryAswer {
    private int num;
    private List<SleepAnswer> result;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<SleepAnswer> getResult() {
        return result;
    }

    public void setResult(List<SleepAnswer> result) {
        this.result = result;
    }
}
