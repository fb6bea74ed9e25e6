/*
 * Runs the add-or-edit shipping address form. The user enters a receiver, a phone number and a
 * detailed address, picks a province, city and area on three wheels in a bottom dialog, and
 * toggles the default flag. On save the form is sent to the server; on success a "finish_address"
 * event is posted and the screen closes. Provinces come from an embedded list, while cities and
 * areas are fetched per province and per city and cached in citiesByProvinceId and areasByCityId.
 * The wheels write the *Key and *Name fields as they move, but only the dialog's confirm button or
 * an edit-mode load sets the *Id fields, and only those are saved.
 */
package com.talveno.cbti.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MarketAdressCityModel;
import com.talveno.cbti.model.MarketAdressDetailModel;
import com.talveno.cbti.model.SendAddressModel;
import com.talveno.cbti.utils.http.HttpCallback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.myview.UISwitchButton;
import com.weigan.loopview.LoopScrollListener;
import com.weigan.loopview.LoopView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketAdressActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_market_adress;
    }

    /**
     * Requires a "key" extra: "0" opens a blank form, and any other value switches to edit mode
     * and reads "addressid". refreshView re-runs this method, so each list below is cleared before
     * it is refilled.
     */
    @Override
    protected void initView() {
        hideTitleBar();
        Intent intent = getIntent();
        mode = intent.getStringExtra("key");
        if (mode.equals("0")){
            title.setText("收货地址");
        }else {
            title.setText("编辑地址");
            goneAllView();
            addressId=intent.getStringExtra("addressid");
        }
        // Thirty-five provincial entries with string ids "1" to "35". They are the only source for
        // the province wheel, and the chosen id is what the area endpoint receives as provinceid.
        String adress="[ \n" +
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
        // provinceNames and provinceIds stay index-aligned with provinces, so onViewClicked can
        // turn a saved province id back into a wheel position with provinceIds.indexOf. Clearing
        // first keeps a rerun of initView from appending a second copy.
        provinces = JSONObject.parseArray(adress,AreaModel.class);
        provinceNames.clear();
        provinceIds.clear();
        for (int i=0;i<provinces.size();i++){
            provinceNames.add(provinces.get(i).areaname);
            provinceIds.add(provinces.get(i).areaid);
        }
        // Builds a new picker dialog and new wheels on every call, so after a refresh the old
        // dialog is replaced while both caches keep their earlier responses.
        setupPickers();
    }
    /**
     * Wires the three wheels in a chain: a province change goes through selectProvince, a city
     * change fetches that city's areas, and an area change only records the pick. The province
     * list must already be filled, because index 0 is read below in new mode.
     */
    private void setupPickers() {
        createPickerDialog();
        // 设置显示的数据
        provinceLoop.setItems(provinceNames);
        // 初始化position
        provinceLoop.setInitPosition(0);
        provinceLoop.setCenterTextColor(getResources().getColor(R.color.color_383C56));
        provinceLoop.setDividerColor(getResources().getColor(R.color.color_white));
        provinceLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        provinceLoop.setNotLoop();
        // 滚动监听
        provinceLoop.setListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {
                selectProvince(index);

            }
        });

        cityLoop.setCenterTextColor(getResources().getColor(R.color.color_383C56));
        cityLoop.setDividerColor(getResources().getColor(R.color.color_white));
        cityLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        cityLoop.setNotLoop();
        // 滚动监听
        cityLoop.setListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {

                // cities and cityNames are filled together, so the wheel index picks the matching
                // model. Unlike selectProvince, this path always asks the server for areas, even
                // when areasByCityId already holds the city.
                selectedCityKey=cities.get(index).cityid;
                selectedCityName=cityNames.get(index);
                requestAreasBySelectedCity();

            }
        });
        areaLoop.setCenterTextColor(getResources().getColor(R.color.color_383C56));
        areaLoop.setDividerColor(getResources().getColor(R.color.color_white));
        areaLoop.setOuterTextColor(getResources().getColor(R.color.evaluate_grey1));
        areaLoop.setNotLoop();
        // 滚动监听
        areaLoop.setListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int index) {

                // Only the live key and name change here; the saved *Id fields wait for the
                // confirm button.
                selectedAreaKey=areas.get(index).areaid;
                selectedAreaName=areaNames.get(index);
            }
        });
        //初始化数据
        if (mode.equals("1")){
            loadAddressForEdit();
        }else {
            selectedProvinceKey=provinces.get(0).areaid;
            selectedProvinceName=provinceNames.get(0);
            requestCitiesBySelectedProvince();
        }

    }

    /**
     * Switches the city and area wheels to the province at index. If its cities are cached, the
     * city wheel shows them with the first city selected, and the areas come from the cache or a
     * request; otherwise a request fills the wheels later. Example: scrolling to index 2 sets key
     * "3"; the first visit sends a request, and later visits read the cache.
     */
    void selectProvince(int index) {
        selectedProvinceKey=provinces.get(index).areaid;
        selectedProvinceName=provinceNames.get(index);
        if (citiesByProvinceId.containsKey(selectedProvinceKey)){
            cityNames.clear();
            cities.clear();
            List<CityModel> model =citiesByProvinceId.get(selectedProvinceKey);
            cities.addAll(model);
            for (int i = 0; i < cities.size(); i++) {
                cityNames.add(cities.get(i).cityname);
            }
            // Both city requests store a list only when it has items, so a cached list always has
            // an index 0 here.
            selectedCityName=cityNames.get(0);
            selectedCityKey=cities.get(0).cityid;
            cityLoop.setItems(cityNames);
            cityLoop.setCurrentPosition(0);

            // Area lists are cached without a size check, so an entry may be empty. In that case
            // the area wheel is emptied and the area key and name keep their earlier values.
            if (areasByCityId.containsKey(model.get(0).cityid)){
                areaNames.clear();
                areas.clear();
                areas.addAll(areasByCityId.get(model.get(0).cityid));
                for (int i = 0; i < areas.size(); i++) {
                    areaNames.add(areas.get(i).areaname);
                }
                areaLoop.setItems(areaNames);
                if (areaNames.size()!=0){
                    areaLoop.setCurrentPosition(0);
                    selectedAreaName=areaNames.get(0);
                    selectedAreaKey=areas.get(0).areaid;
                }
            }else {
                requestAreasBySelectedCity();
            }

        }else {
            requestCitiesBySelectedProvince();
        }

    }

    /**
     * Fetches the stored address and copies it into the form, writing both the live key fields and
     * the saved id fields so the region survives a save without reopening the picker. The wheels
     * are positioned only from data already in the caches. On a first edit-mode load nothing has
     * filled them, so only the province wheel moves, and the city list is requested when the
     * picker opens.
     */
    private void loadAddressForEdit() {
        HttpUtils request = new HttpUtils(this);
        request.setBaseActivity(this);
        Map<String, Object> params = new HashMap<>();
        params.put("addressid", addressId);
        request.request("https://api.mall-backend.example/v3/patient/Mall/addressEdit", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply = JSONObject.parseObject(data);
                // Any error value other than 0 leaves the form untouched.
                if (reply.getIntValue("error") == 0) {
                    MarketAdressDetailModel model= JSONObject.parseObject(data,MarketAdressDetailModel.class);
                    marketAdressAddName.setText(model.data.name);
                    marketAdressAddNumber.setText(model.data.phone);
                    marketAdressAddAddressText.setText(model.data.address);
                    marketAdressAddAddressEdit.setText(model.data.detailaddress);
                    selectStatus=model.data.status;
                    // Status "0" means not default, and any other value is shown as default.
                    // selectStatus keeps the server's string, which is sent back unchanged unless
                    // the user toggles it.
                    if (model.data.status.equals("0")){
                        imgselect.setImageResource(R.mipmap.imgselecth);
                        defaultChecked=false;
                    }else {
                        imgselect.setImageResource(R.mipmap.imgselectl);
                        defaultChecked=true;
                    }
                    spareText1=model.data.spare1;
                    spareText2=model.data.spare2;
                    spareText3=model.data.spare3;
                    selectedProvinceKey=model.data.provinceid;
                    selectedCityKey=model.data.cityid;
                    selectedAreaKey=model.data.areaid;
                    selectedProvinceId=model.data.provinceid;
                    selectedCityId=model.data.cityid;
                    selectedAreaId=model.data.areaid;
                    // Linear search from province id to wheel index; if no entry matches,
                    // selectedProvinceName keeps its previous value and the wheel does not move.
                    for (int i=0;i<provinces.size();i++){
                        if (provinces.get(i).areaid.equals(model.data.provinceid)){
                            selectedProvinceName=provinces.get(i).areaname;
                            provinceLoop.setInitPosition(i);
                            break;
                        }
                    }
                    if (citiesByProvinceId.containsKey(model.data.provinceid)){
                        cities.clear();
                        cityNames.clear();
                        List<CityModel> cityModels=citiesByProvinceId.get(model.data.provinceid);
                        cities.addAll(cityModels);
                        for (int i=0;i<cities.size();i++){
                            cityNames.add(cities.get(i).cityname);
                        }
                        // The city wheel gets new items only when the stored city id is found in
                        // the cached list.
                        for (int i=0;i<cities.size();i++){
                            if (cities.get(i).cityid.equals(selectedCityKey)){
                                cityLoop.setItems(cityNames);
                                cityLoop.setInitPosition(i);
                                selectedCityName=cities.get(i).cityname;
                                break;
                            }
                        }
                    }
                    if (areasByCityId.containsKey(model.data.cityid)){
                        areas.clear();
                        areaNames.clear();
                        List<AreaModel> areaModels=areasByCityId.get(model.data.cityid);
                        areas.addAll(areaModels);
                        for (int i=0;i<areas.size();i++){
                            areaNames.add(areas.get(i).areaname);
                        }
                        for (int i=0;i<areas.size();i++){
                            if (areas.get(i).areaid.equals(selectedAreaKey)){
                                areaLoop.setItems(areaNames);
                                areaLoop.setInitPosition(i);
                                selectedAreaName=areas.get(i).areaname;
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void initHttpData() {

    }

    /**
     * Re-runs the whole initView, rebuilding the province list and the picker dialog; in edit mode
     * it also reloads the stored address.
     */
    @Override
    protected void refreshView() {
        super.refreshView();
        initView();
    }

    /**
     * The confirmed region: the names feed the summary text and the Id fields go into the saved
     * model. They change only in loadAddressForEdit and ConfirmClickListener.
     */
    String selectedProvinceName,selectedProvinceId,selectedCityName,selectedCityId,selectedAreaName,selectedAreaId;
    List<String> provinceNames=new ArrayList<>();
    private List<String> provinceIds=new ArrayList<>();
    List<AreaModel> provinces;
    LoopView provinceLoop;
    @BindView(R.id.market_adress_add_name)
    EditText marketAdressAddName;
    @BindView(R.id.market_adress_add_number)
    EditText marketAdressAddNumber;
    @BindView(R.id.market_adress_add_address_text)
    TextView marketAdressAddAddressText;
    @BindView(R.id.market_adress_add_address_click)
    LinearLayout marketAdressAddAddressClick;
    @BindView(R.id.market_adress_add_address_edit)
    EditText marketAdressAddAddressEdit;
    @BindView(R.id.market_adress_add_switch)
    UISwitchButton marketAdressAddSwitch;
    @BindView(R.id.market_adress_add_save_click)
    TextView marketAdressAddSaveClick;
    Dialog pickerDialog;
    LoopView cityLoop,areaLoop;
    private String mode;
    @BindView(R.id.title)
    TextView title;
    String spareText1,spareText2,spareText3;
    /**
     * The region currently under the wheels, updated on every scroll and by the request callbacks,
     * and copied to the Id fields on confirm.
     */
    String selectedProvinceKey;
    String selectedCityKey;
    String selectedAreaKey;
    List<String> cityNames=new ArrayList<>();
    List<String> areaNames=new ArrayList<>();
    /**
     * Caches keyed by city id and by province id. citiesByProvinceId receives only non-empty
     * lists, while areasByCityId may hold empty ones. Neither map is cleared, so responses persist
     * for the life of the activity.
     */
    Map<String, List<AreaModel>> areasByCityId=new HashMap();
    Map<String, List<CityModel>> citiesByProvinceId=new HashMap();
    List<CityModel> cities=new ArrayList<>();
    List<AreaModel> areas=new ArrayList<>();
    /**
     * Stays "" in new mode and is sent as addressid to the save request in both modes.
     */
    private String addressId="";
    @BindView(R.id.imgselect)
    ImageView imgselect;
    @BindView(R.id.layout_select)
    LinearLayout layoutSelect;
    @BindView(R.id.imgback)
    ImageView imgback;
    @BindView(R.id.btnsubmit)
    TextView btnsubmit;

    /**
     * 根据城市 获取 三级地址
     */
    void requestAreasByCityId(final String cityid){
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("provinceid", "");
        params.put("cityid", cityid);
        params.put("areaid", "");
        request.request("https://api.mall-backend.example/v3/patient/Mall/mallArea", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply=JSONObject.parseObject(data);
                if (reply.getIntValue("error")==0){
                    // The area list sits under data.items in the reply and is stored even when it
                    // is empty.
                    List<AreaModel> items=JSONObject.parseArray(reply.getJSONObject("data").getString("items"),AreaModel.class);
                    areasByCityId.put(cityid,items);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 根据省份 获取 城市列表
     */
    private void requestCitiesBySelectedProvince() {
        final String provinceKey=selectedProvinceKey;
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("provinceid", selectedProvinceKey);
        params.put("cityid", "");
        params.put("areaid", "");
        request.request("https://api.mall-backend.example/v3/patient/Mall/mallArea", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply=JSONObject.parseObject(data);
                if (reply.getIntValue("error")==0){
                    MarketAdressCityModel model= JSONObject.parseObject(data,MarketAdressCityModel.class);
                    if (model!=null&&null!=model.data&&null!=model.data.items&&model.data.items.size()!=0){
                        citiesByProvinceId.put(provinceKey,model.data.items);
                        if (!TextUtils.equals(provinceKey,selectedProvinceKey)){
                            return;
                        }
                        cities.clear();
                        cityNames.clear();
                        cities.addAll(model.data.items);
                        // The currently selected city stays selected when this province has it;
                        // otherwise its first city is selected.
                        int selected = 0;
                        for (int i=0;i<cities.size();i++){
                            cityNames.add(cities.get(i).cityname);
                            if (cities.get(i).cityid.equals(selectedCityKey)){
                                selected = i;
                            }
                        }
                        cityLoop.setItems(cityNames);
                        cityLoop.setInitPosition(selected);
                        // With a city chosen, areas come from the cache when present, keeping the
                        // current area if the list has it and otherwise the first one; an uncached
                        // city triggers a request.
                        selectedCityKey=cities.get(selected).cityid;
                        selectedCityName=cities.get(selected).cityname;
                        if (areasByCityId.containsKey(selectedCityKey)){
                            areaNames.clear();
                            areas.clear();
                          List<AreaModel> models=  areasByCityId.get(selectedCityKey);
                          areas.addAll(models);
                          int selectedArea = 0;
                          for (int i=0;i<areas.size();i++){
                              areaNames.add(areas.get(i).areaname);
                              if (areas.get(i).areaid.equals(selectedAreaKey)){
                                  selectedArea = i;
                              }
                          }
                          areaLoop.setItems(areaNames);
                          // An empty cached list leaves the area key and name unchanged.
                          if (areaNames.size()!=0){
                              areaLoop.setInitPosition(selectedArea);
                              selectedAreaKey=areas.get(selectedArea).areaid;
                              selectedAreaName=areas.get(selectedArea).areaname;
                          }
                        }else {
                            requestAreasBySelectedCity();
                        }

                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });

    }

    /**
     * 根据省份Id 获取  城市列表
     */
    final void requestCitiesByProvinceId(){
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("provinceid", selectedProvinceId);
        params.put("cityid", "");
        params.put("areaid", "");
        request.request("https://api.mall-backend.example/v3/patient/Mall/mallArea", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply=JSONObject.parseObject(data);
                if (reply.getIntValue("error")==0){
                    MarketAdressCityModel model= JSONObject.parseObject(data,MarketAdressCityModel.class);
                    if (model!=null&&null!=model.data&&null!=model.data.items&&model.data.items.size()!=0){
                        citiesByProvinceId.put(selectedProvinceId,model.data.items);
                        cities.clear();
                        cityNames.clear();
                        cities.addAll(model.data.items);
                        for (int i=0;i<cities.size();i++){
                            cityNames.add(cities.get(i).cityname);
                        }
                        cityLoop.setItems(cityNames);
                        requestAreasByCityId(model.data.items.get(0).cityid);

                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 根据市 获取 三级地址
     */
    final void requestAreasBySelectedCity(){
        final String cityKey=selectedCityKey;
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("provinceid", "");
        params.put("cityid", selectedCityKey);
        params.put("areaid", "");
        request.request("https://api.mall-backend.example/v3/patient/Mall/mallArea", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply=JSONObject.parseObject(data);
                if (reply.getIntValue("error")==0){
                    List<AreaModel> items=JSONObject.parseArray(reply.getJSONObject("data").getString("items"),AreaModel.class);
                    areasByCityId.put(cityKey,items);
                    if (!TextUtils.equals(cityKey,selectedCityKey)){
                        return;
                    }
                    areaNames.clear();
                    areas.clear();
                    areas.addAll(items);
                    for (int j=0;j<items.size();j++){
                        areaNames.add(items.get(j).areaname);
                    }
                    if (areaNames!=null&&areaNames.size()!=0){
                        areaLoop.setItems(areaNames);
                        areaLoop.setCurrentPosition(0);
                        selectedAreaKey=items.get(0).areaid;
                        selectedAreaName=items.get(0).areaname;
                    }

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }
    /**
     * Inflates the three-wheel layout into a dialog pinned to the bottom, as wide as the screen
     * and as tall as its content. The confirm and dismiss listeners are attached here, and the
     * wheels must exist before setupPickers configures them.
     */
    private void createPickerDialog() {
        pickerDialog = new Dialog(this, R.style.BottomPullDialogStyle);

        LinearLayout dialog = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_market_address_alert, null);
        provinceLoop = dialog.findViewById(R.id.market_adress_loop_one);
        cityLoop = dialog.findViewById(R.id.market_adress_loop_two);
        areaLoop = dialog.findViewById(R.id.market_adress_loop_thress);
        dialog.findViewById(R.id.market_adress_ok).setOnClickListener(new ConfirmClickListener());
        dialog.findViewById(R.id.market_adress_no).setOnClickListener(new DismissClickListener());
        pickerDialog.setContentView(dialog);
        Window dialogWindow = pickerDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes unspecified specs, so the height is whatever the content asks for
        // without constraint.
        dialog.measure(0, 0);
        lp.height = dialog.getMeasuredHeight();

        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
    }
    /**
     * defaultChecked and selectStatus move together: true pairs with "1" and false with "0". Both
     * are set in loadAddressForEdit and flipped by the layout_select click.
     */
    boolean defaultChecked=false;
    String selectStatus="0";
    /**
     * Checks the fields in order and shows only the first failing message: receiver, phone, chosen
     * region (judged by the summary text), then at least five characters of detailed address, so
     * "abcd" is rejected and "abcde" passes. The region is taken from the confirmed Id fields, so
     * wheel moves made without pressing confirm are not saved.
     */
    private void submitAddress(){
        if (TextUtils.isEmpty(marketAdressAddName.getText().toString())){
            showToast("请输入收货人");
        }else if (TextUtils.isEmpty(marketAdressAddNumber.getText().toString())){
            showToast("请输入收联系电话");
        }else if (TextUtils.isEmpty(marketAdressAddAddressText.getText().toString())){
            showToast("请选择所在地区");
        }else if (marketAdressAddAddressEdit.getText().toString().length()<5){
            showToast("详细地址不能少于5个字");
        }else {
            SendAddressModel model=new SendAddressModel();
            model.name=marketAdressAddName.getText().toString();
            model.mobile=marketAdressAddNumber.getText().toString();
            model.address=marketAdressAddAddressEdit.getText().toString();
            model.province=selectedProvinceId;
            model.city=selectedCityId;
            model.area=selectedAreaId;
            model.status=selectStatus;
            saveAddress(model);
        }
    }

    /**
     * Sends the model as a JSON string under addressdata. On success it posts the "finish_address"
     * event before finishing, and MarketAdressListActivity listens for that event to reload its
     * list. A non-zero error leaves the screen open with no message.
     */
    private void saveAddress(SendAddressModel model) {
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("addressid", addressId);
        params.put("addressdata", JSONObject.toJSONString(model));
        request.request("https://api.mall-backend.example/v3/patient/Mall/addressSave", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject reply = JSONObject.parseObject(data);
                if (reply.getIntValue("error") == 0) {
                    EventBusModel model = new EventBusModel();
                    model.setCode("finish_address");
                    EventBus.getDefault().post(model);
                    finish();

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }
    /**
     * The two save buttons both validate and submit. Opening the picker with a confirmed province
     * moves the province wheel to it and refetches its cities.
     */
    @OnClick({R.id.market_adress_add_address_click, R.id.market_adress_add_save_click,R.id.layout_select,R.id.imgback,R.id.btnsubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.market_adress_add_address_click:
                if (pickerDialog != null) {
                    pickerDialog.show();
                    // Skipped in new mode until the first confirm, so the wheels keep whatever
                    // they last showed.
                    if (!TextUtils.isEmpty(selectedProvinceId)){
                        provinceLoop.setCurrentPosition(provinceIds.indexOf(selectedProvinceId));
                        requestCitiesByProvinceId();
                    }

                }
                break;
            case R.id.market_adress_add_save_click:
                submitAddress();
                break;
            case R.id.layout_select:
                // Flips the default flag and its icon; the new status string is what submitAddress
                // sends.
                if (defaultChecked){
                    selectStatus="0";
                    imgselect.setImageResource(R.mipmap.imgselecth);
                }else {
                    selectStatus="1";
                    imgselect.setImageResource(R.mipmap.imgselectl);
                }
                defaultChecked=!defaultChecked;
                break;
            case R.id.imgback:
                finish();
                break;
            case R.id.btnsubmit:
                submitAddress();
                break;
            default:
                break;
        }
    }
    /**
     * Closes the picker without touching the Id fields, so the summary and the saved region stay
     * as last confirmed, while the live keys keep the wheel positions.
     */
    private class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            pickerDialog.dismiss();
        }
    }
    /**
     * Commits the live selection: the summary shows province, city and area joined by hyphens, for
     * example "A-B-C", and the keys become the Id fields that submitAddress saves.
     */
    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            marketAdressAddAddressText.setText(selectedProvinceName+"-"+selectedCityName+"-"+selectedAreaName);
            selectedProvinceId=selectedProvinceKey;
            selectedCityId=selectedCityKey;
            selectedAreaId=selectedAreaKey;

            pickerDialog.dismiss();
        }
    }
}
