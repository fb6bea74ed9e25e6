/*
 * Bean with private fields and plain getters and setters. It holds three string values and a list
 * of task entries, whose element type is CbtiHomeModel.DoctoradviceBean.TasklistsBean.
 */
package com.talveno.cbti.packagening.entity;

import java.util.List;

public class SleepSchemeDaysModel {
    private String isvip;
    private String nowdate;
    private String chinadate;
    /**
     * setTasklist stores the given list reference itself, so later changes a caller makes to that
     * list show through getTasklist.
     */
    private List<CbtiHomeModel.DoctoradviceBean.TasklistsBean> tasklist;
    public String getIsvip() {
        return isvip;
    }
    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }
    public String getNowdate() {
        return nowdate;
    }
    public void setNowdate(String nowdate) {
        this.nowdate = nowdate;
    }
    public String getChinadate() {
        return chinadate;
    }
    public void setChinadate(String chinadate) {
        this.chinadate = chinadate;
    }


    public List<CbtiHomeModel.DoctoradviceBean.TasklistsBean> getTasklist() {
        return tasklist;
    }
    public void setTasklist(List<CbtiHomeModel.DoctoradviceBean.TasklistsBean> tasklist) {
        this.tasklist = tasklist;
    }

}
