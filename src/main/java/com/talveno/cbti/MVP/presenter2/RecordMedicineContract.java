/*
 * Declares the presenter calls for loading medicine records and saving one medicine answer.
 */
package com.talveno.cbti.MVP.presenter2;

public interface RecordMedicineContract extends BasePresenter {

    void loadMedicine(String url);
    void saveMedicine(int pos,String diaryId,String pdfServeid,String pdfServesymmid,String time);
}
