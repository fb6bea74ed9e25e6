/*
 * Holds two TextData lists, first and second, alongside seven strings. The amounts and status are
 * kept as text, not numbers.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.MVP.medical.model.TextData;
import java.util.List;

public class MedicalStep3Model {
    public String autograph;
    public String diagnose;
    public List<TextData> first;
    public String nopay;
    public String notice;
    public String pay;
    public List<TextData> second;
    public String status;
    public String total;
}
