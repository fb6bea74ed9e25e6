/*
 * Lets the user bind a doctor, either by picking a hospital and then a doctor from one shared
 * list, or by scanning a QR code. initView reads the "form" extra, creates the CbtiPresenter,
 * builds the hospital list and attaches a search watcher. initHttpData then asks the presenter for
 * hospitals, which come back through showHospitals. Tapping the search field loads doctors, and
 * typing reloads them filtered by the checked hospital id and the text; showDoctors swaps the same
 * RecyclerView over to a doctor adapter. Picking a doctor, a presenter message or a scan result
 * each end the same way: a success toast, finish, an "updata_all_fr" event and removeActivity.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.ScanQRCodeFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.Adapter.ChoseDoctorRVAdapter;
import com.talveno.cbti.packagening.Adapter.ChoseHospitalRVAdapter;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.packagening.entity.ChooseHospitalModel;
import com.talveno.cbti.packagening.presenter.CbtiPresenter;
import com.talveno.cbti.packagening.util.SpaceItemDecoration;
import com.talveno.cbti.packagening.view.CbtiView;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.titlebar.TitleBarView;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import de.greenrobot.event.EventBus;
import xyz.bboylin.universaltoast.UniversalToast;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the CbtiView the presenter reports back to and as the listener for the scan fragment it
 * adds.
 */
public class ChoseHospitalActivity extends BaseActivity implements ScanQRCodeFragment.OnScanResultListener,CbtiView{

    /**
     * Lets showScanFragment find a scan fragment that is already added, so a second tap does not
     * add another.
     */
    private static final String SCAN_QR_CODE_TAG = "TAG_SCAN_QR_CODE";

    /**
     * Created in initView; initHttpData and every listener below call it, so none of them may run
     * before initView.
     */
    CbtiPresenter presenter;
    @BindView(R.id.chooseHospital_search)
    EditText chooseHospitalSearch;
    @BindView(R.id.chooseHospital_SM)
    LinearLayout chooseHospitalSM;
    @BindView(R.id.chooseHospital_RV)
    RecyclerView chooseHospitalRV;
    /**
     * Replaced with a fresh instance on each initHospitalList call. onTextChanged reads its
     * checked id even while the doctor adapter is the one on screen.
     */
    private ChoseHospitalRVAdapter hospitalAdapter;
    /**
     * Created once and shared by the hospital and doctor lists, so swapping adapters never stacks
     * a second spacing decoration.
     */
    private SpaceItemDecoration spaceDecoration;
    /**
     * Recreated on every non-empty showDoctors call.
     */
    private ChoseDoctorRVAdapter doctorAdapter;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long lastBackPressTime = 0;

