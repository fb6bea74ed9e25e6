package com.talveno.cbti.model;

/**
 * A row of the greenDAO table "LOGIN_CACHE"; ConversationActivity clears the table when the chat session has to
 * be renewed.
 */
public class LoginCache {
    private Long id;
    private String content;

    public LoginCache() {
    }

    public LoginCache(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
