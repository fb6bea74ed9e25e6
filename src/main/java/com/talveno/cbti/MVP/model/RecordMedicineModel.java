/*
 * Holds a leader String and a list of RecordMedicineItemModel rows.
 */
package com.talveno.cbti.MVP.model;

import java.util.Collection;
import java.util.List;

public class RecordMedicineModel {
    public String leader;
    public List<RecordMedicineItemModel> list;
}
