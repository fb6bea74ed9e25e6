/*
 * Wraps one int index; the field is public, so it can change after construction.
 */
package com.talveno.cbti.model;

public class MusicNumberModel {
    public int index;

    public MusicNumberModel(int index) {
        this.index = index;
    }
}
