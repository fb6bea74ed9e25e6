/*
 * Drives the hospital-visit screen: a doctor list with an inflated header and footer, fed by a
 * presenter built over a fragment-scoped view model. The presenter calls back through the
 * DoctorView methods here. A full index result replaces the adapter's items, a further page is
 * appended, and onSave ends both the load-more and the swipe-refresh indicators. Actions that
 * bind, scan for or edit a doctor first check that the login flag is "Y" and otherwise start
 * login. An EventBus subscription, held from onCreate to onDestroy, reloads the list or updates
 * the header's unread count when matching event codes arrive.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.DoctorSearchActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.MedicalRevisitDoctorActivity;
import com.talveno.cbti.MVP.presenter2.HospitalizePresenter;
import com.talveno.cbti.MVP.presenter2.HospitalizePresenterImpl;
import com.talveno.cbti.MVP.view.DoctorView;
import com.talveno.cbti.MVP.viewmodel.HospitalizeViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.NowCallDescActivity;
import com.talveno.cbti.activity.NowCallResultActivity;
import com.talveno.cbti.activity.NowCallWaitActivity;
import com.talveno.cbti.adapter.recyclerview.HospitalizeAdapter;
import com.talveno.cbti.adapter.recyclerview.viewholder.HospitalizeHeaderViewHolder;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DoctorAskMyDoctorModel;
import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.dialog.TypedAlertDialog;
import com.talveno.cbti.view.scrollview.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.List;

/**
 * Implements DoctorView for the presenter, receives results from the child ScanQRCodeFragment and
 * takes callbacks from HospitalizeHeaderViewHolder, so all three sources end in this class.
 */
public class HospitalizeFragment extends BaseFragment implements DoctorView, ScanQRCodeFragment.OnScanResultListener, HospitalizeHeaderViewHolder.OnBindDoctorListener {
    private static final String TAG = "HospitalizeFragment";
    /**
     * Tag under which the scanner child fragment is added; showScanFragment looks it up to avoid
     * adding a second scanner.
     */
    private static final String SCAN_QR_CODE_TAG = "TAG_SCAN_QR_CODE";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;
    HospitalizePresenter presenter;
    private HospitalizeAdapter adapter;
    /**
     * This stays null until initViews assigns it, which the checks in onResume and onPause allow
     * for.
     */
    private StatsReporter pageTracker;
    @BindView(R.id.hospitalize_img_search)
    ImageView hospitalize_img_search;
    @BindView(R.id.title_bottom_line)
    View title_bottom_line;
    @BindView(R.id.deep_fr)
    RelativeLayout deep_fr;
    @BindView(R.id.light_fr)
    FrameLayout light_fr;
    @BindView(R.id.hospitalize_img_scan)
    ImageView hospitalizeImgScan;
    /**
     * Created in initRecyclerView and bound to the inflated header layout. Ask results from the
     * presenter and unread-count events reach the header through it.
     */
    HospitalizeHeaderViewHolder headerViewHolder;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Call type saved by the latest onDoctorInfo call and sent as the type extra by
     * onSelectDoctor; it stays null until the first such call.
     */
    String callType;
    ImmersionBar immersionBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_hospitalize;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    @Override
    public void initImmersionBar() {
        if (immersionBar != null) {
            immersionBar.init();
        } else {
            // With no stored bar, builds one with light status-bar icons and a top margin on
            // deep_fr equal to the status bar height, so that title area is not drawn under the
            // status bar.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBarMarginTop(R.id.deep_fr)
                    .init();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events posted while the fragment is paused are
        // still delivered to onEventMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page key p022 must match the one in onPause so the stats reporter sees a begin and
        // an end for the same page.
        if (pageTracker != null)
            pageTracker.reportPageBegin(getHostContext(), "p022");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageTracker != null)
            pageTracker.reportPageEnd(getHostContext(), "p022");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with register in onCreate. Without it, EventBus would keep referencing
        // and calling this fragment after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        HospitalizeViewModel viewModel = ViewModelProviders.of(this).get(HospitalizeViewModel.class);
        // observeData runs right after the presenter is built, so results posted by later loads
        // reach this view.
        presenter = new HospitalizePresenterImpl(this, viewModel);
        presenter.observeData();
        pageTracker = new StatsReporter();
        // initRecyclerView must run before headerViewHolder.setUp at the end of this method,
        // because it is what creates headerViewHolder.
        initRecyclerView();
        trefresh.setEnableRefresh(false);
        trefresh.setEnableOverScroll(false);
        initRefresh();
        headerViewHolder.setUp(this, getActivity());
    }

    private void initRecyclerView() {
        // Pads light_fr by the status bar height so its content starts below the status bar in
        // immersive mode.
        light_fr.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);

