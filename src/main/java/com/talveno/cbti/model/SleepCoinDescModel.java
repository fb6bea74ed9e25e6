/*
 * One coin record: its name, the num amount and createtime, all strings with plain getters and
 * setters, so num and createtime need parsing before math or sorting.
 */
package com.talveno.cbti.model;

public class SleepCoinDescModel {
    private String createtime;
    private String name;
    private String num;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
