/*
 * Pairs a problemid with its title as two public strings, with no logic.
 */
package com.talveno.cbti.model;

public class MatterModel {
    public String problemid;
    public String title;
}
