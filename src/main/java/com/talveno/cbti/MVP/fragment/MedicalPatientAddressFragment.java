/*
 * Lets a patient enter a delivery name, phone, region and street address for a revisit, and saves
 * it through PatientAddressViewModel. A bottom dialog holds three LoopView wheels. Provinces come
 * from the embedded JSON list. Cities and areas are read from the per-province and per-city
 * caches, or requested from one server endpoint with a single non-empty id. fillAddress writes a
 * loaded address into the form and records the saved provinceId, cityId and areaId.
 * validateAddress requires all three before saveAddress2 is called with the revisit id given to
 * newInstance.
 */
package com.talveno.cbti.MVP.fragment;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.medical.model.MedicalPatientAddressModel;
import com.talveno.cbti.MVP.medical.viewmodel.PatientAddressViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalPatientAddressFragment extends BaseFragment {

    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.img_address_delete_name)
    ImageView imgAddressDeleteName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.img_address_delete_phone)
    ImageView imgAddressDeletePhone;
    @BindView(R.id.tv_address_section)
    TextView tvAddressSection;
    @BindView(R.id.framelayout_address_cection)
    FrameLayout framelayoutAddressCection;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.img_address_delete_detail)
    ImageView imgAddressDeleteDetail;
    @BindView(R.id.btn_address_confirm)
    Button btnAddressConfirm;
    /**
     * Revisit id read from the arguments in initViews and passed unchanged to saveAddress2.
     */
    String revisitId;
    PatientAddressViewModel viewModel;

    Dialog dialog;

    private LoopView provinceLoop;
    LoopView cityLoop;
    LoopView areaLoop;

    /**
     * Parsed from provinceJson; provinceNames and provinceIds are filled in the same order, so one
     * index means the same province in all three lists.
     */
    private List<AreaModel> provinceModels;

    /**
     * Saved region ids, set from a loaded address in fillAddress; validateAddress checks these
     * ids, not the selected* wheel values, before saving.
     */
    String provinceId;
    String provinceName;
    String cityId;
    String cityName;
    String areaId;
    String areaName;

    /**
     * The wheels' current choice, written by onProvinceSelected and kept apart from the saved ids
     * above.
     */
    String selectedProvinceId;
    String selectedProvinceName;

    String selectedCityId;
    String selectedCityName;

    String selectedAreaId;
    String selectedAreaName;

    /**
     * Stores the revisit id under the key "revisitid", which initViews reads back; a different key
     * there would leave revisitId null.
     */
    public static MedicalPatientAddressFragment newInstance(String revisitId) {
        Bundle bundle = new Bundle();
        bundle.putString("revisitid", revisitId);
        MedicalPatientAddressFragment medicalPatientAddressFragment = new MedicalPatientAddressFragment();
        medicalPatientAddressFragment.setArguments(bundle);
        return medicalPatientAddressFragment;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        revisitId = getArguments().getString("revisitid");
        // initPickerData must run first: it parses the provinces and builds the dialog whose
        // wheels fillAddress and onClick later move.
        initPickerData();
        setupViewModel();
    }

    private void setupViewModel() {
        // The ViewModel is scoped to this fragment; initData calls loadAddress on it, so it has to
        // exist by then.
        viewModel = ViewModelProviders.of(this).get(PatientAddressViewModel.class);
        viewModel.getResult().observe(this, new MedicalPatientAddressObserver(this));
        viewModel.saveResult.observe(this, new SaveAddressObserver(this));
    }

    private void initPickerData() {
        // Turns the 35 entries of provinceJson into AreaModel objects; the loop then copies their
        // names and ids into the parallel lists.
        provinceModels = JSONObject.parseArray(provinceJson, AreaModel.class);
        for (int i = 0; i < provinceModels.size(); i++) {
            provinceNames.add(provinceModels.get(i).areaname);
            provinceIds.add(provinceModels.get(i).areaid);
        }
        // initPickerDialog creates the three LoopView instances, so it must come before any of
        // them is configured below, or these calls would hit null fields.
        initPickerDialog();
        provinceLoop.setItems(provinceNames);
        provinceLoop.setCenterTextColor(Color.BLACK);
        provinceLoop.setDividerColor(Color.BLACK);
        provinceLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        provinceLoop.setNotLoop();
        provinceLoop.setListener(new ProvinceSelectListener(this));

        // The city and area wheels get no items here; only onProvinceSelected fills them, once a
        // province's cities are cached.
        cityLoop.setCenterTextColor(Color.BLACK);
        cityLoop.setDividerColor(Color.BLACK);
        cityLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        cityLoop.setNotLoop();
        cityLoop.setListener(new CitySelectListener(this));

        areaLoop.setCenterTextColor(Color.BLACK);
        areaLoop.setDividerColor(Color.BLACK);
        areaLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        areaLoop.setNotLoop();
        areaLoop.setListener(new AreaSelectListener(this));
    }

    /**
     * Brings the city and area wheels in line with the province at index. If the province's cities
     * are cached, it refills the city lists, selects the first city, then either fills that city's
     * areas from areaModelsByCity or calls fetchAreas. With no cached cities it calls fetchCities.
     * Example: index 2 gives selectedProvinceId "3"; if cityModelsByProvince has key "3", that
     * list's first city becomes selectedCityId.
     */
    void onProvinceSelected(int index) {
        selectedProvinceId = provinceModels.get(index).areaid;
        selectedProvinceName = provinceNames.get(index);
        if (cityModelsByProvince.containsKey(selectedProvinceId)) {
            // Cleared first so cities of a previously chosen province do not stay in the lists.
            cityNames.clear();
            cityModels.clear();
            List<CityModel> cityModelsCache = cityModelsByProvince.get(selectedProvinceId);
            cityModels.addAll(cityModelsCache);
            for (int i = 0; i < cityModels.size(); i++) {
                cityNames.add(cityModels.get(i).cityname);
            }
            // Assumes the cached list holds at least one city; get(0) on an empty list would
            // throw.
            selectedCityName = cityNames.get(0);
            selectedCityId = cityModels.get(0).cityid;
            cityLoop.setItems(cityNames);
            cityLoop.setCurrentPosition(0);

            // Looks up the areas of the first city, the one just made current, not of any city
            // chosen earlier.
            if (areaModelsByCity.containsKey(cityModelsCache.get(0).cityid)) {
                areaNames.clear();
                areaModels.clear();
                areaModels.addAll(areaModelsByCity.get(cityModelsCache.get(0).cityid));
                for (int i = 0; i < areaModels.size(); i++) {
                    areaNames.add(areaModels.get(i).areaname);
                }
                areaLoop.setItems(areaNames);
                // An empty area list is allowed: the wheel gets no items, but selectedAreaId and
                // selectedAreaName keep their previous values.
                if (areaNames.size() != 0) {
                    areaLoop.setCurrentPosition(0);
                    selectedAreaName = areaNames.get(0);
                    selectedAreaId = areaModels.get(0).areaid;
                }
            } else {
                // fetchAreas reads selectedCityId, which was set to the first city above, so this
                // order matters.
                fetchAreas();
            }
        } else {
            // fetchCities reads selectedProvinceId, which was set at the top of this method.
            fetchCities();
        }

    }

    List<String> cityNames = new ArrayList<>();
    List<String> areaNames = new ArrayList<>();
    List<CityModel> cityModels = new ArrayList<>();
    List<AreaModel> areaModels = new ArrayList<>();
    /**
     * Caches keyed by province id and by city id; onProvinceSelected only reads them, and a
     * missing key leads to a server request instead.
     */
    Map<String, List<CityModel>> cityModelsByProvince = new HashMap<>();
    Map<String, List<AreaModel>> areaModelsByCity = new HashMap<>();

    /**
     * Requests the cities of the province picked on the wheel. Each of the four fetch methods
     * calls the same endpoint with exactly one id filled and the other two as empty strings.
     */
    private void fetchCities() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("provinceid", selectedProvinceId);
        params.put("cityid", "");
        params.put("areaid", "");
        httpUtils.request("https://service.app.example/v3/patient/Mall/mallArea", params, new CityAreaResponseCallback(this));
    }

    /**
     * Requests the areas of selectedCityId; the reply goes to AreaResponseCallback.
     */
    final void fetchAreas() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("provinceid", "");
        params.put("cityid", selectedCityId);
        params.put("areaid", "");
        httpUtils.request("https://service.app.example/v3/patient/Mall/mallArea", params, new AreaResponseCallback(this));
    }

    /**
     * Like fetchCities, but for the saved provinceId instead of the wheel's choice, with
     * CityResponseCallback taking the reply.
     */
    private void fetchSavedProvinceCities() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("provinceid", provinceId);
        params.put("cityid", "");
        params.put("areaid", "");
        httpUtils.request("https://service.app.example/v3/patient/Mall/mallArea", params, new CityResponseCallback(this));
    }

    /**
     * Takes the city id as a parameter rather than reading a field, so the caller decides which
     * city's areas are requested.
     */
    void fetchCityAreas(final String cityIdSaved) {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("provinceid", "");
        params.put("cityid", cityIdSaved);
        params.put("areaid", "");
        httpUtils.request("https://service.app.example/v3/patient/Mall/mallArea", params, new SavedAreaResponseCallback(this));
    }

    /**
     * Filled by initPickerData in provinceJson order; provinceIds.indexOf maps a saved id back to
     * a wheel position.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> provinceIds = new ArrayList<>();


    /**
     * Fixed province list: a JSON array of 35 objects with string areaid and areaname, ids running
     * from "1" to "35" in order.
     */
    private String provinceJson = "[ \n" +
            "  {\"areaid\":\"1\" , \"areaname\" : \"北京市\" },\n" +
            "  {\"areaid\":\"2\" , \"areaname\" : \"天津市\" },\n" +
            "  {\"areaid\":\"3\" , \"areaname\" : \"河北省\" },\n" +
            "  {\"areaid\":\"4\" , \"areaname\" : \"山西省\" },\n" +
            "  {\"areaid\":\"5\" , \"areaname\" : \"内蒙古自治区\" },\n" +
            "  {\"areaid\":\"6\" , \"areaname\" : \"辽宁省\" },\n" +
            "  {\"areaid\":\"7\" , \"areaname\" : \"吉林省\" },\n" +
            "  {\"areaid\":\"8\" , \"areaname\" : \"黑龙江省\" },\n" +
            "  {\"areaid\":\"9\" , \"areaname\" : \"上海市\" },\n" +
            "  {\"areaid\":\"10\" , \"areaname\" : \"江苏省\" },\n" +
            "  {\"areaid\":\"11\" , \"areaname\" : \"浙江省\" },\n" +
            "  {\"areaid\":\"12\" , \"areaname\" : \"安徽省\" },\n" +
            "  {\"areaid\":\"13\" , \"areaname\" : \"福建省\" },\n" +
            "  {\"areaid\":\"14\" , \"areaname\" : \"江西省\" },\n" +
            "  {\"areaid\":\"15\" , \"areaname\" : \"山东省\" },\n" +
            "  {\"areaid\":\"16\" , \"areaname\" : \"河南省\" },\n" +
            "  {\"areaid\":\"17\" , \"areaname\" : \"湖北省\" },\n" +
            "  {\"areaid\":\"18\" , \"areaname\" : \"湖南省\" },\n" +
            "  {\"areaid\":\"19\" , \"areaname\" : \"广东省\" },\n" +
            "  {\"areaid\":\"20\" , \"areaname\" : \"广西省\" },\n" +
            "  {\"areaid\":\"21\" , \"areaname\" : \"海南省\" },\n" +
            "  {\"areaid\":\"22\" , \"areaname\" : \"重庆市\" },\n" +
            "  {\"areaid\":\"23\" , \"areaname\" : \"四川省\" },\n" +
            "  {\"areaid\":\"24\" , \"areaname\" : \"贵州省\" },\n" +
            "  {\"areaid\":\"25\" , \"areaname\" : \"云南省\" },\n" +
            "  {\"areaid\":\"26\" , \"areaname\" : \"西藏自治区\" },\n" +
            "  {\"areaid\":\"27\" , \"areaname\" : \"陕西省\" },\n" +
            "  {\"areaid\":\"28\" , \"areaname\" : \"甘肃省\" },\n" +
            "  {\"areaid\":\"29\" , \"areaname\" : \"青海省\" },\n" +
            "  {\"areaid\":\"30\" , \"areaname\" : \"宁夏回族自治区\" },\n" +
            "  {\"areaid\":\"31\" , \"areaname\" : \"新疆维吾尔自治区\" },\n" +
            "  {\"areaid\":\"32\" , \"areaname\" : \"台湾\" },\n" +
            "  {\"areaid\":\"33\" , \"areaname\" : \"香港特别行政区\" },\n" +
            "  {\"areaid\":\"34\" , \"areaname\" : \"澳门特别行政区\" },\n" +
            "  {\"areaid\":\"35\" , \"areaname\" : \"海外\" }\n" +
            "]";

    /**
     * Relies on viewModel having been created in initViews.
     */
    @Override
    protected void initData() {
        showLoadingDialog();
        viewModel.loadAddress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clinic_patient_address;
    }

    /**
     * One handler for the three clear buttons, the region row and the confirm button, switched on
     * the clicked view's id.
     */
    @OnClick({R.id.img_address_delete_name, R.id.framelayout_address_cection, R.id.img_address_delete_phone, R.id.img_address_delete_detail, R.id.btn_address_confirm})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_address_delete_name:
                etAddressName.setText("");
                break;
            case R.id.framelayout_address_cection:
                if (dialog != null) {
                    dialog.show();
                    // When a saved province exists, the wheel is moved to its position and that
                    // province's cities are requested again through fetchSavedProvinceCities.
                    if (!TextUtils.isEmpty(provinceId)) {
                        provinceLoop.setCurrentPosition(provinceIds.indexOf(provinceId));
                        fetchSavedProvinceCities();
                    }
                }
                break;
            case R.id.img_address_delete_phone:
                etAddressPhone.setText("");
                break;
            case R.id.img_address_delete_detail:
                etAddressDetail.setText("");
                break;
            case R.id.btn_address_confirm:
                // validateAddress shows a prompt and returns null at the first failing field, so
                // saveAddress2 runs only after every check passes.
                MedicalPatientAddressModel.Addressdata address = validateAddress();
                if (address != null) {
                    showLoadingDialog();
                    viewModel.saveAddress2(revisitId, address);
                }
                break;
        }
    }

    /**
     * Writes a loaded address into the form; TextUtils.isEmpty treats null and "" alike, so a
     * missing field shows as empty text.
     */
    void fillAddress(MedicalPatientAddressModel patientAddressModel) {
        etAddressName.setText(TextUtils.isEmpty(patientAddressModel.nickname) ? "" : patientAddressModel.nickname);
        tvAddressSection.setText(TextUtils.isEmpty(patientAddressModel.station) ? "" : patientAddressModel.station);
        etAddressPhone.setText(TextUtils.isEmpty(patientAddressModel.mobile) ? "" : patientAddressModel.mobile);
        etAddressDetail.setText(TextUtils.isEmpty(patientAddressModel.address) ? "" : patientAddressModel.address);
        // The saved province must be one of the ids in provinceJson: indexOf returns -1 for an
        // unknown id, and get(-1) throws.
        if (!TextUtils.isEmpty(patientAddressModel.province)) {
            provinceId = patientAddressModel.province;
            provinceName = provinceNames.get(provinceIds.indexOf(provinceId));

            provinceLoop.setCurrentPosition(provinceIds.indexOf(provinceId));
            // City and area are stored only as a pair; if either is empty, cityId and areaId keep
            // their earlier values and no cities are fetched.
            if (!TextUtils.isEmpty(patientAddressModel.city) && !TextUtils.isEmpty(patientAddressModel.area)) {
                cityId = patientAddressModel.city;
                areaId = patientAddressModel.area;
                fetchSavedProvinceCities();
            }
        }
    }

    /**
     * Checks fields in a fixed order: name, phone present, phone accepted by
     * LoginUtil.isPhoneLegal, region text, detail length, then the saved ids. Example: a
     * four-character detail fails the length check and returns null, while five characters pass.
     */
    private MedicalPatientAddressModel.Addressdata validateAddress() {
        String name = etAddressName.getText().toString();

        if (TextUtils.isEmpty(name)) {
            runOnMainThread("请输入收货人");
            return null;
        }

        String phone = etAddressPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            runOnMainThread("请输入联系电话");
            return null;
        }

        if (!LoginUtil.isPhoneLegal(phone)) {
            runOnMainThread("您的手机号不合法");
            return null;
        }

        String section = tvAddressSection.getText().toString();

        if (TextUtils.isEmpty(section)) {
            runOnMainThread("请输入所在地区");
            return null;
        }

        String detail = etAddressDetail.getText().toString();

        if (TextUtils.isEmpty(detail) || detail.length() < 5) {
            runOnMainThread("详细地址不能少于5个字");
            return null;
        }

        // A non-empty region label is not enough on its own: the province, city and area ids
        // behind it must all be set.
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
            runOnMainThread("请选择正确的所在地区");
            return null;
        }

        return new MedicalPatientAddressModel.Addressdata(name, phone, provinceId, cityId, areaId, detail);
    }

    /**
     * Builds the picker dialog; the three wheels are looked up in the inflated layout and kept in
     * fields for initPickerData, onClick and fillAddress.
     */
    private void initPickerDialog() {
        dialog = new Dialog(getHostContext(), R.style.BottomPullDialogStyle);


        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getHostContext()).inflate(R.layout.view_market_address_alert, null);
        provinceLoop = (LoopView) inflate.findViewById(R.id.market_adress_loop_one);

        cityLoop = (LoopView) inflate.findViewById(R.id.market_adress_loop_two);
        areaLoop = (LoopView) inflate.findViewById(R.id.market_adress_loop_thress);

        inflate.findViewById(R.id.market_adress_ok).setOnClickListener(new MedicalAddressConfirmClickListener(this));

        inflate.findViewById(R.id.market_adress_no).setOnClickListener(new MedicalAddressDismissClickListener(this));

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Anchored to the bottom of the screen, with the full screen width and a height taken from
        // measuring the content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);

        WindowManager.LayoutParams l = window.getAttributes();
        l.x = 0;
        l.y = -20;
        // 设置显示宽度
        l.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both axes, so the measured height is
        // the height the content itself asks for.
        inflate.measure(0, 0);
        l.height = inflate.getMeasuredHeight();
        l.alpha = 9;
        window.setAttributes(l);
    }

}