        observableScrollView.setOnScrollChangedListener(new HospitalizeScrollListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(getHostContext()));
        recyclerview.setHasFixedSize(true);
        // The list does not drive nested scrolling itself; scroll changes are observed on
        // observableScrollView instead.
        recyclerview.setNestedScrollingEnabled(false);
        // The RecyclerView is passed as parent only for layout parameters (attachToRoot false);
        // the adapter, not the inflater, adds the view as the header.
        View headerView = getLayoutInflater().inflate(R.layout.fragment_hospitalize_header, recyclerview, false);
        headerViewHolder = new HospitalizeHeaderViewHolder();
        // Binds the holder's annotated fields to views inside the header, separately from the
        // fragment's own binding.
        ButterKnife.bind(headerViewHolder, headerView);
        adapter = new HospitalizeAdapter(getHostContext());
        adapter.addHeader(headerView);
        View footerView = getLayoutInflater().inflate(R.layout.activity_doctor_ask_index_footer, recyclerview, false);
        adapter.addFooter(footerView);
        // Header and footer are added before the adapter is set on the list, and item clicks go to
        // a listener that holds this fragment.
        adapter.setOnItemClickListener(new HospitalizeDoctorClickListener(this));

        recyclerview.setAdapter(adapter);
    }

    private void initRefresh() {
        LoadingView loadingView = new LoadingView(getHostContext());

        // Pull-down refresh and overscroll are off on the twinkling layout, leaving it only the
        // bottom loading view for loading more pages. Pull-down refresh is handled by
        // swipeRefreshLayout instead.
        trefresh.setEnableRefresh(false);
        trefresh.setEnableOverScroll(false);
        trefresh.setBottomView(loadingView);
        trefresh.setOnRefreshListener(new HospitalizeLoadMoreListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new HospitalizeRefreshListener(this));
    }

    /**
     * The dark and light variants of each title button share a branch. ll_title_top_light is bound
     * here but reaches the default branch and does nothing.
     */
    @OnClick({R.id.hospitalize_img_search, R.id.hospitalize_img_search_light,
            R.id.hospitalize_img_scan, R.id.hospitalize_img_scan_light,
            R.id.ll_title_top_light, R.id.ic_back, R.id.ic_back_2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
            case R.id.ic_back_2:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case R.id.hospitalize_img_scan:
            case R.id.hospitalize_img_scan_light:
                // The scan icons go through onGotoBindDoctor, which requires login before opening
                // the scanner.
                onGotoBindDoctor();
                break;
            case R.id.hospitalize_img_search:
            case R.id.hospitalize_img_search_light:
                // The search icons open the doctor search screen through onBindComplete.
                onBindComplete();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        presenter.resetLoad();
        // The posted updata_all_fr event reaches every subscriber, including this fragment's own
        // onEventMessage, which calls resetLoad once more.
        EventBus.getDefault().post(new EventBusModel("updata_all_fr", null));
    }

    @Override
    protected void initData() {
        presenter.resetLoad();
    }

    @Override
    public void showDoctorIndex(DoctorIndexModel doctorIndexModel) {
        hideNoDataWithDelay();
        // The index result replaces all current items, whereas showDoctors below appends a further
        // page.
        adapter.replaceItems(doctorIndexModel.doctors.result);
    }

    @Override
    public void onRefresh() {
        showNoDataWithDelay();
    }

    @Override
    public void showDoctors(List<DoctorInfoModel> doctors) {
        Log.d(TAG, "showNextPagerSuccess: ");
        adapter.appendItems(doctors);
    }

    @Override
    public void showMessage(String msg) {
        runOnMainThread(msg);
    }

    @Override
    public void showConsultation(String evaId, String type, String hasConsultation, final String message) {
        // The dialog cannot be closed by back or by touching outside, so it only closes through
        // the single positive button, whose listener gets hasConsultation, evaId and type.
        new TypedAlertDialog(getHostContext(), "dialog_one_button").build()
                .setMessage(message).setCanceledOnTouchOutside(false).setCancelable(false)
                .setPositiveButton("\u786e\u5b9a", new HospitalizeItemClickListener(this, hasConsultation, evaId, type)).show();
    }

    @Override
    public void showDoctorProfile(String docId, String evaId) {
        // Nothing happens for a null or empty evaId. Otherwise BindSuccessRunnable runs 500 ms
        // later on a Handler tied to the calling thread's Looper.
        if (!TextUtils.isEmpty(evaId)) {
            new Handler().postDelayed(new BindSuccessRunnable(this, docId, evaId), 500);
        }
    }

    //更新我的医师
    @Override
    public void showAskResult(DoctorAskMyDoctorModel model,
                              boolean isUpdate, String doctorId, String doctorName) {
        Log.d(TAG, "updateMyDoctor: ");
        headerViewHolder.updateDoctor(model, isUpdate, doctorId, doctorName);
    }

    @Override
    public void onSelectDoctor(String type, String doctorId) {
        // Codes 1, 3 and 4 each open a different activity with the doctor id as busid and the
        // stored callType. Code 2 and any other value do nothing.
        switch (type) {
            case "1":
                Intent intent = new Intent(getHostContext(), NowCallDescActivity.class);
                intent.putExtra("busid", doctorId);
                intent.putExtra("type", callType);
                startActivity(intent);
                break;
            case "2":

                break;
            case "3":
                Intent intent1 = new Intent(getHostContext(), NowCallWaitActivity.class);
                intent1.putExtra("busid", doctorId);
                intent1.putExtra("type", callType);
                startActivity(intent1);
                break;
            case "4":
                Intent intent2 = new Intent(getHostContext(), NowCallResultActivity.class);
                intent2.putExtra("busid", doctorId);
                intent2.putExtra("type", callType);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onDoctorClick(String tag) {
        Intent intent = new Intent(getHostContext(), EvaluateNewActivity.class);
        // isFromLogin is sent as an empty string, and the clicked tag is passed as evaids.
        intent.putExtra("isFromLogin", "");
        intent.putExtra("evaids", tag);
        startActivity(intent);
    }

    @Override
    public void onSave() {
        // unbind sets these view fields to null, so a completion report arriving after unbind is
        // ignored instead of dereferencing null.
        if (trefresh != null)
            trefresh.finishLoadmore();
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDoctorInfo(String callType, String busid) {
        if ("Y".equals(App.getUserData().getIslogin())) {
            // callType is saved before bindDoctor so that onSelectDoctor can later send it with
            // the chosen activity.
            HospitalizeFragment.this.callType = callType;
            presenter.bindDoctor(busid,callType);
        } else {
            // Each entry point passes its own code to LoginUtil.login: 3 here, 36 in onEdit and 2
            // in onGotoBindDoctor.
            LoginUtil.login(getActivity(), "3", false);
        }
    }

    @Override
    public void onEdit() {
        if ("Y".equals(App.getUserData().getIslogin())) {
            startActivity(new Intent(getHostContext(), MedicalRevisitDoctorActivity.class));
        } else {
            LoginUtil.login(getHostContext(), "36", false);
        }
    }

    @Override
    public void onGotoBindDoctor() {
        if ("Y".equals(App.getUserData().getIslogin())) {
            showScanFragment();
        } else {
            LoginUtil.login(getHostContext(), "2", false);
        }
    }

    @Override
    public void onBindComplete() {
        DoctorSearchActivity.launch(getHostContext(), true);
        getActivity().overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    private void showScanFragment() {
        // The scanner is a headless child fragment added by tag with no container. If one is
        // already attached under the tag, the method returns early, so repeated taps do not stack
        // a second scanner.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(SCAN_QR_CODE_TAG);
        if (fragment != null) return;

        getChildFragmentManager().beginTransaction().add(new ScanQRCodeFragment(), SCAN_QR_CODE_TAG).commit();
    }

    @Override
    public void onScanResult(String result) {
        // The scanned text goes to the presenter unchanged.
        presenter.addDoctor(result);
    }

    @Override
    public void onScanCancelled() {
        // Uses the same non-cancelable, single-button pattern as showConsultation, with the
        // message taken from the scan_qr_code_failed string resource.
        new CommonAlertDialog(getHostContext(), 0).build()
                .setTitle("\u63d0\u793a")
                .setMessage(getString(R.string.scan_qr_code_failed))
                .setCancelable(false)
                .setPositiveButton("\u786e\u5b9a", new HospitalizeEmptyClickListener(this))
                .show();
    }

    @Override
    public void onBack() {
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the presenter and header can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel eventBusModel) {
        String type = eventBusModel.getCode();
        // updata_all_fr and updata_hospitalize_fragment both restart loading through resetLoad.
        if ("updata_all_fr".equals(type)) {
            presenter.resetLoad();
        } else if (type.equals("show_un_read_message_count")) {
            // The payload is cast to Integer and unboxed, so the event must carry an Integer; any
            // other object type throws ClassCastException.
            int unReadCount = (int) eventBusModel.getObject();
            this.headerViewHolder.updateTuwenCount(0, unReadCount);
        } else if (type.equals("dismiss_un_read_message_count")) {
            this.headerViewHolder.updateTuwenCount(8, 0);
        } else if (type.equals("updata_hospitalize_fragment")) {
            presenter.resetLoad();
        }
    }
    @Override
    public boolean isImmersive() {
        return true;
    }
}
