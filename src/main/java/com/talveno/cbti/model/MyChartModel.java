/*
 * One chart point as a symbol and a value, both strings.
 */
package com.talveno.cbti.model;

public class MyChartModel {
    public String symbol;
    public String value;
}
