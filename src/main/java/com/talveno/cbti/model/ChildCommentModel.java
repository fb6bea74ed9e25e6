/*
 * Holds eight public string fields, including parentid, fromuserid and userid.
 */
package com.talveno.cbti.model;

public class ChildCommentModel {
    public String content;
    public String did;
    public String fromuser;
    public String fromuserid;
    public String parentid;
    public String touser;
    public String userid;
    public String username;
}
