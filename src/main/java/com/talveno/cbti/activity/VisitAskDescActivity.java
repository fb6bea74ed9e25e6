/*
 * Collects the rest of a visit booking. It shows the order details and a patient summary from a
 * parcelled PhoneOrderBackData, and lets the user toggle symptoms in a flow layout, write a
 * description and attach up to six images. The order is then created on the server. Images are
 * picked and previewed through the shared ImagePicker instance; their results come back in
 * onActivityResult and are kept in selectedImages, which the grid adapter shows. On confirm, the
 * order is sent directly when no image is attached; otherwise the images are uploaded first, and
 * the upload callback receives the symptoms, text and order data. Two EventBus handlers refresh
 * the patient summary and close the screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MedicalSymptom;
import com.talveno.cbti.model.PhoneAskUploadResult;
import com.talveno.cbti.model.PhoneOrderBackData;
import com.talveno.cbti.model.PhoneOrderInfo;
import com.talveno.cbti.model.PhoneUserInfo;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊界面
 */

public class VisitAskDescActivity extends BaseActivity implements ImagePickerAdapter.OnItemClickListener {

    //显示图片的配置
    private ImagePickerAdapter imageAdapter;
    /**
     * Total image cap; each time the picker opens, its limit is this cap minus the images already
     * chosen.
     */
    private int maxImageCount = 6;//图片的数量的设置
    /**
     * onActivityResult matches these request codes together with the result code to tell a picker
     * return from a preview return.
     */
    public static final int imageGridRequestCode = 100;
    public static final int imagePreviewRequestCode = 101;
    /**
     * The adapter is given this list and receives it again through setImages, so it must exist
     * before any picker result arrives; initView creates it.
     */
    private ArrayList<ImageItem> selectedImages;

