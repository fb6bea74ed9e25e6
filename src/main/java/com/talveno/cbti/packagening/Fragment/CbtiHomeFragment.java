/*
 * Loads the home page from cbtihomeIndex and lays it out. initViews wires three list adapters and
 * the swipe refresh. initData and every pull-down call loadHome, and HomeIndexCallback hands a
 * non-null reply to showHome, then stops the refresh spinner. showHome switches between the plan
 * panels and the empty panel depending on whether doctoradvice is present. It also fills the
 * web-entry list, saves the customer-service key that the service button later reads, and posts a
 * version event when an update is due. Header buttons and shortcuts go to onViewClicked, which
 * opens the matching screen, and task and medicine taps go through two inner listeners.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.MyCustomServiceActivity;
import com.talveno.cbti.MVP.activity.MyDoctorAdviceMissionActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.HomeSearchActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.DispensingActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Activity.SleepSchemeActivity;
import com.talveno.cbti.packagening.Adapter.AdapterDrug;
import com.talveno.cbti.packagening.Adapter.AdapterTask;
import com.talveno.cbti.packagening.Adapter.HomeWebH5RVAdapter;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.retrofit.HsmCallback;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import retrofit2.Call;

/**
 * Home tab (page 0 of MainActivity): today's CBT-I plan from Cbtimanage/index (bed and rise time,
 * tasks, medicines), the shortcuts to evaluation, dispensing, online consult, relaxation, sleep
 * scheme and the two diaries, customer service, the VIP banner and the web entries.
 */
public class CbtiHomeFragment extends BaseFragment {
    @BindView(R.id.cbtihome_smbtn)
    ImageView cbtihomeSmbtn;
    @BindView(R.id.cbtihome_kfbtn)
    BGABadgeImageView cbtihomeKfbtn;
    @BindView(R.id.cbtihome_title)
    TextView cbtihomeTitle;
    @BindView(R.id.cbtihome_nullLayout)
    RelativeLayout cbtihomeNullLayout;
    @BindView(R.id.cbtihome_xwwcNum)
    TextView cbtihomeXwwcNum;
    @BindView(R.id.cbtihome_bedtime)
    TextView cbtihomeBedtime;
    @BindView(R.id.cbtihome_uptime)
    TextView cbtihomeUptime;
    @BindView(R.id.cbtihome_beduptime)
    RelativeLayout cbtihomeBedUptime;
    @BindView(R.id.cbtihome_nullTitle)
    TextView cbtihomenullTitle;
    @BindView(R.id.cbtihome_nullContent)
    TextView cbtihomenullContent;
    @BindView(R.id.cbtihome_taskRL)
    RecyclerView cbtihomeTaskRL;
    @BindView(R.id.cbtihome_fyyzRL)
    RecyclerView cbtihomeFyyzRL;
    @BindView(R.id.cbtihome_contentLayout)
    ScrollView cbtihomeContentLayout;
    @BindView(R.id.cbtihome_refresh)
    SwipeRefreshLayout cbtihomeRefresh;
    @BindView(R.id.cbtihome_wyyzRV)
    RelativeLayout cbtihomeWyyzRV;
    @BindView(R.id.mainpay_payBtn)
    RelativeLayout mainpay_payBtn;
    @BindView(R.id.home_webh5RV)
    RecyclerView homeWebh5RV;
    @BindView(R.id.home_webh5RL)
    RelativeLayout home_webh5RL;

