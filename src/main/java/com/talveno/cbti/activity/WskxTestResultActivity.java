/*
 * Shows a wskx test result in one of two modes, chosen by the integer "history" extra. With 0 it
 * reads the personal info saved under WSKX_PERSONAL_INFO, lists the card results from the
 * parcelable "wskxResult" extra and uploads them along with that info. With any other value it
 * shows the name, sex, birthday and education passed as extras and requests the stored round by
 * roundid, passing the reply to TestResultProgressCallback. Page begin and end are reported in
 * onResume and onPause under code p014.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.model.WskxPersonalInfoModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.WskxResultAdapter;
import com.talveno.cbti.model.WskxResult;
import com.talveno.cbti.model.WskxServerResult;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.recyclerview.MyRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WskxTestResultActivity extends BaseActivity {

    @BindView(R.id.img_result_back)
    ImageView imgResultBack;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_rcy)
    MyRecyclerView tvRcy;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * onResume dereferences this reporter, so initView must set it before the first resume.
     */
    private StatsReporter tracker;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wskx_test_result;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        tracker = new StatsReporter();

        Intent intent = getIntent();
        // A missing extra reads as 0, so a launch without "history" takes the fresh-result path.
        int type = intent.getIntExtra("history",0);

        if(type==0){
            WskxPersonalInfoModel model = JSONObject.parseObject(UserSPUtil
                            .getString("WSKX_PERSONAL_INFO"),
                    WskxPersonalInfoModel.class);
            showPersonalInfo(model.realname,model.sex,model.birthday,model.education);
            WskxServerResult wskxServerResult = getIntent().getParcelableExtra("wskxResult");
            showResultList(wskxServerResult.getCardDatas());
            // The list is shown before the upload starts, so it appears whatever the upload's
            // outcome.
            uploadResult(wskxServerResult);
        }else{
            String id = intent.getStringExtra("roundid");
            showPersonalInfo(intent.getStringExtra("realname"), intent.getStringExtra("sex"),
                    intent.getStringExtra("birthday"),intent.getStringExtra("edu"));
            loadResultDetail(id);
        }

    }
    /**
     * Each row is hidden only when both of its fields are empty: a name with an empty sex keeps
     * the top row, showing only the name label, while empty birthday and edu hide the bottom row.
     */
    private void showPersonalInfo(String name,String sex,String birthday,String edu){
        if(TextUtils.isEmpty(name) && TextUtils.isEmpty(sex)){
            llTop.setVisibility(View.GONE);
        }else{
            llTop.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(birthday) && TextUtils.isEmpty(edu)){
            llBottom.setVisibility(View.GONE);
        }else{
            llBottom.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, and empty values are written as "" so no
        // earlier text stays in a reused view.
        if(!TextUtils.isEmpty(name)){
            tvRealName.setText("姓名:"+name);
        }else{
            tvRealName.setText("");
        }
        if(!TextUtils.isEmpty(sex)){
            tvSex.setText("性别:"+sex);
        }else{
            tvSex.setText("");
        }
        if(!TextUtils.isEmpty(birthday)){
            tvBirthday.setText("出生年月:"+birthday);
        }else{
            tvBirthday.setText("");
        }
        if(!TextUtils.isEmpty(edu)){
            tvEdu.setText("教育程度:"+edu);
        }else{
            tvEdu.setText("");
        }
    }

    /**
     * Sends roundid to the detail endpoint; the reply goes to TestResultProgressCallback, not to
     * this activity directly.
     */
    private void loadResultDetail(String id){
        Map<String, String> param = new HashMap<>();
        param.put("roundid", id);
        HttpUtils utils = new HttpUtils(this);
        utils.request(
                "https://backend.example/v3/patient/Wskx/wskxDetail",
                param, new TestResultProgressCallback(this));
    }

    /**
     * Empty because both requests are started from initView, depending on the mode.
     */
    @Override
    protected void initHttpData() {

    }

    @OnClick(R.id.img_result_back)
    void onClicked(View view) {
        if (view.getId() == R.id.img_result_back) {
            finish();
        }

    }

    /**
     * 上传结果到服务器
     * @param wskxServerResult
     */
    private void uploadResult(WskxServerResult wskxServerResult) {
        // Builds the upload form: the type and start and end times come from the result, cardDatas
        // is sent as a JSON string, and the personal info is read again from preferences, with
        // education sent under the key "edu".
        Map<String, String> param = new HashMap<>();
        param.put("utoken",wskxServerResult.getUtoken());
        param.put("type",wskxServerResult.getType());
        param.put("totalStartTime",wskxServerResult.getTotalStartTime());
        param.put("totalEndTime",wskxServerResult.getTotalEndTime());
        // The card list is serialised as one JSON array string, so two cards become a two-element
        // array in a single form value.
        param.put("cardDatas", JSONObject.toJSONString(wskxServerResult.getCardDatas()));
        WskxPersonalInfoModel model = JSONObject.parseObject(UserSPUtil
                        .getString("WSKX_PERSONAL_INFO"),
                WskxPersonalInfoModel.class);
        param.put("realname",model.realname);
        param.put("sex",model.sex);
        param.put("birthday",model.birthday);
        param.put("edu",model.education);
        HttpUtils utils = new HttpUtils(this);
        utils.request(
                "https://backend.example/v3/patient/Wskx/SaveBaseInfo",
                param, new TestResultCallback(this));
    }

    /**
     * Each call creates a new vertical layout manager and adapter, replacing any set before.
     */
    void showResultList(List<WskxResult> list){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tvRcy.setLayoutManager(layoutManager);


        WskxResultAdapter resultAdapter = new WskxResultAdapter(list,this);
        tvRcy.setAdapter(resultAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with reportPageEnd in onPause under the same code, so every visit gets a matching
        // begin and end.
        tracker.reportPageBegin(this, "p014");
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.reportPageEnd(this, "p014");
    }
}
