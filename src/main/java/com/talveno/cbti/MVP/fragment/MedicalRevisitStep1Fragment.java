/*
 * Shows and checks step one of a revisit request: patient name, sex, birthday and ID card, three
 * image grids and a medicine list. initViews builds a MedicalUploadPresenterImpl from two
 * fragment-scoped view models and passes this fragment as its view. The MedicalUploadView methods
 * here are the callbacks that build or refresh the grids, show image counts, tips and errors, and
 * prefill patient data. Sex selection goes out and comes back through EventBus. Picking and
 * previewing images run as activities for results under request codes 100 and 101, and their
 * results are handed to the presenter. On confirm the form is checked and sent through
 * presenter.submitUpload. A successful save posts an event and opens the payment screen.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talveno.cbti.MVP.activity.MedicalPaymentActivity;
import com.talveno.cbti.MVP.medical.model.RecordMedicineInfo;
import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;
import com.talveno.cbti.MVP.medical.presenter.MedicalUploadPresenter;
import com.talveno.cbti.MVP.medical.presenter.MedicalUploadPresenterImpl;
import com.talveno.cbti.MVP.medical.presenter.MedicalUploadView;
import com.talveno.cbti.MVP.medical.viewmodel.MedicalUploadViewModel;
import com.talveno.cbti.MVP.viewmodel.MedicalStep1ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;
import com.talveno.cbti.adapter.recyclerview.PrescribeAddMedicineAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.IDCardUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 复诊步骤1
 */
