/*
 * Edits one medical record: symptom tags, a free-text description, and two image grids, each
 * limited to maxImageCount pictures. initView sets up the shared ImagePicker and both grids, adds
 * a save action to the title bar, then creates a new record or loads the one named by the
 * "recordid" extra. Picked images return through onActivityResult and are uploaded to the grid
 * that listType names; a preview result deletes a picture by position. saveRecord collects the
 * symptoms marked "current", the text and both id lists, and submits them only with at least one
 * symptom and one picture. The back key and the title-bar back both ask for confirmation before
 * leaving.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;
import com.talveno.cbti.model.MedicalSymptom;
import com.talveno.cbti.model.SaveMedicalBookData;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.imageloader.GlideImageLoader;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.common_lib.CommentUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalBookDetialActivity extends BaseActivity {
    /**
     * Default value for the "removePoint" extra. A result that carries this value deletes nothing.
     */
    public static final int INVALID_POSITION = -1;
    /**
     * Request code for picking images. Uploads start only when it arrives together with result
     * code 1004.
     */
    public static final int REQUEST_CODE_PICK_MEDICAL_BOOK = 100; //请求码
    /**
     * Request code for the preview screen. Together with result code 1005 it leads to
     * deletePicture.
     */
    public static final int REQUEST_CODE_REMOVE_IMAGE = 101; //请求码
    ArrayList<ImageItem> medicalBookImages;//病历册图片列表
    ArrayList<ImageItem> chemicalImages;//化验单图片列表

    ImagePickerAdapter medicalBookAdapter;//病历册适配器
    ImagePickerAdapter chemicalAdapter;//化验单适配器

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    //症状View列表
    private List<View> symptomViews;
    //症状选中状态列表
    private List<Boolean> symptomStates;

    /**
     * Null or empty means a new record: initRecord then calls the add endpoint, and saveRecord
     * sends operatetype "add".
     */
    private String recordId; //记录ID

    /**
     * Used as the picker's selection limit and as the limit of both grid adapters, so changing it
     * changes all three.
     */
    private int maxImageCount = 6;//图片数量上限

    /**
     * onActivityResult and deletePicture call equals on this, so it must be non-null before a
     * picker result arrives. In onActivityResult, a value other than "medicalBook" or
     * "chemicalList" skips the upload.
     */
    String listType;//记录图片列表类型，是病例册还是化验单

    @BindView(R.id.rcy_my_medical_book)
    RecyclerView rcyMyMedicalBook;
    @BindView(R.id.rcy_my_chemical_list)
    RecyclerView rcyMyChemicalList;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.ll_my_medical_book)//用来标识病历册是否为空的View
            LinearLayout llMyMedicalBook;
    @BindView(R.id.ll_my_chemical_list)//用来标识化验单列表是否为空的View
            LinearLayout llMyChemicalList;

    //化验单图片ID列表
    List<String> paperIds;
    //病例图片ID列表
    List<String> recordFileIds;

    /**
     * Symptom options with their status. renderSymptoms and saveRecord both read it, and a status
     * of exactly "current" marks a selected tag.
     */
    List<MedicalSymptom> symptoms = new ArrayList<>();

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medical_book_detial;
    }

    @Override
    protected void initView() {
        // The title-bar back arrow goes through a confirmation handler instead of closing the
        // screen directly.
        getMyTitleBarView().setBackClickListener(new MedicalBookBackConfirmClick(this));
        setMyTitle("病情主诉");

        //获得intent中的recordid
        Intent intent = getIntent();
        recordId = intent.getStringExtra("recordid");

        // The picker and both grids are set up before initRecord, which starts the first network
        // request.
        initImagePickers();

        initMedicalBookList();

        initChemicalList();
        //初始化病例对象
        initRecord();
    }

    private void initImagePickers() {
        //配置图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setImageLoader(new GlideImageLoader());
        // ImagePicker.getInstance returns one shared instance, so these settings stay in effect
        // for any later user of the picker until they are changed again.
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

    private void initMedicalBookList() {
        //实例化病历册图片列表
        medicalBookImages = new ArrayList<>();
        // The same maxImageCount caps the grid, and the add drawable serves as the grid's add
        // entry.
        medicalBookAdapter = new ImagePickerAdapter(this, medicalBookImages, maxImageCount, R.drawable.phone_call_add);
        medicalBookAdapter.setOnItemClickListener(new MedicalBookImagePickerAction(this));
        rcyMyMedicalBook.setLayoutManager(new GridLayoutManager(this, 4));
        rcyMyMedicalBook.setHasFixedSize(true);
        rcyMyMedicalBook.setAdapter(medicalBookAdapter);
    }

    private void initChemicalList() {
        //实例化化验单图片列表
        chemicalImages = new ArrayList<>();
        chemicalAdapter = new ImagePickerAdapter(this, chemicalImages, maxImageCount, R.drawable.phone_call_add);
        chemicalAdapter.setOnItemClickListener(new MedicalBookSymptomPickerAction(this));
        rcyMyChemicalList.setLayoutManager(new GridLayoutManager(this, 4));
        rcyMyChemicalList.setHasFixedSize(true);
        rcyMyChemicalList.setAdapter(chemicalAdapter);
    }

    private void initRecord() {
        // Both id lists start empty, and saveRecord counts them together toward its one-picture
        // minimum.
        paperIds = new ArrayList<>();
        recordFileIds = new ArrayList<>();
        editText = (EditText) findViewById(R.id.editText);
        getMyTitleBarView().setRightText("保存", Color.parseColor("#333333"), 12.0F, new MedicalBookRefreshClickTwo(this));

        // With no record id the add endpoint is called; otherwise the existing record is loaded by
        // its id.
        if (TextUtils.isEmpty(recordId)) {
            createMedicalRecord();
        } else {
            loadMedicalRecord();
        }
    }

    /**
     * Example: two symptoms with status "current", no record pictures and one paper picture give 0
     * + 1 = 1 picture and 2 symptoms, so the data is submitted. With no pictures at all, a toast
     * is shown and no request is sent.
     */
    final void saveRecord() {
        //获取选中的症状标签
        List<String> smpList = new ArrayList<>();
        for (int i = 0; i < symptoms.size(); i++) {
            MedicalSymptom medicalSymptom = symptoms.get(i);
            // Calling equals on the literal lets a null status simply count as unselected.
            if ("current".equals(medicalSymptom.getStatus())) {
                smpList.add(medicalSymptom.getName());
            }
        }

        String desc = editText.getText().toString().trim();//备注为edit框输入的内容

        // A new record goes out as "add" with recordid "0". When recordId is non-empty, both
        // values are replaced by "save" and that id.
        String operatetype = "add";//操作类型，新增和保存
        String recordid = "0";//病历ID，新增时：id=0

        //已有病历时保存修改，传已有病历ID
        if (!TextUtils.isEmpty(recordId)) {
            operatetype = "save";
            recordid = recordId;
        }

        SaveMedicalBookData data = new SaveMedicalBookData(desc, operatetype, recordFileIds, recordid, paperIds, smpList);

        //点击保存时必须选择至少一张图片和一个症状
        if ((recordFileIds.size() + paperIds.size()) < 1 || (smpList.size() < 1)) {
            CommentUtil.showSingleToast(this, "请至少选择一个症状和一张图片");
            return;
        }

        submitRecord(data);
    }

    /**
     * 加载病历记录
     */
    private void loadMedicalRecord() {
        HttpUtils httpUtils = new HttpUtils(this);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recordid", recordId);

        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/queryMedicalRecord", paramsMap,
                new MedicalBookDetailCallback(this));
    }

    /**
     * 更新病历册View
     */
    final void updateMedicalBookEmptyView() {
        // Shows the empty placeholder only while the list has no images. Nothing here watches the
        // list, so callers must call this after every change to medicalBookImages.
        if (medicalBookImages.size() == 0) {
            llMyMedicalBook.setVisibility(View.VISIBLE);
        } else {
            llMyMedicalBook.setVisibility(View.GONE);
        }
    }

    /**
     * 更新化验单列表View
     */
    final void updateChemicalEmptyView() {
        // Same rule as for the medical-book grid, applied to chemicalImages and its placeholder.
        if (chemicalImages.size() == 0) {
            llMyChemicalList.setVisibility(View.VISIBLE);
        } else {
            llMyChemicalList.setVisibility(View.GONE);
        }
    }

    /**
     * 添加病历记录
     */
    private void createMedicalRecord() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> paramsMap = new HashMap<>();
        // Sent with an empty parameter map; MedicalBookSymptomCallback handles the reply.
        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/addMedicalRecord", paramsMap,
                new MedicalBookSymptomCallback(this));
    }

    /**
     * 渲染选择症状
     */
    final void renderSymptoms() {
        // Inflates one tag view per symptom into flowLayout. Each view gets a toggle listener that
        // holds its index i, and symptomViews and symptomStates are filled in the same order as
        // symptoms. An empty status starts unselected in grey, and "current" starts selected with
        // the selected background.
        LayoutInflater mInflater = LayoutInflater.from(this);

        // Both lists are rebuilt from scratch on each call, so states from earlier renders are
        // dropped.
        symptomViews = new ArrayList<>();
        symptomStates = new ArrayList<>();
        for (int i = 0; i < symptoms.size(); i++) {
            MedicalSymptom medicalSymptom = symptoms.get(i);
            View inflate = mInflater.inflate(R.layout.item_flow_text_medicine, flowLayout, false);
            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_item);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_text);
            textView.setText(medicalSymptom.getName());
            String status = medicalSymptom.getStatus();

            if (TextUtils.isEmpty(status)) {
                //初始不选中
                symptomStates.add(false);

                relativeLayout.setBackgroundResource(R.drawable.medical_symptom_background);
                textView.setTextColor(Color.parseColor("#999999"));
            } else if (status.equals("current")) {
                symptomStates.add(true);

                relativeLayout.setBackgroundResource(R.drawable.medical_symptom_backgrounded);
                textView.setTextColor(Color.parseColor("#602DC8"));
            }

            inflate.setOnClickListener(new MedicalSymptomToggleClick(this, i, relativeLayout, textView));
            flowLayout.addView(inflate);
            symptomViews.add(inflate);
        }
    }


    /**
     * 提交病历
     */
    private void submitRecord(SaveMedicalBookData bookSaveData) {
        // List fields go out as JSON array strings built by fastjson, and the other fields as
        // plain values. For example, symptom names a and b are sent as the text ["a","b"].
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> paramsMap = new HashMap<>();

        //病历症状
        paramsMap.put("symptom", JSONObject.toJSONString(bookSaveData.getSymptom()));
        //病情主诉
        paramsMap.put("desc", bookSaveData.getDesc());
        //病历图片
        paramsMap.put("records", JSONObject.toJSONString(bookSaveData.getRecords()));
        //化验单图片
        paramsMap.put("papers", JSONObject.toJSONString(bookSaveData.getPapers()));
        //操作类型
        paramsMap.put("operatetype", bookSaveData.getOperatetype());
        //病历ID
        paramsMap.put("recordid", bookSaveData.getRecordid());

        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/saveMedicalRecord", paramsMap,
                new BookSaveCallback(this));
    }

    /**
     * 删除图片
     */
    private void deletePicture(int removePoint) {
        // removePoint must be a valid index into the list that listType selects, otherwise get
        // throws. The id is removed from that local list before the request, and
        // BookDeleteCallback receives the same position. If listType matches neither value, picId
        // stays null and the request is still sent.
        String picId = null;
        //根据listType(列表类型)的不同，获取不同的图片ID
        //如果要删除的是病例册里面的照片
        if (listType.equals("medicalBook")) {
            picId = paperIds.get(removePoint);
            paperIds.remove(removePoint);
        }

        //如果要删除的是化验单照片
        if (listType.equals("chemicalList")) {
            picId = recordFileIds.get(removePoint);
            recordFileIds.remove(removePoint);
        }

        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("picid", picId);

        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/deleteFile", paramsMap,
                new BookDeleteCallback(this, removePoint));
    }

    /**
     * 上传化验单照片
     */
    private void uploadChemicalImages(ArrayList<ImageItem> images) {
        // Each picked item's path becomes a File sent under the file field "image". The parameter
        // map stays empty, and the picked items are passed on to the callback.
        List<File> files = new ArrayList<>();
        for (ImageItem imageItem : images) {
            File file = new File(imageItem.path);
            files.add(file);
        }

        HttpUtils httpUtils = new HttpUtils(this);
        HashMap<String, Object> paramsMap = new HashMap<>();

        httpUtils.setUploadFile(true);
        httpUtils.addFileList("image", files);
        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/uploadPaperFile", paramsMap,
                new MedicalBookPaperUploadCallback(this, images));
    }

    /**
     * 上传病例册图片
     */
    private void uploadMedicalBookImages(ArrayList<ImageItem> images) {
        // Same upload steps as for lab-sheet images, but sent to the medical-record file endpoint
        // and handled by MedicalBookImageUploadCallback.
        List<File> files = new ArrayList<>();
        for (ImageItem imageItem : images) {
            File file = new File(imageItem.path);
            files.add(file);
        }

        HttpUtils httpUtils = new HttpUtils(this);
        HashMap<String, Object> paramsMap = new HashMap<>();

        httpUtils.setUploadFile(true);
        httpUtils.addFileList("image", files);
        httpUtils.request("https://api.backend.example/v3/patient/MedicalRecord/uploadMedicalRedcordFile", paramsMap,
                new MedicalBookImageUploadCallback(this, images));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == 1004) {
            // Images are uploaded only when data is non-null and the request code is the pick
            // code. The progress dialog is shown before the upload starts.
            if (data != null && requestCode == REQUEST_CODE_PICK_MEDICAL_BOOK) {
                if (listType.equals("medicalBook")) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    //upload to server
                    showProgressDialog();
                    uploadMedicalBookImages(images);
                }

                if (listType.equals("chemicalList")) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    //upload to server
                    showProgressDialog();
                    uploadChemicalImages(images);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_REMOVE_IMAGE) {
                // When the extra is missing the value is INVALID_POSITION, so nothing is deleted.
                int removePoint = data.getIntExtra("removePoint", INVALID_POSITION);
                if (removePoint != INVALID_POSITION) {
                    deletePicture(removePoint);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is consumed by returning true and replaced with a dialog that offers to
        // save or to leave. All other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog(this, 2);
            commonAlertDialog.build()
                    .setMessage("病例未保存，确定要离开吗？")
                    .setNegativeButton("保存", new MedicalBookRefreshClickOne(this))
                    .setPositiveButton("确定", new MedicalBookBackClick(this))
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty because this screen starts its first request from initRecord during initView.
     */
    @Override
    protected void initHttpData() {
    }
}
