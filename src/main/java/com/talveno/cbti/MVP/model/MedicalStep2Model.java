/*
 * Plain holder of four public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class MedicalStep2Model {
    public String avatar;
    public String content;
    public String name;
    public String remind;
}