    @BindView(R.id.tv_time_or_place)
    TextView tv_time_or_place;
    @BindView(R.id.tv_phone_d_date)
    TextView tv_phone_d_date;
    @BindView(R.id.tv_phone__d_length)
    TextView tv_phone__d_length;
    @BindView(R.id.tv_phone_d_money)
    TextView tv_phone_d_money;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_person_info)
    TextView tv_person_info;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_des)
    EditText et_des;
    @BindView(R.id.ll_my_medical_book)
    LinearLayout ll_my_medical_book;

    /**
     * Parcelled order taken from the intent. initView uses it at once, so callers must supply the
     * phoneOrderBackData extra.
     */
    PhoneOrderBackData orderBackData;
    List<MedicalSymptom> symptoms;
    /**
     * symptomViews and symptomStatuses are filled in the same loop that inflates the symptom rows.
     */
    private List<View> symptomViews; //用于记录所有的症状中的View
    private List<Boolean> symptomStatuses;//用于记录已经被选中的症状
    /**
     * Replaced when a person info save event arrives, and the summary is then redrawn from it.
     */
    private PhoneUserInfo userInfo;


    String doctorName;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_ask_desc;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        // Order matters: the order data and user info must be read before showOrderInfo, which
        // also draws the person summary and the symptom rows.
        setMyTitle("预约详情");
        orderBackData = getIntent().getParcelableExtra("phoneOrderBackData");
        doctorName=getIntent().getStringExtra("doctorname");
        userInfo = orderBackData.getUserinfo();
        showOrderInfo();
        initImagePicker();
        initImageRecycler();
    }


    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // ImagePicker is used through a single shared instance, so these settings stay in effect
        // for any later use of that instance.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);   //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

    }

    /**
     * 添加图片列表
     */

    private void initImageRecycler() {
        selectedImages = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount, R.drawable.phone_call_add);
        imageAdapter.setOnItemClickListener(this);
        // Four image cells per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(imageAdapter);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the picker; any other position previews the current images, starting
        // at that index.
        switch (position) {
            case -1:
                //打开选择,本次允许选择的数量
                ImagePicker picker = ImagePicker.getInstance();
                // Worked example: with 2 images already chosen, the picker allows 6 - 2 = 4 more,
                // so this path keeps the total within maxImageCount.
                picker.setSelectLimit(maxImageCount - selectedImages.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, imageGridRequestCode);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current list, and its result replaces
                // selectedImages, so deletions made there take effect on return.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, imagePreviewRequestCode);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 paired with the grid request appends the picked items; 1005 paired with
        // the preview request replaces the whole list. Any other pairing, and null data, are
        // ignored.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == imageGridRequestCode) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selectedImages.addAll(images); //此处可以过滤出相册的图片元素
                    imageAdapter.setImages(selectedImages);
                    updateEmptyView();
                }
            }
        } else if (resultCode == 1005) {
            //预览删除返回
            if (data != null && requestCode == imagePreviewRequestCode) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imageAdapter.setImages(selectedImages);
                    updateEmptyView();
                }
            }
        }
    }

    private void updateEmptyView() {
        // The medical book block is shown only while no image is attached; it is refreshed after
        // each change to the list.
        if (selectedImages.size() == 0) {
            ll_my_medical_book.setVisibility(View.VISIBLE);
        } else {
            ll_my_medical_book.setVisibility(View.GONE);
        }
    }

    /**
     * 显示预约的信息
     */
    private void showOrderInfo() {
        PhoneOrderInfo orderinfo = orderBackData.getOrderinfo();
        tv_phone_d_date.setText(orderinfo.getCalldate());
        tv_time_or_place.setText("就诊地点:");
        // The length field is reused to show the visit address, and its label is switched to a
        // place label to match.
        tv_phone__d_length.setText(orderinfo.getAddress());
        tv_phone_d_money.setText(orderinfo.getPrice() + "元");
        symptoms = orderBackData.getSymptom();
        showPersonInfo();
        initSymptomViews(); //初始化症状的档案
    }


    /**
     * 初始化所有症状的状态展示
     */

    private void initSymptomViews() {
        // One row is inflated for each symptom and attached to flowLayout. An empty status starts
        // the row grey and unselected; status "current" starts it highlighted and selected.
        LayoutInflater inflater = LayoutInflater.from(this);
        symptomViews = new ArrayList<>();
        symptomStatuses = new ArrayList<>();
        for (int i = 0; i < symptoms.size(); i++) {

            MedicalSymptom medicalSymptom = symptoms.get(i);
            View v = inflater.inflate(R.layout.item_flow_text_phone_ask, flowLayout, false);
            RelativeLayout rl_item = v.findViewById(R.id.rl_item);
            TextView textView = v.findViewById(R.id.tv_text);
            textView.setText(medicalSymptom.getName());
            //显示选中的颜色状态
            String currentStatus = medicalSymptom.getStatus();
            if (TextUtils.isEmpty(currentStatus)) {
                //设置背景色及文本颜色
                symptomStatuses.add(false);
                rl_item.setBackgroundResource(R.drawable.medical_symptom_background);
                textView.setTextColor(Color.parseColor("#999999"));
            } else if (currentStatus.equals("current")) {
                //设置背景色及文本颜色
                symptomStatuses.add(true);
                rl_item.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
                textView.setTextColor(getResources().getColor(R.color.doctor_info_purple_text_color));
            }
            //症状选择的变化
            v.setOnClickListener(new MedicalSymptomToggleListener(this, i, rl_item, textView));
            flowLayout.addView(v);
            symptomViews.add(v);
        }


    }

    private void showPersonInfo() {
        // Joins name, sex and age, skipping empty parts. For example, name "A", empty sex and age
        // "30" give "A 30"; with age empty the text ends in a space. When all three are empty, the
        // choose placeholder is shown instead.
        StringBuffer buffer = new StringBuffer();
        String name = userInfo.getName();
        String sex = userInfo.getSex();
        String age = userInfo.getAge();
        if (!TextUtils.isEmpty(name)) {
            buffer.append(name + " ");
        }
        if (!TextUtils.isEmpty(sex)) {
            buffer.append(sex + " ");
        }
        if (!TextUtils.isEmpty(age)) {
            buffer.append(age);
        }
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(sex) && TextUtils.isEmpty(age)) {
            buffer.append("请选择");
        }
        tv_person_info.setText(buffer.toString());
    }

    /**
     * 获取选择的症状的症状列表
     */
    private List<String> getSelectedSymptomNames(){
        // Selection is read from each symptom's status at submit time, not from symptomStatuses;
        // only the status "current" counts.
        List<String> symptomNames = new ArrayList<>();

        for (MedicalSymptom symptom : symptoms) {
            String status = symptom.getStatus();
            if(!TextUtils.isEmpty(status)&&status.equals("current")){
                symptomNames.add(symptom.getName());
            }
        }
        return  symptomNames;
    }

    @OnClick({R.id.rl_open_info, R.id.bt_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_open_info:
                startActivity(PhonePersonInfoActivity.class);
                break;
            case R.id.bt_confirm_order:
                //首先准备各种参数

                //准备症状列表, 转化图片列表，编辑症状描述，orderdata
                List<File> filePaths = new ArrayList<>();
                // Each chosen image becomes a File from its path before any check runs, so the
                // list is ready for the upload path.
                for (ImageItem image : selectedImages) {
                    File file = new File(image.path);
                    filePaths.add(file);
                }

                List<String> symptomList = getSelectedSymptomNames();
                String describe = et_des.getText().toString().trim();
                String orderdata = orderBackData.getOrderdata();
                // Checks run in order: at least one symptom, then a non-empty trimmed description.
                // Each failure shows a toast and sends nothing.
                if(symptomList.size()==0){
                    showToast("至少选择一个症状");
                    return;
                }


                if(TextUtils.isEmpty(describe)){
                    showToast("请填写一些症状描述");
                    return;
                }


                // With no images, the order is created at once with a null picture list and no
                // progress dialog.
                if(filePaths.size()==0){
                    createOrder(symptomList,describe,orderdata,null); //未上传图片的请求
                    return;
                }

                // The progress dialog is shown only on the upload path.
                showProgressDialog();
                //首先进行图片的上传，然后进行症状描述的传递
                uploadImagesAndCreateOrder(filePaths,symptomList,describe,orderdata);

                break;
        }
    }



    /**
     * 上传图片并发起预约的请求
     */
    private void uploadImagesAndCreateOrder(List<File> files, final List<String> symptomList, final String describe, final String orderdata){
        // Uploads all files in one request under the array field photo[] with no other parameters.
        // The reply is parsed as PhoneAskUploadResult and handed to the callback together with the
        // order fields.
        String path = "https://api.example/v3/patient/Visit/uploadImageFile";
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, PhoneAskUploadResult.class);
        httpUtils.setUploadFile(true);
        httpUtils.addFileList("photo[]", files);
        httpUtils.request(path, params,new VisitAskUploadCallback(this,symptomList,describe,orderdata));
    }


    /**
     * 创建订单
     */
    void createOrder(List<String> symptomList,String content,String orderdata,List<String> pictures){

            String path = "https://api.example/v3/patient/Visit/createOrder";
            HttpUtils httpUtils =new HttpUtils(this);
            Map<String, String> params = new HashMap<>();
            // Symptom names and the picture list are sent as JSON array strings, for example
            // ["a","b"], alongside the raw description and order data.
            params.put("symptom",com.alibaba.fastjson.JSONObject.toJSONString(symptomList));
            params.put("content",content);
            params.put("orderdata",orderdata);
            params.put("pics",com.alibaba.fastjson.JSONObject.toJSONString(pictures));
            // The reply goes to the payment callback built from this activity.
            httpUtils.request(path, params,new VisitAskPaymentCallback(this));

    }

    //监听个人信息保存的事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPersonInfoSaveEvent(EventBusModel eventBusModel) {
        // EventBus delivers every EventBusModel to both handlers, so each handler acts only on its
        // own code.
        String code = eventBusModel.getCode();//获取消息码
        if (code.equals("phone_person_info_save_successful")) {
            // The event object is cast to PhoneUserInfo, so senders of this code must attach one.
            userInfo = (PhoneUserInfo)eventBusModel.getObject();
            showPersonInfo();
        }
    }

    /**
     * 用于监听通话结束的事件，然后finish掉自己
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCallFinishedEvent(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();//获取消息码
        // On the call-finished code, the screen removes itself through removeActivity.
        if (code.equals("finish_faceTOface_call")) {
            //首先销毁这个界面
            removeActivity(this);

        }
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
