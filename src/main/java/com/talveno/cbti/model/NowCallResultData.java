/*
 * Holds a status and notice string plus a NowCallResultExtra with doctor and symptom details.
 * extra is null until setExtra runs.
 */
package com.talveno.cbti.model;

public class NowCallResultData {
    private NowCallResultExtra extra;
    private String notice;
    private String status;

    public NowCallResultExtra getExtra() {
        return extra;
    }

    public void setExtra(NowCallResultExtra extra) {
        this.extra = extra;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
