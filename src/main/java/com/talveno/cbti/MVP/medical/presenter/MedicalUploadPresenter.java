/*
 * Declares the record-upload presenter, covering setup, image and note input, submission of
 * medicines with patient info, and going back to step one. It also gives read access to three
 * image lists and the upload tag.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.content.Context;

import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public interface MedicalUploadPresenter {

    void initUpload();

    void addImage(ArrayList<ImageItem> images, Context context);

    void setNoteText(String text);

    void submitUpload(List<RecordMedicineInfo> medicines, RevisitPatientInfo.sendInfo sendInfo);

    /**
     * In MedicalUploadPresenterImpl this count goes to the view model's deleteImage, not to the
     * picker.
     */
    void setSelectLimit(int image_select_count);

    void goBack();


    ArrayList<ImageItem> getPrimaryImages();
    ArrayList<ImageItem> getSecondaryImages();
    ArrayList<ImageItem> getTertiaryImages();

    String getUploadTag();

    void showTipsIfPresent();
}
