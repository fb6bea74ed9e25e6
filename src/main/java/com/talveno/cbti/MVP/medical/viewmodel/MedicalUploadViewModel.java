/*
 * Manages a revisit record's images in three categories (img_mzbl, img_jcbg, img_zyxj), each with
 * a list of picked images and a list of uploaded URLs. compressAndUpload only starts compression
 * and hands the rest to ImageCompressCallback. deleteImage removes a URL on the server for the
 * selected category, and submitRecord sends all three URL lists with identity and medicine rows.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;

public class MedicalUploadViewModel extends BaseViewModel<String> {

    /**
     * deleteImage looks up a URL by the index it receives, so that index means a position in the
     * URL list.
     */
    public MutableLiveData<ArrayList<ImageItem>> zyxjImages = new MutableLiveData<>();
    public MutableLiveData<List<String>> zyxjUrls = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ImageItem>> jcbgImages = new MutableLiveData<>();
    public MutableLiveData<List<String>> jcbgUrls = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ImageItem>> mzblImages = new MutableLiveData<>();
    public MutableLiveData<List<String>> mzblUrls = new MutableLiveData<>();

    /**
     * Selects which URL list deleteImage reads; it is expected to be img_mzbl, img_jcbg or
     * img_zyxj.
     */
    public MutableLiveData<String> category = new MutableLiveData<>();

    /**
     * This class only ever sets -1 here, when there is no URL to delete.
     */
    public MutableLiveData<Integer> deleteStatus = new MutableLiveData<>();
    public MutableLiveData<SaveInfoResponseModel> saveResult = new MutableLiveData<>();

    public MedicalUploadViewModel(@NonNull Application application) {
        super(application);
    }

    //先压缩图片，压缩结果交给回调处理
    public void compressAndUpload(final ImageItem image, final Context context) {

        File file = new File(image.path);

        String originalPath = file.getAbsolutePath();
        // mkdirs returns false when the folder already exists; that is harmless because the result
        // is ignored.
        String newPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Luban/downloads/";
        new File(newPath).mkdirs();

        // ignoreBy(500) makes Luban leave files under 500 KB uncompressed. launch runs
        // asynchronously, so this method returns before compression finishes.
        Luban.with(App.getInstance()).load(originalPath).ignoreBy(500).setTargetDir(newPath)
                .setCompressListener(new ImageCompressCallback(this, image, context, file))
                .launch();
    }

    /**
     * Sends one file through HttpUtils as an upload under the field name pic, with an empty
     * parameter map, and hands the reply and its image to UploadCallback.
     */
    final void postImageFile(ImageItem image, File file, Context context) {
        HttpUtils httpUtils = new HttpUtils(context);
        HashMap hashMap = new HashMap<>();

        List<File> files = new ArrayList<>();
        files.add(file);

        httpUtils.setUploadFile(true);
        httpUtils.addFileList("pic", files);
        httpUtils.request("https://api.example/v3/patient/Revisit/uploadImageFile"
                , hashMap, new UploadCallback(this, image));
    }

    private void uploadImage(ImageItem image, File file) {
        UploadHsmCallback callback = new UploadHsmCallback(this, image);
        RetrofitSingleton.get().uploadImageFile(file).enqueue(callback);
    }


    /**
     * Each list is replaced with a fresh empty one, so deleteImage and submitRecord find lists
     * instead of null values.
     */
    public void clearImages() {
        mzblImages.setValue(new ArrayList<ImageItem>());
        mzblUrls.setValue(new ArrayList<String>());
        zyxjImages.setValue(new ArrayList<ImageItem>());
        zyxjUrls.setValue(new ArrayList<String>());
        jcbgImages.setValue(new ArrayList<ImageItem>());
        jcbgUrls.setValue(new ArrayList<String>());
    }

    public void deleteImage(int index) {
        ImageRemoveCallback removeCallback = new ImageRemoveCallback(this, index);
        String url = null;
        // A switch on a null String throws NullPointerException, so category must be set first. An
        // unknown category leaves url null.
        switch (category.getValue()) {
            case "img_mzbl":
                url = mzblUrls.getValue().get(index);
                break;
            case "img_jcbg":
                url = jcbgUrls.getValue().get(index);
                break;
            case "img_zyxj":
                url = zyxjUrls.getValue().get(index);
                break;
        }
        // For example, category img_jcbg with index 1 sends the second jcbg URL for deletion. An
        // empty or missing URL posts -1 without any request, and an index past the end of the list
        // throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(url)) {
            RetrofitSingleton.get().deleteImageFile(url).enqueue(removeCallback);
        } else {
            deleteStatus.setValue(-1);
        }
    }

    public void submitRecord(List<RecordMedicineInfo> data, RevisitPatientInfo.sendInfo info) {
        UploadSaveInfoCallback callback = new UploadSaveInfoCallback(this);
        String medicalInfo = "";
        // When CommentUtil.isEmpty reports the list empty, the medicine field is sent as an empty
        // string instead of JSON.
        if (!CommentUtil.isEmpty(data)) {
            medicalInfo = JSONObject.toJSONString(data);
        }
        // The URL lists go in mzbl, zyxj, jcbg order, which differs from the field order; keep
        // this order aligned with saveRevisitRecord's parameters.
        RetrofitSingleton.get().saveRevisitRecord(JSONObject.toJSONString(info),
                JSONObject.toJSONString(mzblUrls.getValue()), JSONObject.toJSONString(zyxjUrls.getValue())
                , JSONObject.toJSONString(jcbgUrls.getValue()), medicalInfo).enqueue(callback);

    }

    public String getCategory() {
        if (category.getValue() != null) {
            return category.getValue();
        } else {
            return null;
        }
    }
}
