/*
 * Lets the user pick one medicine photo and upload it. initImagePicker sets up the ImagePicker
 * instance, and initRecyclerView shows selectedImages through ImagePickerAdapter2 in a single
 * column. Tapping the add tile opens the picker, and tapping an image opens the preview.
 * onActivityResult either appends the picker's result to selectedImages or replaces the list with
 * the preview's result, then refreshes the adapter from that same list. The upload button sends
 * only the first selected image as a file upload.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter2;
import com.talveno.cbti.model.MedicineUploadResult;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;
import com.talveno.common_lib.CommentUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicineUploadPhotoActivity extends BaseActivity implements ImagePickerAdapter2.OnItemClickListener {
    /**
     * The position the adapter reports for the add tile rather than for an image.
     */
    public static final int NO_POSITION = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_MULTI = 2;

    private ImagePickerAdapter2 imageAdapter;
    private ArrayList<ImageItem> selectedImages;

    /**
     * Caps the selection at one image; it sets both the picker's limit and the adapter's capacity.
     */
    private int maxImageCount = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar_upload_medicine)
    WhiteTitleBarViewWithLine titleBarUploaadMedicine;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_upload_photo;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        titleBarUploaadMedicine.setTittle("上传药物图片");
        titleBarUploaadMedicine.setBackgroundColor(Color.parseColor("#F9F8F9"));
        initImagePicker();
        initRecyclerView();
    }

    @Override
    protected void initHttpData() {
    }


    private void uploadImages(List<File> files) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        httpUtils.setFastParseJsonType(1, MedicineUploadResult.class);
        // Marks the request as a file upload. The files go under the "pic" field with an empty
        // parameter map, and MedicineUploadCallback receives the result parsed as
        // MedicineUploadResult.
        httpUtils.setUploadFile(true);
        httpUtils.addFileList("pic", files);
        httpUtils.request("https://api.example/v3/patient/Sleepmedicine/uploadpic", map, new MedicineUploadCallback(this));
    }


    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Initial limit only; onItemClick lowers it by the number of images already selected
        // before each picker launch.
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void initRecyclerView() {
        selectedImages = new ArrayList<>();
        // The adapter is given selectedImages itself, and onActivityResult keeps changing that
        // same list before it calls setImages.
        imageAdapter = new ImagePickerAdapter2(this, selectedImages, maxImageCount, R.drawable.medicine_upload_img);
        imageAdapter.setOnItemClickListener(this);
        // A span count of one makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);

    }

    @Override
    public void onItemClick(View view, int position) {
        // Any real position opens the preview. The add tile opens the picker with a limit of
        // maxImageCount minus the images already chosen, so 1 - 0 = 1 before anything is picked.
        if (position != NO_POSITION) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The adapter's list is cast to ArrayList because putExtra needs a Serializable type
            // here.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            //添加图片
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());

            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 paired with REQUEST_CODE_SELECT carries the picked items, and they are
        // appended to the current selection.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selectedImages.addAll(images);
                    imageAdapter.setImages(selectedImages);
                    Logger.d(images.toString());
                }
            }
        } else if (resultCode == 1005) {
            // With result code 1005 from the preview, the returned list replaces the whole
            // selection, so the selection matches exactly what the preview handed back.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imageAdapter.setImages(selectedImages);
                }
            }
        }
    }
    private String picPath;
    @OnClick(R.id.tv_upload)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                // An empty selection stops here with a toast, so selectedImages.get(0) below
                // always has an element.
                if (CommentUtil.isEmpty(selectedImages)){
                    showToast("请选择图片");
                    return ;
                }
                // Only the first image is sent, even if more were selected.
                ImageItem imageItem = selectedImages.get(0);
                List<File> files = new ArrayList<>();
                files.add(new File(imageItem.path));
                 // The progress dialog is shown before the request starts.
                 showProgressDialog();
                 uploadImages(files);
                break;
        }
    }
}
