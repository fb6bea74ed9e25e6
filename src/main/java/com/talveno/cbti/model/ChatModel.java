/*
 * Wraps a single name string behind a getter and setter.
 */
package com.talveno.cbti.model;

public class ChatModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
