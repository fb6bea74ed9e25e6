/*
 * Listens for the result of compressing one picked image and hands a file to
 * MedicalUploadViewModel.postImageFile, along with the image item and context kept at
 * construction.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.content.Context;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class ImageCompressCallback implements OnCompressListener {
    final MedicalUploadViewModel viewModel;
    final ImageItem image;
    final Context context;
    final File file;

    ImageCompressCallback(MedicalUploadViewModel viewModel, ImageItem image, Context context, File file) {
        this.viewModel = viewModel;
        this.image = image;
        this.context = context;
        this.file = file;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        // The parameter file is the compressed output and shadows the field that holds the
        // original file.
        viewModel.postImageFile(image, file, context);
    }

    // Compression failed: upload the original file instead
    @Override
    public void onError(Throwable e) {
        viewModel.postImageFile(image, file, context);
    }
}
