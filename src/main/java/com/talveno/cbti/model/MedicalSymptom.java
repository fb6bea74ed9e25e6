/*
 * Carries a name and a status string. It is Serializable but declares no serialVersionUID, so the
 * runtime derives one from the class shape, and adding or removing members changes that id for any
 * stored serialized copies.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class MedicalSymptom implements Serializable {
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