public class MedicalRevisitStep1Fragment extends BaseFragment implements MedicalUploadView {
    private static final String TAG = "MedicalRevisitStep1Fragment";
    @BindView(R.id.et_info_name)
    EditText etInfoName;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.tv_info_birthday)
    TextView tvInfoBirthday;
    @BindView(R.id.et_info_editcard_num)
    EditText etInfoEditcardNum;
    @BindView(R.id.rcy_mzbl)
    RecyclerView rcyMzbl;
    @BindView(R.id.rcy_mzbl_right_show)
    LinearLayout rcyMzblRightShow;
    @BindView(R.id.rcy_jcbg)
    RecyclerView rcyJcbg;
    @BindView(R.id.rcy_jcbg_right_show)
    LinearLayout rcyJcbgRightShow;
    @BindView(R.id.rcy_zyxj)
    RecyclerView rcyZyxj;
    @BindView(R.id.rcy_zyxj_right_show)
    LinearLayout rcyZyxjRightShow;
    @BindView(R.id.rcy_add_medicine)
    RecyclerView rcyAddMedicine;
    @BindView(R.id.btn_confirm_click)
    TextView btn_confirm_click;
    @BindView(R.id.medical_revisit_first_show)
    LinearLayout medicalRevisitFirstShow;

    /**
     * Three grid adapters, created in onBack, each showing one of the presenter's image lists;
     * onSave and showImageUploaded swap in fresh lists by upload tag.
     */
    private ImagePickerAdapter mzblAdapter;
    private ImagePickerAdapter jcbgAdapter;
    private ImagePickerAdapter zyxjAdapter;
    private PrescribeAddMedicineAdapter addMedicineAdapter;
    private TimePickerView birthdayPicker;
    /**
     * Created in initViews; most handlers below use it without a null check, so they must not run
     * before initViews.
     */
    MedicalUploadPresenter presenter;

    /**
     * Set only by showStep1Info. fillPatientInfo and the confirm branch call equals on it
     * directly, so showStep1Info must have run with a non-null value before either one.
     */
    private String revisitFlag ;//为 "Y" 时需上传门诊病例并填写用药信息

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_revisit_step1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onSexSelected receive events. The matching unregister is in
        // onDestroy, so the subscription spans the fragment's whole lifetime, not just its view.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
       // Both view models are scoped to this fragment, so they outlive configuration changes along
       // with it; the presenter receives them plus this fragment as its view.
       MedicalUploadViewModel uploadViewModel = ViewModelProviders.of(this).get(MedicalUploadViewModel.class);
        MedicalStep1ViewModel step1ViewModel = ViewModelProviders.of(this).get(MedicalStep1ViewModel.class);
        presenter = new MedicalUploadPresenterImpl(step1ViewModel, uploadViewModel, this);
        presenter.initUpload();
        presenter.goBack();

        initBirthdayPicker();

        QMUIKeyboardHelper.setVisibilityEventListener(getActivity(), new KeyboardVisibilityListener(this));

    }

    @Override
    public void resetView(){

    }
    @Override
    public void onBack() {
        // Builds the three upload grids the same way: an adapter over one of the presenter's
        // lists, given 8 and the upload placeholder drawable, laid out four columns per row.
        // Calling this again replaces the earlier adapters.
        mzblAdapter = new ImagePickerAdapter(getHostContext(), presenter.getPrimaryImages(), 8, R.drawable.revisit_uplaod);
        mzblAdapter.setOnItemClickListener(new MzblImagePickListener(this));
        rcyMzbl.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        // setHasFixedSize(true) tells RecyclerView that item changes never change the list's own
        // size, so it can skip a full relayout.
        rcyMzbl.setHasFixedSize(true);
        rcyMzbl.setAdapter(mzblAdapter);

        jcbgAdapter = new ImagePickerAdapter(getHostContext(), presenter.getSecondaryImages(), 8, R.drawable.revisit_uplaod);
        jcbgAdapter.setOnItemClickListener(new JcbgImagePickListener(this));
        rcyJcbg.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        rcyJcbg.setHasFixedSize(true);
        rcyJcbg.setAdapter(jcbgAdapter);

        zyxjAdapter = new ImagePickerAdapter(getHostContext(), presenter.getTertiaryImages(), 8, R.drawable.revisit_uplaod);
        zyxjAdapter.setOnItemClickListener(new ZyxjImagePickListener(this));
        rcyZyxj.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        rcyZyxj.setHasFixedSize(true);
        rcyZyxj.setAdapter(zyxjAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        rcyAddMedicine.setLayoutManager(linearLayoutManager);
        // Medicine rows live only in this adapter; the confirm handler reads them back with
        // getMedicines.
        addMedicineAdapter = new PrescribeAddMedicineAdapter(getHostContext());
        rcyAddMedicine.setAdapter(addMedicineAdapter);
    }

    @Override
    public void onSave() {
        // Refreshes only the grid named by the presenter's current upload tag; any other tag
        // leaves all three grids as they are.
        switch (presenter.getUploadTag()) {
            case "img_mzbl":
                mzblAdapter.setImages(presenter.getPrimaryImages());
                break;
            case "img_jcbg":
                jcbgAdapter.setImages(presenter.getSecondaryImages());
                break;
            case "img_zyxj":
                zyxjAdapter.setImages( presenter.getTertiaryImages());
                break;
        }
    }

    @Override
    public void onEdit() {
        // Failure callback: shows the upload-failed text through runOnMainThread.
        runOnMainThread("上传失败");
    }

    @Override
    public void showImageUploaded() {
        // Same tag dispatch as onSave: the matching adapter receives the presenter's current list.
        switch (presenter.getUploadTag()) {
            case "img_mzbl":
                mzblAdapter.setImages(presenter.getPrimaryImages());
                break;
            case "img_jcbg":
                jcbgAdapter.setImages(presenter.getSecondaryImages());
                break;
            case "img_zyxj":
                zyxjAdapter.setImages( presenter.getTertiaryImages());
                break;
        }
    }

    @Override
    public void setLoading(boolean active) {
        // Only a true flag shows a message; false does nothing.
        if (active) {
            runOnMainThread("删除图片失败");
        }
    }

    @Override
    public void showTips(String message){
        // setCancelable(false) makes the tip modal, so it closes only through its single button,
        // handled by RevisitStep1EmptyClickListener.
        new CommonAlertDialog(getHostContext(), 0)
                .build()
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("确定", new RevisitStep1EmptyClickListener(this))
                .show();

    }

    @Override
    public void showSaveResult(SaveInfoResponseModel saveInfoResponseModel) {
        // Broadcasts the new revisit id first, then opens the payment screen with the order data,
        // the "order_appointment" type and the same id.
        EventBus.getDefault().post(new EventBusModel("medical_save_info_success",saveInfoResponseModel.revisitid));
        MedicalPaymentActivity.start(getHostContext(),saveInfoResponseModel.orderdata , "order_appointment",saveInfoResponseModel.revisitid);
    }

    @Override
    public void showSaveError() {
        runOnMainThread("上传病例失败");
    }

    @Override
    public void showImageCounts(int mzblsize, int jcbgsize, int zyxjsize) {
        // Each section's placeholder layout is visible only while that section's image count is
        // zero; for example, counts (2, 0, 0) hide the first placeholder and show the other two.
        if(mzblsize !=0){
            rcyMzblRightShow.setVisibility(View.GONE);
        }else {
            rcyMzblRightShow.setVisibility(View.VISIBLE);
        }
        if(jcbgsize !=0){
            rcyJcbgRightShow.setVisibility(View.GONE);
        }else {
            rcyJcbgRightShow.setVisibility(View.VISIBLE);
        }
        if(zyxjsize !=0){
            rcyZyxjRightShow.setVisibility(View.GONE);
        }else {
            rcyZyxjRightShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDoctors(List<DoctorInfoModel> doctorInfoModels) {
    }

    @Override
    public void showStep1Info(RevisitPatientInfo model,String revisitid) {
        // The revisitid argument is kept as the flag that decides whether the first section and
        // the record and medicine checks apply.
        revisitFlag = revisitid;
            fillPatientInfo(model);
    }

    @Override
    public void showMessage(String message) {
        runOnMainThread(message);
    }

    /**
     * 自动填写病人信息
     */
    private void fillPatientInfo(RevisitPatientInfo info) {
        // Any value other than exactly "Y" hides medicalRevisitFirstShow; nothing in this class
        // makes it visible again.
        if(!revisitFlag.equals("Y")){
            medicalRevisitFirstShow.setVisibility(View.GONE);
        }
        // Null or empty fields become "", so setText never receives null and stale text is
        // replaced.
        String name = TextUtils.isEmpty(info.realname)? "" :info.realname;
        etInfoName.setText(name);
        String sex =   TextUtils.isEmpty(info.sex)? "" :info.sex;
        tvInfoSex.setText(sex);
        String birthday = TextUtils.isEmpty(info.birthday)? "" :info.birthday;
        tvInfoBirthday.setText(birthday);
        String idcard = TextUtils.isEmpty(info.idcard)? "" :info.idcard;
        etInfoEditcardNum.setText(idcard);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There are two result paths: 100 comes from the grid picker opened in openImagePicker,
        // and 101 from the preview and delete screen. A result whose request code does not match
        // its path is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 100) {
                // The unchecked cast assumes the picker returns an ArrayList of ImageItem; an
                // empty or missing list is only logged.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (!CommentUtil.isEmpty(images)) {
                    presenter.addImage(images, getHostContext());
                } else {
                    com.orhanobut.logger.Logger.d(TAG, "no img select");
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == 101) {
                // -1 is the default when the extra is absent, so only an explicit position reaches
                // setSelectLimit.
                int removePoint = data.getIntExtra("removePoint", -1);
                if (removePoint != -1) {
                    presenter.setSelectLimit(removePoint);
                }
            }
        }
    }

    private void initBirthdayPicker() {
        birthdayPicker = new TimePickerView(getHostContext(), TimePickerView.Type.YEAR_MONTH_DAY);
        birthdayPicker.setTitle("出生年月");
        // Years run from 1916 through the current year, which is read once when the picker is
        // built.
        birthdayPicker.setRange(1916, Calendar.getInstance().get(Calendar.YEAR));

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Sets the initial wheel position. parse declares the checked ParseException, so the
            // try is needed even though this literal matches the pattern.
            Date date = formatter.parse("1981-01-01");
            birthdayPicker.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Non-cyclic wheels stop at the range ends instead of wrapping around.
        birthdayPicker.setCyclic(false);
        birthdayPicker.setCancelable(true);
        birthdayPicker.setOnTimeSelectListener(new BirthdayPickListener(this));
    }

    // 供图片列表的点击监听调用
    static void startImagePicker(MedicalRevisitStep1Fragment fragment, int index) {
        fragment.openImagePicker(index);
    }

    // index 为 -1 时打开相册选图，否则预览该位置的图片
    void openImagePicker(int index) {
        // The preview is always built from mzblAdapter's images at the given index. The ArrayList
        // cast requires getImages to return one.
        if (index != -1) {
            Intent intent = new Intent(getHostContext(), ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) mzblAdapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, index);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, 101);
        } else {
            ImagePicker imagePicker = ImagePicker.getInstance();
            // The limit is set on the shared ImagePicker singleton before the grid opens, so each
            // pick returns one image.
            imagePicker.setSelectLimit(1);//单选
            Intent intent = new Intent(getHostContext(), ImageGridActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Checks fields in this order: name, sex, birthday, ID card. The first failure shows its
     * message and returns null, which the confirm handler treats as a stop. Text is checked as
     * entered, so an empty name fails but a name of only spaces passes.
     */
    private RevisitPatientInfo.sendInfo collectSendInfo() {
        String realname = etInfoName.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            runOnMainThread("请输入姓名");
            return null;
        }

        String sex = tvInfoSex.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            runOnMainThread("请选择性别");
            return null;
        }

        String birthday = tvInfoBirthday.getText().toString();
        if (TextUtils.isEmpty(tvInfoBirthday.getText().toString())) {
            runOnMainThread("请选择出生年月");
            return null;
        }

        String idCard = etInfoEditcardNum.getText().toString();
        if (TextUtils.isEmpty(etInfoEditcardNum.getText().toString())) {
            runOnMainThread("请输入身份证号");
            return null;
        } else {
            try {
                // A non-empty result from IDCardValidate is shown as the error, and an empty
                // result means the number passed. Any exception is reported as a general check
                // failure. The trimmed text is what gets validated, while idCard keeps the
                // untrimmed text that is sent.
                String testIdCard = IDCardUtil.IDCardValidate(etInfoEditcardNum.getText().toString().trim());
                if (!TextUtils.isEmpty(testIdCard)) {
                    runOnMainThread(testIdCard);
                    return null;
                }
            } catch (Exception e) {
                runOnMainThread("身份证校验失败");
                return null;
            }
        }
        RevisitPatientInfo.sendInfo info = new RevisitPatientInfo.sendInfo();
        info.realname =realname;
        info.sex = sex;
        info.idcard = idCard;
        info.birthday = birthday;
        return info;
    }

    /**
     * Runs on the main thread because it writes to a TextView. Events with other codes are
     * ignored. For this code the object must be an Integer: 0 sets 男 and any other value sets 女,
     * so both 1 and 2 give 女.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSexSelected(EventBusModel eventModel) {
        if (eventModel.getCode().equals("medical_revisit_step_select_sex")) {
            int sex = (int) eventModel.getObject();
            if(sex == 0){
                tvInfoSex.setText("男");
            }else {
                tvInfoSex.setText("女");
            }
        }
    }

    @OnClick({R.id.revisit_yb_click, R.id.add_medicine_click, R.id.btn_confirm_click, R.id.framelayout_info_sex, R.id.framelayout_info_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.revisit_yb_click:
                presenter.showTipsIfPresent();
                break;
            case R.id.add_medicine_click://添加药物
                addMedicineAdapter.addItem();
                break;
            case R.id.btn_confirm_click://保存并提交信息
                RevisitPatientInfo.sendInfo info = collectSendInfo();
                if(info ==null){
                    return;
                }
                // For "Y", at least one image in the first list is required. Then every medicine
                // row needs a name, plus a frequency and a dose that are neither empty nor still
                // the placeholder text. The first failing row stops the submit, and an empty
                // medicine list passes. For example, a row named A with frequency "频次" produces
                // the prompt asking for A's frequency.
                if(revisitFlag.equals("Y")){
                    if(CommentUtil.isEmpty(presenter.getPrimaryImages())){
                        runOnMainThread("请上传门诊病例");
                        return;
                    }else {
                        List<RecordMedicineInfo> medicine = addMedicineAdapter.getMedicines();
                        for (RecordMedicineInfo info2 : medicine) {
                            if (TextUtils.isEmpty(info2.medicalname)) {
                                runOnMainThread("请告知医生您正在服用的药物信息");
                                return;
                            }
                            if(TextUtils.isEmpty(info2.medicalrate) || info2.medicalrate.equals("频次")){
                                runOnMainThread("请选择\""+info2.medicalname+"\"的频次");
                                return;
                            }
                            if(TextUtils.isEmpty(info2.medicaldose) || info2.medicaldose.equals("剂量")){
                                runOnMainThread("请选择\""+info2.medicalname+"\"的剂量");
                                return;
                            }
                        }
                        presenter.submitUpload(addMedicineAdapter.getMedicines(),info);
                    }
                }else {
                    // Any other flag submits an empty medicine list, so rows entered in the
                    // adapter are not sent.
                    List<RecordMedicineInfo> temp =  new ArrayList<>();
                    presenter.submitUpload(temp,info);
                }
                break;
            case R.id.framelayout_info_sex://性别
                //弹出选择性别的弹窗
                EventBus.getDefault().post(new EventBusModel("medical_revisit_step_show_sex", ""));
                break;
            case R.id.framelayout_info_birthday://生日
                // The isShowing check keeps a second tap from showing the picker again while it is
                // open.
                if (birthdayPicker != null && !birthdayPicker.isShowing()) {
                    birthdayPicker.show();
                }
                break;
        }
    }
}
