/*
 * Four public strings with no constructor of its own, so each starts null until assigned.
 */
package com.talveno.cbti.MVP.model;

public class MainBubbleModel {
    public String index;
    public String clinic;
    public String discover;
    public String mine;
}
