/*
 * One medicine record row made of Strings, plus a boolean shouldAnimation that defaults to false.
 */
package com.talveno.cbti.MVP.model;

public class RecordMedicineItemModel {
    public String brand;
    public String diaryid;
    public boolean shouldAnimation;
    public String status;
    public String tag;
    public String take;
}
