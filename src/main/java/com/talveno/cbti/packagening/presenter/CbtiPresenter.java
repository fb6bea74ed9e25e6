/*
 * Drives the CBTI main screen. The home, doctor list, main doctor save and hospital list requests
 * each build a fresh HttpUtils and pass a callback that holds this presenter, so the reply can
 * reach the view. A barcode scan goes through the Retrofit singleton instead. After a home reply,
 * handleHome uses two per-instance flags to post the version check and the notice event over
 * EventBus only on the first qualifying reply. A new presenter starts with both flags set again.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.packagening.entity.ChooseHospitalModel;
import com.talveno.cbti.packagening.view.CbtiView;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CbtiPresenter {
    private static final String TAG = "CbtiPresenter";

    CbtiView view;
    /**
     * Cleared by the first handleHome call, whatever the version result is.
     */
    private boolean isFirstVersion = true;
    /**
     * Cleared only once a home reply with a non-empty main doctor has posted the notice.
     */
    private boolean isFirstHospital = true;

    public CbtiPresenter(CbtiView view) {
        this.view = view;
    }

    public void loadCbtiHome(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map becomes an empty one, and every request below follows the same rule.
        if (map == null) {
            map = new HashMap();
        }
        // CbtiHomeCallback casts the result to a single CbtiHomeModel, so this setting must keep
        // producing one object.
        httpUtils.setFastParseJsonType(1, CbtiHomeModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/index", map, new CbtiHomeCallback(this));
    }

    public void loadDoctorList(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // DoctorListCallback casts the parsed data to a List of DoctorInfoModel.
        httpUtils.setFastParseJsonType(2, DoctorInfoModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/getDoctorListsByYnyy", map, new DoctorListCallback(this));
    }

    public void saveMainDoctor(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // SaveDoctorCallback reads the reply's data as text (no parse type).
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/saveMainDoctorByYnyy", map, new SaveDoctorCallback(this));
    }

    public void loadHospitals(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        httpUtils.setFastParseJsonType(2, ChooseHospitalModel.class);
        // HospitalListCallback casts the parsed data to a List of ChooseHospitalModel.
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/getHospitalLists", map, new HospitalListCallback(this));
    }

    private void checkVersion(CbtiHomeModel.VersionBean versionBean) {
        // The dot is escaped because split takes a regex, and an unescaped dot matches every
        // character, leaving an empty array. For example, "2.10.1" becomes ["2", "10", "1"].
        String[] splitCode = versionBean.getCode().split("\\.");
        if (CommentUtil.shouldDownLoad(App.getInstance(), splitCode)) {
            // The version bean itself travels in the event under the main_version_data key.
            EventBus.getDefault().post(new EventBusModel("main_version_data", versionBean));
        }
    }

    // The version check and the notice event are each sent at most once per presenter
    public void handleHome(CbtiHomeModel model) {
        if (isFirstVersion) {
            isFirstVersion = false;
            checkVersion(model.getVersion());
        }
        // If early replies have an empty main doctor, the flag stays set, so a later reply that
        // has one still posts the notice.
        if (isFirstHospital && !TextUtils.isEmpty(model.getMaindoctor())) {
            isFirstHospital = false;
            EventBus.getDefault().post(new EventBusModel("Refresh_ad_datas", model.getNotice()));
        }
    }

    public void sendScanCode(String barcode) {
        // The call runs asynchronously; ScanCallback reports either success or a network error to
        // the view.
        RetrofitSingleton.get().sendScan(barcode).enqueue(new ScanCallback(this));
    }
}
