/*
 * Plain holder of four public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class MedicalRevisitDoctocInfo {
    public String avatar;
    public String content;
    public String name;
    public String postitle;
}
