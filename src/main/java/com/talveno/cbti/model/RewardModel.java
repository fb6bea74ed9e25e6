/*
 * A reward as two public strings: its num and its type.
 */
package com.talveno.cbti.model;

public class RewardModel {
    public String num;
    public String type;
}
