/*
 * Declares the record-list presenter calls: sending picked or typed answers, saving and reloading,
 * opening a row's picker, and submitting.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;

public interface RecordMoreContract extends BasePresenter {

    void sendPickedAnswer(PickerViewHelper helper, String recordId,int position1,int position2,int position3);
    void sendAnswer3(String recordId,String currentId,String answer);
    void saveRecord(String recordId,String answer);
    void loadPicker(int index);
    void submitAnswer();

}
