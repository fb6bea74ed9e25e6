/*
 * Holds doctorid, userid, videoid and viewtype as public Strings.
 */
package com.talveno.cbti.model;

public class FinishVideoModel {
    public String doctorid;
    public String userid;
    public String videoid;
    public String viewtype;
}
