/*
 * Mutable record of eleven fields behind getters and setters; DaoSession registers it with
 * CommentMessageDao. It declares no constructor, so only the implicit no-arg one exists and every
 * field starts null.
 */
package com.talveno.cbti.model;

public class CommentMessage {
    private String content;
    private String did;
    private String headpic;
    /**
     * Long rather than long, so null means no id yet.
     */
    private Long id;
    private String messagekey;
    private String othername;
    /**
     * Text rather than a boolean, like the same-named field in ActiveMessage.
     */
    private String readed;
    /**
     * Spelled sendtime here, so its accessors are getSendtime and setSendtime, not the getSendTime
     * of ActiveMessage.
     */
    private String sendtime;
    private String thumb;
    private String title;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    /**
     * Returns null until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessagekey() {
        return messagekey;
    }

    public void setMessagekey(String messagekey) {
        this.messagekey = messagekey;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getReaded() {
        return readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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
}
