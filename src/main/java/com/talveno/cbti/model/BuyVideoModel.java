/*
 * Holds one public string field and nothing else.
 */
package com.talveno.cbti.model;

public class BuyVideoModel {
    public String title;
}
