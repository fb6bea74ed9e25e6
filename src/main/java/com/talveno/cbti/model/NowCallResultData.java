package com.talveno.cbti.model;

public class NowCallResultData {
    private NowCallResultExtra extra;
    private String notice;
    private String status;

    public NowCallResultExtra getExtra() {
        return extra;
    }

    public String getNotice() {
        return notice;
    }

    public String getStatus() {
        return status;
    }
}