    /**
     * Created once in initViews and only refilled by showHome, so showHome depends on initViews
     * having run before a reply arrives.
     */
    AdapterTask taskAdapter;
    AdapterDrug drugAdapter;
    HomeWebH5RVAdapter webH5Adapter;
    /**
     * Latest reply given to showHome.
     */
    CbtiHomeModel homeModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cbti_home;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        // Each list gets its own vertical LinearLayoutManager, and task and drug row taps are
        // routed to the inner listeners below.
        taskAdapter = new AdapterTask(getHostContext());
        taskAdapter.setListener(new HomeTaskListener());
        cbtihomeTaskRL.setLayoutManager(new LinearLayoutManager(getHostContext()));
        cbtihomeTaskRL.setAdapter(taskAdapter);
        drugAdapter = new AdapterDrug(getHostContext());
        drugAdapter.setListener(new HomeDrugListener());
        cbtihomeFyyzRL.setLayoutManager(new LinearLayoutManager(getHostContext()));
        cbtihomeFyyzRL.setAdapter(drugAdapter);
        webH5Adapter = new HomeWebH5RVAdapter(getHostContext());
        webH5Adapter.setListener(new BuyVipLaunchListener(this));
        homeWebh5RV.setLayoutManager(new LinearLayoutManager(getHostContext()));
        homeWebh5RV.setAdapter(webH5Adapter);
        // A pull-down calls the same loadHome as the first load, and HomeIndexCallback.onFinish
        // turns the spinner off again.
        cbtihomeRefresh.setOnRefreshListener(new HomeRefreshListener());
    }

    @Override
    protected void initData() {
        loadHome();
    }

    /** Cbtimanage/index with the installed version; the answer fills the page. */
    void loadHome() {
        // Sends the installed version name from CommentUtil.getAppVersionName. enqueue returns at
        // once and HomeIndexCallback handles the reply later.
        RetrofitSingleton.get().cbtihomeIndex(CommentUtil.getAppVersionName(App.getInstance())).enqueue(new HomeIndexCallback());
    }

    void showHome(CbtiHomeModel model) {
        homeModel = model;
        // Saved here so that the customer-service tap can read it, so that tap uses the key from
        // the latest reply that reached showHome.
        UserSPUtil.put("kf_rongkey", model.getCustomrongkey());
        // An empty notice leaves the previous title text in place instead of blanking it.
        if (!TextUtils.isEmpty(model.getNotice())) {
            cbtihomeTitle.setText(model.getNotice());
        }
        CbtiHomeModel.DoctoradviceBean advice = model.getDoctoradvice();
        if (advice == null) {
            // No plan yet: the empty panel (naming the main doctor when there is one) stands in
            // for the plan; the shortcuts stay.
            cbtihomeNullLayout.setVisibility(View.VISIBLE);
            cbtihomeBedUptime.setVisibility(View.GONE);
            cbtihomeTaskRL.setVisibility(View.GONE);
            cbtihomeWyyzRV.setVisibility(View.GONE);
            // An empty maindoctor leaves whatever content text the empty panel already shows.
            if (!TextUtils.isEmpty(model.getMaindoctor())) {
                cbtihomenullContent.setText(model.getMaindoctor());
            }
        } else {
            cbtihomeNullLayout.setVisibility(View.GONE);
            cbtihomeTaskRL.setVisibility(View.VISIBLE);
            cbtihomeBedtime.setText(advice.getBedtime());
            cbtihomeUptime.setText(advice.getUptime());
            // Visibility depends on bedtime alone. For example, bedtime "" with uptime "07:00"
            // still hides the whole bed and rise row.
            cbtihomeBedUptime.setVisibility(TextUtils.isEmpty(advice.getBedtime()) ? View.GONE : View.VISIBLE);
            // Shown as a bare number, so a missing or zero count displays "0".
            cbtihomeXwwcNum.setText(String.valueOf(advice.getUnfinished()));
            // A null task list leaves the adapter's earlier items on screen.
            if (advice.getTasklists() != null) {
                taskAdapter.setItems(advice.getTasklists());
            }
            // The drug section appears only with at least one drug. A null or empty list hides it
            // without clearing the adapter's old items.
            boolean hasDrugs = advice.getDruglists() != null && !advice.getDruglists().isEmpty();
            cbtihomeWyyzRV.setVisibility(hasDrugs ? View.VISIBLE : View.GONE);
            if (hasDrugs) {
                drugAdapter.setItems(advice.getDruglists());
            }
        }
        // Same rule for web entries: null or empty hides the row and leaves the adapter untouched.
        boolean hasWeb = model.getWebh5() != null && !model.getWebh5().isEmpty();
        home_webh5RL.setVisibility(hasWeb ? View.VISIBLE : View.GONE);
        if (hasWeb) {
            webH5Adapter.setItems(model.getWebh5());
        }
        // Needs a version with a non-empty code. split takes a regex, so the escaped dot splits on
        // literal dots, and "2.10.1" becomes ["2","10","1"] for shouldDownLoad. An unescaped "."
        // would match every character and give an empty array.
        if (model.getVersion() != null && !TextUtils.isEmpty(model.getVersion().getCode())
                && CommentUtil.shouldDownLoad(App.getInstance(), model.getVersion().getCode().split("\\."))) {
            // Posted on the default EventBus with the whole VersionBean as payload, and only when
            // shouldDownLoad returns true.
            EventBus.getDefault().post(new EventBusModel("main_version_data", model.getVersion()));
        }
    }

    @OnClick({R.id.cbtihome_smbtn, R.id.cbtihome_kfbtn, R.id.mainpay_payBtn, R.id.cbtihome_smpg, R.id.cbtihome_fzpy,
            R.id.cbtihome_zxwz, R.id.cbtihome_fsxl, R.id.cbtihome_smfa, R.id.cbtihome_smrj, R.id.cbtihome_fyrj})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch. Any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.cbtihome_smbtn:
                startActivity(new Intent(getHostContext(), HomeSearchActivity.class));
                break;
            case R.id.cbtihome_kfbtn:
                // Reads the key that showHome stored, so before any reply it holds whatever an
                // earlier load saved.
                MyCustomServiceActivity.start(getHostContext(), UserSPUtil.getString("kf_rongkey"));
                break;
            case R.id.mainpay_payBtn:
                // Only the exact string "Y" counts as logged in. Any other value, null included,
                // starts the login flow instead of the purchase screen.
                if ("Y".equals(App.getUserData().getIslogin())) {
                    startActivity(new Intent(getHostContext(), BuyVipActivity.class));
                } else {
                    LoginUtil.login(getHostContext(), "34", false);
                }
                break;
            case R.id.cbtihome_smpg:
                startActivity(new Intent(getHostContext(), EvaluateNewActivity.class));
                break;
            case R.id.cbtihome_fzpy:
                startActivity(new Intent(getHostContext(), DispensingActivity.class));
                break;
            case R.id.cbtihome_zxwz:
                startActivity(new Intent(getHostContext(), DoctorListActivity.class));
                break;
            case R.id.cbtihome_fsxl:
                startActivity(new Intent(getHostContext(), MusicNew2Activity.class));
                break;
            case R.id.cbtihome_smfa:
                startActivity(new Intent(getHostContext(), SleepSchemeActivity.class));
                break;
            case R.id.cbtihome_smrj:
                startActivity(new Intent(getHostContext(), SleepDiaryActivity.class));
                break;
            case R.id.cbtihome_fyrj:
                startActivity(new Intent(getHostContext(), RecordMedicineActivity.class));
                break;
        }
    }

    class HomeIndexCallback extends HsmCallback<CbtiHomeModel> {
        @Override
        public void onSuccessful(Call<CbtiHomeModel> call, CbtiHomeModel response) {
            // A null reply is ignored. A null title view means the bound views are gone, so the
            // update is skipped.
            if (response != null && cbtihomeTitle != null) {
                showHome(response);
            }
        }

        @Override
        public void onFinish(Call<CbtiHomeModel> call) {
            // Runs after both the first load and a pull-down. The null check keeps it from
            // touching a refresh view that is no longer bound.
            super.onFinish(call);
            if (cbtihomeRefresh != null) {
                cbtihomeRefresh.setRefreshing(false);
            }
        }
    }

    class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            loadHome();
        }
    }

    /** A task of today's plan opens the doctor-advice missions. */
    class HomeTaskListener implements AdapterTask.OnTaskClickListener {
        @Override
        public void onItemClick(String type, int position) {
            // Type and position are ignored, so every task row opens the same missions screen.
            startActivity(new Intent(getHostContext(), MyDoctorAdviceMissionActivity.class));
        }
    }

    /** A medicine of today's plan opens the medicine diary. */
    class HomeDrugListener implements AdapterDrug.OnDrugClickListener {
        @Override
        public void onItemClick(int position) {
            // Position is ignored, so every medicine row opens the same diary.
            startActivity(new Intent(getHostContext(), RecordMedicineActivity.class));
        }
    }
}
