/*
 * Drives the record-upload screen. It configures the shared image picker, forwards image, note and
 * submit actions to MedicalUploadViewModel, and routes results back to the view through four
 * observers. initUpload is the setup call: it clears stored images, limits the picker to one image
 * and registers the observers with the view as lifecycle owner. Those observers read this class's
 * fields directly. Step1ModelObserver also writes tips, which showTipsIfPresent later hands to the
 * view.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.content.Context;

import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.viewmodel.MedicalUploadViewModel;
import com.talveno.cbti.MVP.viewmodel.MedicalStep1ViewModel;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class MedicalUploadPresenterImpl implements MedicalUploadPresenter {
    MedicalUploadViewModel uploadViewModel;
    MedicalStep1ViewModel step1ViewModel;
    MedicalUploadView view;
    /**
     * Set only by Step1ModelObserver on a successful step-one result, so it stays null until then.
     */
    String tips;

    public MedicalUploadPresenterImpl(MedicalStep1ViewModel step1ViewModel,MedicalUploadViewModel uploadViewModel, MedicalUploadView view) {
        this.uploadViewModel = uploadViewModel;
        this.view = view;
        this.step1ViewModel = step1ViewModel;

    }


    @Override
    public void initUpload() {
        uploadViewModel.clearImages();
        // One image per pick; addImage likewise sends only the first item the picker returns.
        openImagePicker(1);
        uploadViewModel.getResult().observe(view, new UploadStateObserver(this));
        uploadViewModel.deleteStatus.observe(view, new UploadCountObserver(this));
        uploadViewModel.saveResult.observe(view, new UploadSaveInfoObserver(this));
        step1ViewModel.getResult().observe(view, new Step1ModelObserver(this));
        view.onBack();
    }

    @Override
    public void goBack() {
        step1ViewModel.loadStep1();
    }


    private void openImagePicker(int selectCount) {
        // configures the shared image picker instance
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(selectCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public ArrayList<ImageItem> getPrimaryImages() {
        // The three getters return the current values of mzblImages, jcbgImages and zyxjImages,
        // the same lists whose sizes the observers show.
        return uploadViewModel.mzblImages.getValue();
    }

    @Override
    public ArrayList<ImageItem> getSecondaryImages() {
        return uploadViewModel.jcbgImages.getValue();
    }

    @Override
    public ArrayList<ImageItem> getTertiaryImages() {
        return uploadViewModel.zyxjImages.getValue();
    }

    @Override
    public void setNoteText(String text) {
        uploadViewModel.category.setValue(text);
    }

    @Override
    public void addImage(ArrayList<ImageItem> images, Context context) {
        // Only images.get(0) is sent, which matches the single-image limit; an empty list throws
        // IndexOutOfBoundsException.
        uploadViewModel.compressAndUpload(images.get(0), context);
    }

    @Override
    public void setSelectLimit(int image_select_count) {
        // The value goes to uploadViewModel.deleteImage, not to the picker's select limit.
        uploadViewModel.deleteImage(image_select_count);
    }

    @Override
    public String getUploadTag() {
        return uploadViewModel.getCategory();
    }

    @Override
    public void submitUpload(List<RecordMedicineInfo> medicines, RevisitPatientInfo.sendInfo sendInfo) {
        uploadViewModel.submitRecord(medicines, sendInfo);
    }

    @Override
    public void showTipsIfPresent() {
        view.showTips(tips);
    }
}
