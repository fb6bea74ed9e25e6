/*
 * Holds a score and a title, both as public strings.
 */
package com.talveno.cbti.model;

public class BarChartScoreModel {
    public String score;
    public String title;
}
