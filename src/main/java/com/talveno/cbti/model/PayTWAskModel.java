/*
 * Pairs a user id with a doctor id; the constructor takes userid first, then doctorunqid.
 */
package com.talveno.cbti.model;

public class PayTWAskModel {
    public String doctorunqid;
    public String userid;

    public PayTWAskModel(String userid, String doctorunqid) {
        this.userid = userid;
        this.doctorunqid = doctorunqid;
    }
}