    @BindView(R.id.choseHospital_RL)
    RelativeLayout choseHospital_RL;
    /**
     * Null or empty means the title bar shows no back arrow on the hospital list.
     */
    private String formSource;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_chose_hospital;
    }

    @Override
    protected void initView() {
        // Must be read before initHospitalList, which branches on it.
        formSource = getIntent().getStringExtra("form");

        presenter = new CbtiPresenter(this);

        initHospitalList();

        chooseHospitalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                HashMap<String,String> params = new HashMap<>();
                params.put("hospid", hospitalAdapter.getCheckedId());
                params.put("content", chooseHospitalSearch.getText().toString());
                presenter.loadDoctorList(ChoseHospitalActivity.this,params);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Resets the title, back arrow, layout manager and adapter for the hospital list. The new
     * adapter starts empty, so each caller sets its items right after.
     */
    private void initHospitalList(){
        setMyTitle("选择就诊机构");
        // With a source extra the back arrow returns from the doctor view to the hospital list
        // instead of being hidden.
        if(TextUtils.isEmpty(formSource)){
            getMyTitleBarView().setLeftImageVisible(false);
        }else{
            getMyTitleBarView().setLeftImageVisible(true);
            getMyTitleBarView().setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the search field and layout, then rebuilds the hospital list and
                    // refills it from hospitalAdapter's getHospitalList.
                    chooseHospitalSearch.setVisibility(View.VISIBLE);
                    chooseHospitalSearch.setText("");
                    choseHospital_RL.setVisibility(View.VISIBLE);
                    initHospitalList();
                    hospitalAdapter.setItems(hospitalAdapter.getHospitalList());
                }
            });
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        chooseHospitalRV.setLayoutManager(linearLayoutManager);
        // Only the first call adds the decoration; later calls reuse the one already attached.
        if (spaceDecoration == null) {
            spaceDecoration = new SpaceItemDecoration(0, 30);
            chooseHospitalRV.addItemDecoration(spaceDecoration);
        }
        hospitalAdapter = new ChoseHospitalRVAdapter(this);
        chooseHospitalRV.setAdapter(hospitalAdapter);
        // Selecting a hospital only clears and shows the search field; the doctor request comes
        // from the text watcher and the search tap.
        hospitalAdapter.setListener(new ChoseHospitalRVAdapter.OnHospitalClickListener() {
            @Override
            public void onItemClick(ChooseHospitalModel hospital) {
                chooseHospitalSearch.setHint("");
                chooseHospitalSearch.setVisibility(View.VISIBLE);
                chooseHospitalSearch.setText("");
                choseHospital_RL.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initHttpData() {
        // Empty params ask for hospitals with no filter.
        HashMap<String,String> params = new HashMap<>();
        presenter.loadHospitals(this,params);
    }

    /**
     * Called through the debounced listeners set up in ChoseHospitalActivity_ViewBinding.
     */
    @OnClick({R.id.chooseHospital_search, R.id.chooseHospital_SM})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseHospital_search:
                // From this point the back arrow closes the screen instead of returning to
                // hospitals.
                setMyTitle("选择就诊医生");
                getMyTitleBarView().setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChoseHospitalActivity.this.finish();
                    }
                });
                HashMap<String,String> params = new HashMap<>();
                // Empty hospid and content request doctors with no filters.
                params.put("hospid", "");
                params.put("content", "");
                presenter.loadDoctorList(ChoseHospitalActivity.this,params);
                break;


            case R.id.chooseHospital_SM:
                // Scanning needs a login flag of "Y"; otherwise LoginUtil.login is called with "2"
                // and false, values whose meaning lives in LoginUtil.
                if ("Y".equals(App.getUserData().getIslogin())) {
                    showScanFragment();
                } else {
                    LoginUtil.login(ChoseHospitalActivity.this, "2", false);
                }
                break;
        }
    }

    @Override
    public void showDoctors(List<DoctorInfoModel> doctors) {
        // An empty result leaves the current adapter in place, so a search that matches nothing
        // keeps the last list visible.
        if(doctors.size()!=0){

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            if (spaceDecoration == null) {
                spaceDecoration = new SpaceItemDecoration(0, 30);
                chooseHospitalRV.addItemDecoration(spaceDecoration);
            }
            chooseHospitalRV.setLayoutManager(linearLayoutManager);
            doctorAdapter = new ChoseDoctorRVAdapter(this);
            chooseHospitalRV.setAdapter(doctorAdapter);
            doctorAdapter.setItems(doctors);
            // The toast, finish and event run right after saveMainDoctor is called, without
            // waiting for the presenter's reply.
            doctorAdapter.setListener(new ChoseDoctorRVAdapter.OnDoctorClickListener() {
                @Override
                public void onItemClick(DoctorInfoModel doctor) {
                    HashMap<String, String> bind = new HashMap<>();
                    bind.put("doctorid", doctor.getPid());
                    presenter.saveMainDoctor(ChoseHospitalActivity.this, bind);
                    UniversalToast.makeText(ChoseHospitalActivity.this, "绑定成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, Toast.LENGTH_SHORT).showSuccess();
                    finish();
                    // finish only schedules the close, so the event is still posted and
                    // removeActivity still runs.
                    EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
                    removeActivity(ChoseHospitalActivity.this);
                }
            });

        }

    }

    @Override
    public void showMessage(String msg) {
        // Shows the same success toast whatever msg holds, then closes the screen with the same
        // steps as a doctor click.
        UniversalToast.makeText(ChoseHospitalActivity.this, "绑定成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, Toast.LENGTH_SHORT).showSuccess();
        finish();
        EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
        removeActivity(ChoseHospitalActivity.this);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showHospitals(List<ChooseHospitalModel> hospitals) {
        // An empty result keeps whatever list is shown; a non-empty one rebuilds the hospital
        // adapter and fills it.
        if(hospitals.size()!=0){
            initHospitalList();
            hospitalAdapter.setItems(hospitals);
        }
    }

    @Override
    public void showHome(CbtiHomeModel homeModel) {

    }

    private void showScanFragment() {
        // Returns early if a fragment with this tag exists, so repeated taps add at most one
        // scanner.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SCAN_QR_CODE_TAG);
        if (fragment != null) {
            return;
        }
        ScanQRCodeFragment scanQRCodeFragment = new ScanQRCodeFragment();
        // Added with a tag and no container id, so the fragment is not placed into any view of
        // this layout.
        getSupportFragmentManager().beginTransaction()
                .add(scanQRCodeFragment, SCAN_QR_CODE_TAG)
                .commit();
    }

    /**
     * Two back presses within 2000 ms leave the app. Press at t=5000 with last=0: 5000 > 2000, so
     * the hint shows and last becomes 5000. Press again at 6500: 1500 is not over 2000, so the
     * activity is removed and "close_main_activity" is posted. A press at 7100 shows the hint
     * again. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                removeActivity(ChoseHospitalActivity.this);
                EventBus.getDefault().post(new EventBusModel("close_main_activity", ""));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScanSuccess() {

    }

    @Override
    public void onScanResult(String result) {
        // The result is handed to the presenter and the screen closes at once with the success
        // toast, without waiting for a reply.
        presenter.sendScanCode(result);
        UniversalToast.makeText(ChoseHospitalActivity.this, "绑定成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, Toast.LENGTH_SHORT).showSuccess();
        finish();
        EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
        removeActivity(ChoseHospitalActivity.this);
    }

    @Override
    public void onScanCancelled() {
        CommonAlertDialog dialog = new CommonAlertDialog(this, 0);
        // Not cancelable, so a back press or outside touch does not dismiss it; the positive
        // button's listener does nothing itself.
        dialog.build()
                .setTitle("提示")
                .setMessage(getString(R.string.scan_qr_code_failed))
                .setCancelable(false)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public boolean isViewAttached() {
        // Always returns false, whatever state the activity is in.
        return false;
    }
}
