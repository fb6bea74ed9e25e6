/*
 * Holds a headpic string and an othername string in public fields.
 */
package com.talveno.cbti.model;

public class GoodListModel {
    public String headpic;
    public String othername;
}
