/*
 * Plain holder of three public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class ChoiceDiarytypeModel {
    public String isuse;
    public String mark;
    public String title;
}
