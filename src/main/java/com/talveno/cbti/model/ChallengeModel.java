/*
 * Holds seven public string fields, with status and enroll count kept as text.
 */
package com.talveno.cbti.model;

public class ChallengeModel {
    public String challengeid;
    public String enrollnum;
    public String name;
    public String status;
    public String statusname;
    public String thumb;
    public String title;
}
