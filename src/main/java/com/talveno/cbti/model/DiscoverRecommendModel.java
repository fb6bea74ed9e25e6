/*
 * Pairs a did string with a title in public fields.
 */
package com.talveno.cbti.model;

public class DiscoverRecommendModel {
    public String did;
    public String title;
}
