/*
 * Shows the account screen and lets the user change the avatar, name or phone number. initHttpData
 * fetches the account info. Tapping the avatar opens a one-image picker, and its result goes to
 * Durban for a square crop. The cropped file is shown at once through Glide and uploaded as the
 * new head picture. The name and phone rows open their own editing screens. An EventBus event with
 * code "refresh_my_info" triggers a re-fetch, and closing the screen posts "refresh_my_setting".
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.activity.ChangePhoneActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyInfoModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的信息
 */
public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_user_head)
    MyImageView iv_user_head;        //头像
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;           //姓名
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;          //手机号

    /**
     * userName is forwarded to the rename screen as the "othername" extra when the name row is
     * tapped.
     */
    String userName, userPhone;

    private ArrayList<ImageItem> selectedImages;
    /**
     * Request code for the picker launch; onActivityResult only reads a picker selection when this
     * code comes back together with result code 1004.
     */
    public static final int PICK_IMAGE_REQUEST = 100;
    private ImagePickerAdapter imageAdapter;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#FFFFFF");
        setMyTitle("账号信息");
        initImagePicker();
        initImageAdapter();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        HashMap paramsMap = new HashMap<>();
        // Parse type 1 maps the response to MyInfoModel, the empty parameter map sends no extra
        // fields, and MyInfoLoadCallback receives the result.
        httpUtils.setFastParseJsonType(1, MyInfoModel.class);
        httpUtils.request("https://service.app-backend.example/v3/patient/Personal/accountInfo", paramsMap, new MyInfoLoadCallback(this));
    }


    //配置图片选择器
    private void initImagePicker() {
        // The picker comes from getInstance(), so these settings apply to later launches from this
        // screen. Cropping inside the picker is off; the square crop is done afterwards with
        // Durban in onActivityResult.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    //初始化imageadapter
    private void initImageAdapter() {
        selectedImages = new ArrayList<>();
        // The adapter is backed by selectedImages and limited to one image, the same as the
        // picker's select limit of 1.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, 1, R.drawable.medicine_photo_add);
    }


    @OnClick({R.id.iv_user_head, R.id.ll_user_name, R.id.ll_user_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_user_head:    //更换头像
                //打开图片选择
                ImagePicker imagePicker = ImagePicker.getInstance();
                // The limit is set again on the shared picker instance right before launching, so
                // the selection is capped at one image whatever was configured on it in between.
                imagePicker.setSelectLimit(1);
                Intent intentImage = new Intent(MyInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intentImage, PICK_IMAGE_REQUEST);
                break;

            case R.id.ll_user_name:    //修改姓名
                intent = new Intent(MyInfoActivity.this, ChangeNameActivity.class);
                intent.putExtra("othername", userName);
                startActivity(intent);
                break;

            case R.id.ll_user_phone:    //更换手机号
                intent = new Intent(this, ChangePhoneActivity.class);
                startActivity(intent);
                // Custom enter animation for the phone screen; it follows startActivity so it
                // applies to that transition.
                overridePendingTransition(R.anim.ac_up, R.anim.ac_no);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two kinds of result arrive here: result code 1004 with PICK_IMAGE_REQUEST carries the
        // picker's selection, and request code 200 carries the Durban crop result. The 1004 check
        // comes first, so a crop result is handled only when its result code is not 1004.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == PICK_IMAGE_REQUEST) {
                // Only the first picked image is used, which matches the select limit of 1.
                ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imageList != null) {
                    ArrayList<String> srcs = new ArrayList<>();
                    srcs.add(imageList.get(0).path);
                    // Crops the picked image to a 1:1 square of at most 500x500 at quality 90,
                    // writes it under the app root directory and returns with request code 200,
                    // which the else-if branch below handles.
                    Durban.with(this)
                            .title("Crop")
                            .statusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                            .toolBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                            .navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                            .inputImagePaths(srcs)
                            .outputDirectory(CommentUtil.getAppRootPath(this).getAbsolutePath())
                            .maxWidthHeight(500, 500)
                            .aspectRatio(1f, 1f)
                            .compressFormat(0)
                            .compressQuality(90)
                            .gesture(3)
                            .controller(Controller.newBuilder().enable(false).rotation(true).rotationTitle(true).scale(true).scaleTitle(true).build())
                            .requestCode(200)
                            .start();
                }
            }
        } else if (requestCode == 200) {
            //裁剪返回
            if (resultCode == RESULT_OK) {
                // Durban returns the cropped file paths; the first is the single image that was
                // sent for cropping.
                String url = Durban.parseResult(data).get(0);
                // The avatar view is updated from the local file right away, before the upload has
                // finished.
                Glide.with(MyInfoActivity.this)
                        .load(url)
                        .into(iv_user_head);

                //上传cbti自己的头像
                List<File> files=new ArrayList<>();
                files.add(new File(url));
                // The progress dialog is shown here, just before the upload request starts.
                showProgressDialog();
                uploadHeadPic(files);
            } else {
                Logger.i("裁剪失败", new Object[0]);
            }
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadPic(List<File> files) {
        HttpUtils httpUtils = new HttpUtils(this);
        HashMap paramsMap = new HashMap<>();
        httpUtils.setUploadFile(true);
        // The file is sent as a multipart upload under the field name "pic", and
        // AvatarUploadCallback handles the server reply.
        httpUtils.addFileList("pic", files);
        httpUtils.request("https://service.app-backend.example/v3/patient/Personal/saveHeadpic", paramsMap, new AvatarUploadCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshMyInfo(EventBusModel messageEvent) {
        // Only the "refresh_my_info" code triggers a reload; other events on the bus are ignored.
        if ("refresh_my_info".equals(messageEvent.getCode())) {
            initHttpData();
        }
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy(), so subscribers to "refresh_my_setting" reload when this
        // screen closes.
        EventBus.getDefault().post(new EventBusModel("refresh_my_setting", null));
        super.onDestroy();
    }
}
