/*
 * Shows a booked phone consultation's date, price, symptoms and patient summary, and collects
 * symptom choices, a description and up to six photos before the order is created. initView reads
 * the PhoneOrderBackData extra and fills every section from it. The image grid and the ImagePicker
 * share the selectedImages list through onItemClick and onActivityResult. Confirming checks the
 * patient text, at least one symptom with status "current" and a non-empty description. It then
 * either uploads the photos through UploadImagesCallback, which receives the form values, or calls
 * submitOrder directly with no pictures. EventBus events replace the patient info or close the
 * screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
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

public class PhoneAskDescActivity extends BaseActivity implements ImagePickerAdapter.OnItemClickListener {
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
    @BindView(R.id.ll_my_medical_book)
    LinearLayout ll_my_medical_book;
    @BindView(R.id.et_des)
    EditText et_des;
    @BindView(R.id.tv_time_or_place)
    TextView tv_time_or_place;
    @BindView(R.id.ll_appoint_time_length)
    LinearLayout ll_appoint_time_length;


    /**
     * Read from the intent in initView; userInfo, symptoms and the orderdata string sent on
     * confirm all come from it, so a missing extra fails at the first getUserinfo call.
     */
    PhoneOrderBackData orderBackData;
    String doctorName;
    /**
     * Starts from orderBackData and is replaced by onPersonInfoSaved; refreshPersonInfo reads it
     * each time the summary text is rebuilt.
     */
    private PhoneUserInfo userInfo;
    private List<View> symptomViews;
    /**
     * Filled in buildSymptomViews; the symptoms counted on confirm come from each MedicalSymptom's
     * status, not from this list.
     */
    private List<Boolean> symptomSelected;
    List<MedicalSymptom> symptoms;
    /**
     * Caps the grid, and with the count of images already chosen subtracted, the picker's select
     * limit.
     */
    private int maxImageCount =6; //图片的最大数量

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("预约详情");
        // Order matters: orderBackData and userInfo must be set before bindOrderInfo reads them,
        // and initRecyclerView creates selectedImages, which the click and result handlers use.
        orderBackData = getIntent().getParcelableExtra("phoneOrderBackData");
        doctorName = getIntent().getStringExtra("doctorname");
        userInfo = orderBackData.getUserinfo();
        bindOrderInfo();
        initImagePicker();
        initRecyclerView();

        // The length row is hidden after bindOrderInfo has filled it, so the length text is not
        // visible.
        ll_appoint_time_length.setVisibility(View.GONE);
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in effect for later picker
        // launches until changed; onItemClick narrows the select limit each time the add item is
        // tapped.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }



    /**
     * The same list object is handed to the adapter and is appended to or replaced from picker
     * results; its size drives the remaining-slot limit and the empty-state view.
     */
    private ArrayList<ImageItem> selectedImages;
    private ImagePickerAdapter imagePickerAdapter;

    /**
     * These request codes tell the two picker results apart in onActivityResult.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 100;
    public static final int REQUEST_CODE_PREVIEW_IMAGE = 101;

    private void initRecyclerView() {
        //显示图片列表
        selectedImages = new ArrayList<>();
        // The adapter gets the shared list, the six-image cap and the drawable for the add item.
        imagePickerAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount,R.drawable.phone_call_add);
        imagePickerAdapter.setOnItemClickListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(imagePickerAdapter);
    }

    /**
     * Position -1 opens the picker for the remaining slots. For example, with 6 max and 2 chosen,
     * the limit is set to 4, so an append cannot pass six. Any other position opens the preview on
     * the adapter's current list at that index.
     */
    @Override
    public void onItemClick(View view, int position) {
        // -1 is the "add image" item
        if (position == -1) {
            ImagePicker.getInstance().setSelectLimit(maxImageCount-selectedImages.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW_IMAGE);
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_ask_desc;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A pick result is handled only with result code 1004 and the pick request code, and a preview
     * result only with 1005 and the preview request code; anything else, including a missing
     * intent or list, leaves the images unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_PICK_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null){
                    // Picks are appended to the images already chosen.
                    selectedImages.addAll(images);
                    imagePickerAdapter.setImages(selectedImages);
                    updateEmptyViewState();
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null){
                    // The preview returns the whole remaining list after deletions, so it replaces
                    // the current list rather than adding to it.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imagePickerAdapter.setImages(selectedImages);
                    updateEmptyViewState();
                }
            }
        }
    }

    /**
     * ll_my_medical_book is visible only while no image is chosen.
     */
    private void updateEmptyViewState() {
        if (selectedImages.size() == 0){
            ll_my_medical_book.setVisibility(View.VISIBLE);
        }else {
            ll_my_medical_book.setVisibility(View.GONE);
        }
    }

    /**
     * orderinfo supplies date, length and price, with "元" appended to the price; symptoms is set
     * here before buildSymptomViews and getSelectedSymptomNames read it.
     */
    private void bindOrderInfo() {
        PhoneOrderInfo orderBackDataOrderinfo = orderBackData.getOrderinfo();
        tv_phone_d_date.setText(orderBackDataOrderinfo.getCalldate());
        tv_time_or_place.setText("预约时长:");
        String length = orderBackDataOrderinfo.getLength();
        tv_phone__d_length.setText(length);
        tv_phone_d_money.setText(orderBackDataOrderinfo.getPrice()+"元");
        symptoms = orderBackData.getSymptom();
        refreshPersonInfo();
        buildSymptomViews();
    }

    /**
     * Inflates one chip per symptom into flowLayout: styled as selected when status is "current"
     * and as plain when status is empty. A status that is neither adds no flag and keeps the
     * layout's default styling. Each chip gets a SymptomClickListener with its index, background
     * view and text view.
     */
    private void buildSymptomViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        symptomViews = new ArrayList<>();
        symptomSelected = new ArrayList<>();
        for (int i = 0; i < symptoms.size(); i++) {
            final MedicalSymptom medicalSymptom = symptoms.get(i);
            View inflate = inflater.inflate(R.layout.item_flow_text_phone_ask, flowLayout, false);
            RelativeLayout rl_item = (RelativeLayout) inflate.findViewById(R.id.rl_item);
            TextView tv_text = (TextView) inflate.findViewById(R.id.tv_text);
            tv_text.setText(medicalSymptom.getName());
            String status = medicalSymptom.getStatus();
            if (TextUtils.isEmpty(status)){
                symptomSelected.add(false);
                rl_item.setBackgroundResource(R.drawable.medical_symptom_background);
                tv_text.setTextColor(Color.parseColor("#999999"));
            }else if (status.equals("current")){
                symptomSelected.add(true);
                rl_item.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
                tv_text.setTextColor(getResources().getColor(R.color.doctor_info_purple_text_color));
            }
            final int finalI = i;
            inflate.setOnClickListener(new SymptomClickListener(this, finalI,rl_item, tv_text));
            flowLayout.addView(inflate);
            symptomViews.add(inflate);
        }

    }

    /**
     * Joins the non-empty name, sex and age with spaces: all three set gives "name sex age", and
     * only name and age gives "name age". With all three empty it shows "请选择", the exact text the
     * confirm button treats as missing patient info.
     */
    private void refreshPersonInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        String name = userInfo.getName();
        String sex = userInfo.getSex();
        String age = userInfo.getAge();
        if (!TextUtils.isEmpty(name)) {
            stringBuffer.append(name + " ");
        }
        if (!TextUtils.isEmpty(sex)) {
            stringBuffer.append(sex + " ");
        }

        if (!TextUtils.isEmpty(age)) {
            stringBuffer.append(age);
        }

        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(sex) && TextUtils.isEmpty(age)) {
            stringBuffer.append("请选择");
        }

        tv_person_info.setText(stringBuffer.toString());
    }

    /**
     * Collects the names of symptoms whose model status is "current", so a tap on a chip counts
     * only once that status is written to the MedicalSymptom.
     */
    private List<String> getSelectedSymptomNames() {
        List<String> selectedSymptomNames = new ArrayList<>();
        for (int i = 0; i < symptoms.size(); i++) {
            MedicalSymptom medicalSymptom = symptoms.get(i);
            String status = medicalSymptom.getStatus();
            if (!TextUtils.isEmpty(status) && status.equals("current")) {
                selectedSymptomNames.add(medicalSymptom.getName());
            }
        }
        return selectedSymptomNames;
    }


    /**
     * Sends the photo files as an upload under the "photo[]" field with an empty parameter map,
     * parsing the reply as PhoneAskUploadResult with parse type 2. The symptom names, description
     * and orderdata are passed to UploadImagesCallback unchanged.
     */
    private void uploadImages(List<File> photoFiles, final List<String> symptomNames, final String content, final String orderData) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();

        httpUtils.setFastParseJsonType(2, PhoneAskUploadResult.class);
        httpUtils.setUploadFile(true);
        httpUtils.addFileList("photo[]", photoFiles);
        httpUtils.request("https://api.service.example/v3/patient/Appoint/uploadImageFile", params,
                new UploadImagesCallback(this, symptomNames, content, orderData));

    }

    /**
     * symptom and pics go out as fastjson strings alongside the description and orderdata, and
     * pics is null on the no-photo path. The response goes to PaymentRedirectCallback. The method
     * is package-level, so other classes in this package can call it.
     */
    void submitOrder(List<String> symptom, String content, String orderdata, List<String> pics) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("symptom", JSONObject.toJSONString(symptom));
        params.put("content", content);
        params.put("orderdata", orderdata);
        params.put("pics", JSONObject.toJSONString(pics));

        httpUtils.request("https://api.service.example/v3/patient/Appoint/createOrder", params, new PaymentRedirectCallback(this));

    }

    @OnClick({R.id.rl_open_info, R.id.bt_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_open_info:
                startActivity(PhonePersonInfoActivity.class);
                break;
            case R.id.bt_confirm_order:
                // Patient info is checked by the displayed text, so anything other than the "请选择"
                // placeholder passes.
                if (!TextUtils.equals(tv_person_info.getText().toString(), "请选择")) {
                    List<File> photoFiles = new ArrayList<>();
                    for (int i = 0; i < selectedImages.size(); i++) {
                        ImageItem imageItem = selectedImages.get(i);
                        // Each chosen image is sent as a file built from its path.
                        photoFiles.add(new File(imageItem.path));
                    }
                    List<String> symptomNames = getSelectedSymptomNames();
                    String content = et_des.getText().toString().trim();
                    String orderdata = orderBackData.getOrderdata();
                    // Symptoms are checked before the description; the first failure shows a toast
                    // and nothing is sent.
                    if (symptomNames.size()==0) {
                        showToast("至少选择一个症状");
                        return;
                    }

                    if (TextUtils.isEmpty(content)) {
                        showToast("请填写一些症状描述");
                        return;
                    }

                    // The progress dialog is shown only on the upload path.
                    if (photoFiles.size() != 0) {
                        showProgressDialog();
                        uploadImages(photoFiles,symptomNames,content,orderdata);
                    } else {
                        submitOrder(symptomNames,content,orderdata,null);
                    }

                } else {
                    xyz.bboylin.universaltoast.UniversalToast.makeText(this, "请完善个人信息", Toast.LENGTH_SHORT)
                            .setGravity(Gravity.CENTER, 0, 0).showSuccess();
                }
                break;
        }
    }

    /**
     * Handled on the main thread; only the "phone_person_info_save_successful" code is acted on,
     * its payload is cast to PhoneUserInfo, and the summary text is rebuilt so the confirm check
     * sees the new values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPersonInfoSaved(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("phone_person_info_save_successful")) {
            userInfo = (PhoneUserInfo)eventBusModel.getObject();
            refreshPersonInfo();
        }
    }

    /**
     * A "finish_ask" event closes this screen; PhoneCallActivity listens for the same code.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFinishAsk(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("finish_ask")) {
            removeActivity(PhoneAskDescActivity.this);
        }
    }
}
