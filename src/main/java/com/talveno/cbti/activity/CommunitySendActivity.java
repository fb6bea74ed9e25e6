/*
 * Lets the user compose a community post from text plus up to six images and publishes it to the
 * backend. initView disables the send button, fades out a hint image after a delay, configures the
 * shared ImagePicker and binds selectedImages to a three-column grid. Tapping the add tile or an
 * image opens the picker or the preview screen, and onActivityResult appends to or replaces
 * selectedImages with what comes back. publishPost either posts the text at once or first uploads
 * the image files, handing the text to the upload callback. Both back paths ask for confirmation
 * while hasUnsavedContent is set.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter1;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunitySendActivity extends BaseActivity implements ImagePickerAdapter1.OnItemClickListener {

    @BindView(R.id.commuity_img)
    ImageView commuityImg;
    @BindView(R.id.community_back_click)
    LinearLayout communityBackClick;
    @BindView(R.id.community_send_text)
    TextView communitySendText;
    @BindView(R.id.community_send_click)
    LinearLayout communitySendClick;
    @BindView(R.id.community_send_edit)
    EditText communitySendEdit;
    @BindView(R.id.community_send_rcy)
    RecyclerView communitySendRcy;


    /**
     * onItemClick treats this position value as the add-image tile; any other position is taken as
     * an index into the images shown.
     */
    public static final int ADD_POSITION = -1;
    private ImagePickerAdapter1 imageAdapter;
    private ArrayList<ImageItem> selectedImages;
    /**
     * This is the upper bound on attached images and is given to both the adapter and the picker.
     * onItemClick narrows the picker's limit to the slots left, e.g. 6 - 4 selected = 2.
     */
    private int maxImageCount = 6;
    /**
     * This field is package-private and read by both back paths; while it is false, leaving closes
     * the screen with no dialog.
     */
    boolean hasUnsavedContent = false;
    /**
     * onActivityResult pairs these request codes with result codes 1004 (images picked) and 1005
     * (preview returned).
     */
    public static final int REQUEST_CODE_SELECT_IMAGES = 100;
    public static final int REQUEST_CODE_PREVIEW_IMAGES = 101;
    public static final int REQUEST_CODE_ALT_ONE = 3333;
    public static final int REQUEST_CODE_ALT_TWO = 4444;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_community_send;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        //默认发送不可点击
        communitySendClick.setEnabled(false);
        //开启动画
        initTipAnimation();

        //初始化图片选择器
        configImagePicker();

        //配置图片
        initImageRecycler();

        //监听文字
        communitySendEdit.addTextChangedListener(new SendTextWatcher(this));



    }

    /**
     * 提示图片延迟两秒后的消失动画
     */
    private void initTipAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.tishi_xiaoshi);
        // The 2000 ms start offset keeps the hint image visible for two seconds before
        // R.anim.tishi_xiaoshi plays. If commuityImg is null the animation is still started, but
        // it drives no view.
        animation.setStartOffset(2000);
        if (commuityImg != null) {
            commuityImg.setAnimation(animation);
        }
        animation.start();
        animation.setAnimationListener(new SendAnimationListener(this));

    }

    /**
     * 配置图片选择器
     */
    private void configImagePicker() {
        // getInstance returns a shared picker instance, so these settings remain in force for any
        // later user of it until changed.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);              //设置允许多选的幅度
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

    }

    /**
     * 初始化图片的RecyclerView
     */
    private void initImageRecycler() {
        selectedImages = new ArrayList<>();
        // The adapter gets the same list object as selectedImages; onActivityResult mutates that
        // list and hands it back through setImages.
        imageAdapter = new ImagePickerAdapter1(this, selectedImages, maxImageCount, R.drawable.photo_add);
        imageAdapter.setOnItemClickListener(this);
        communitySendRcy.setLayoutManager(new GridLayoutManager(this, 3));
        communitySendRcy.setHasFixedSize(true);
        communitySendRcy.setAdapter(imageAdapter);
    }

    /**
     * 图片上传
     */
    private void uploadImagesAndPublish(List<File> fileList, final String content) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();

        // This marks the request as a file upload: each file is sent under the repeated field name
        // image[], and params stays empty.
        httpUtils.setUploadFile(true);

        httpUtils.addFileList("image[]", fileList);

        // The post text is not part of this request; it is handed to SendUploadCallback along with
        // the activity.
        httpUtils.request("https://api.backend.example/v3/patient/Discovery/uploadImageFile", params, new SendUploadCallback(this,content));

    }

    /**
     * 发布话题
     */
    void publishTrend(String ids, String content) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        // pics carries the ids, and publishPost sends an empty string here when no image is
        // attached.
        params.put("content", content);
        params.put("pics", ids);
        httpUtils.request("https://api.backend.example/v3/patient/Discovery/addTrendTopic", params, new SendResultCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is tested before the request code. 1004 with REQUEST_CODE_SELECT_IMAGES
        // appends the picked images, and 1005 with REQUEST_CODE_PREVIEW_IMAGES replaces the list;
        // any other combination, or a null intent, leaves the selection unchanged.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New images are appended, not swapped in. The picker limit was lowered to the
                    // free slots, e.g. 2 already chosen allows 4 more, so the total stays at most
                    // six.
                    selectedImages.addAll(images);
                    imageAdapter.setImages(selectedImages);

                    com.orhanobut.logger.Logger.d(images.toString());
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview result is taken as the complete list, so the selection is
                    // cleared and refilled rather than appended to.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imageAdapter.setImages(selectedImages);
                }
            }
        }
    }

    @OnClick({R.id.community_back_click, R.id.community_send_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_back_click:
                // With unsaved content, a two-button dialog offers to publish
                // (SubmitClickListener) or leave (CloseClickListener); otherwise removeActivity
                // closes the screen straight away.
                if (hasUnsavedContent) {
                    CommonAlertDialog dialog = new CommonAlertDialog(this, 2);
                    dialog.build()
                            .setMessage("您的话题还没发布，您确定要离开吗？")
                            .setNegativeButton("发布",new SubmitClickListener(this))
                            .setPositiveButton("离开",new CloseClickListener(this))
                            .show();
                } else {
                    removeActivity(this);
                }
                break;
            case R.id.community_send_click:
                publishPost();
                break;
        }
    }

    /**
     * 发布
     */
    final void publishPost() {
        List<File> fileList = new ArrayList<>();
        for (ImageItem imageItem : selectedImages) {
            fileList.add(new File(imageItem.path));
        }

        // With no images, the text is published at once with an empty pics value. Otherwise a
        // progress dialog is shown and the files are uploaded first; the text is read from the
        // edit field at this moment.
        if (fileList.size() == 0) {
            publishTrend("", communitySendEdit.getText().toString());
        } else {
            showProgressDialog();
            uploadImagesAndPublish(fileList,communitySendEdit.getText().toString());
        }
    }

    /**
     * 图片RCY的监听
     */
    @Override
    public void onItemClick(View view, int position) {
        // ADD_POSITION opens the picker grid, limited to the remaining slots. A real position
        // opens the preview screen on that image with the current list, flagged by
        // extra_from_items.
        if (position == ADD_POSITION) {
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGES);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW_IMAGES);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, so the default back handling never runs. Leaving happens
        // only through removeActivity or the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // This is the same confirmation as the back control in onViewClicked, but it is wired
            // to SendClickListener and BackClickListener.
            if (hasUnsavedContent) {
                CommonAlertDialog dialog = new CommonAlertDialog(this, 2);
                dialog.build()
                        .setMessage("您的话题还没发布，您确定要离开吗？")
                        .setNegativeButton("发布",new SendClickListener(this))
                        .setPositiveButton("离开",new BackClickListener(this))
                        .show();
            } else {
                removeActivity(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
