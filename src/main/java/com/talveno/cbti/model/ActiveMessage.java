/*
 * Mutable record of nineteen message fields, each reached through a getter and setter. DaoSession
 * registers it with ActiveMessageDao, and ActiveMessageYN extends it without adding fields.
 */
package com.talveno.cbti.model;

public class ActiveMessage {
    /**
     * Primitive, so it reads 0 when not set; unlike id, it cannot express absence.
     */
    private int badge;
    private String content;
    private String dataid;
    private String datatype;
    private String effectivetime;
    private String historyid;
    /**
     * Null until assigned, for example on a new object built by the no-arg constructor.
     */
    private Long id;
    private String ids;
    private String messageText;
    private String messageid;
    private String messagekey;
    private String openurl;
    private String pid;
    private String pushtype;
    /**
     * Held as text rather than a boolean, so any check on it compares strings.
     */
    private String readed;
    /**
     * sendTime and effectivetime are strings, so any ordering by them is textual unless they are
     * parsed.
     */
    private String sendTime;
    private String title;
    private String type;
    /**
     * Primitive long, 0 by default; besides badge and id it is the only non-String field.
     */
    private long updateTime;

    /**
     * Leaves every String and id null, and badge and updateTime at 0, for setters or a loader to
     * fill.
     */
    public ActiveMessage() {
    }

    /**
     * Parameter order differs from the field declarations: id comes first, then title, content and
     * so on, with updateTime 13th, badge 14th and pid 19th. Positional callers must follow this
     * list rather than the field order.
     */
    public ActiveMessage(Long id, String title, String content, String openurl, String pushtype, String readed, String messagekey, String messageid, String historyid, String effectivetime, String sendTime, String ids, long updateTime, int badge, String datatype, String dataid, String type, String messageText, String pid) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.openurl = openurl;
        this.pushtype = pushtype;
        this.readed = readed;
        this.messagekey = messagekey;
        this.messageid = messageid;
        this.historyid = historyid;
        this.effectivetime = effectivetime;
        this.sendTime = sendTime;
        this.ids = ids;
        this.updateTime = updateTime;
        this.badge = badge;
        this.datatype = datatype;
        this.dataid = dataid;
        this.type = type;
        this.messageText = messageText;
        this.pid = pid;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataid() {
        return dataid;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getEffectivetime() {
        return effectivetime;
    }

    public void setEffectivetime(String effectivetime) {
        this.effectivetime = effectivetime;
    }

    public String getHistoryid() {
        return historyid;
    }

    public void setHistoryid(String historyid) {
        this.historyid = historyid;
    }

    /**
     * May return null when no id has been set.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which marks the object as having no id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getMessagekey() {
        return messagekey;
    }

    public void setMessagekey(String messagekey) {
        this.messagekey = messagekey;
    }

    public String getOpenurl() {
        return openurl;
    }

    public void setOpenurl(String openurl) {
        this.openurl = openurl;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPushtype() {
        return pushtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    /**
     * Returns the raw text as stored; no conversion is done.
     */
    public String getReaded() {
        return readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
