/*
 * Drives a home page through a MainPresenter built in initViews. presenter.refresh loads data on
 * first data load, on pull-to-refresh and on two EventBus codes, and onEdit calls presenter.reload
 * instead. The presenter answers through the Main5View callbacks, which fill the service
 * descriptions, toggle the task bubble, show toasts, stop the refresh spinner and scroll to the
 * top. onSave reports whether the host currently blocks prompts. Taps on fourteen bound views open
 * the matching screens, and EventBus registration made in initViews is undone in onDestroy.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.MyCustomServiceActivity;
import com.talveno.cbti.MVP.activity.MyDoctorAdviceMissionActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.model.Main5Model;
import com.talveno.cbti.MVP.presenter2.MainPresenter;
import com.talveno.cbti.MVP.presenter2.MainPresenterImpl;
import com.talveno.cbti.MVP.view.Main5View;
import com.talveno.cbti.MVP.viewmodel.MainFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.HomeSearchActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.DispensingActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Activity.ChoseHospitalActivity;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.youth.banner.Banner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * The older home page (Home/index through MainPresenterImpl): service entries with their
 * descriptions, first-use guides, the update prompt and the activity ads. Its host decides through
 * AlertHost whether prompts may show.
 */
public class MainFragment5V extends BaseFragment implements Main5View {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.earn_coin_layout)
    ConstraintLayout earn_coin_layout;
    @BindView(R.id.btv_customer)
    BGABadgeImageView mCustomerBtv;
    @BindView(R.id.main_fragment_banner)
    Banner mainFragmentBanner;
    @BindView(R.id.bubble_quick_right)
    ImageView bubble_quick_right;
    @BindView(R.id.bubble_revisit_right)
    ImageView bubble_revisit_right;
    @BindView(R.id.bubble_inquiry_right)
    ImageView bubble_inquiry_right;
    @BindView(R.id.bubble_advice_right)
    ImageView bubble_advice_right;
    @BindView(R.id.bubble_channel_top_right)
    ImageView bubble_channel_top_right;
    /**
     * This is the one bubble this class toggles, in updateIndex.
     */
    @BindView(R.id.bubble_task_top_right)
    ImageView bubble_task_top_right;
    @BindView(R.id.bubble_vip_top_right)
    ImageView bubble_vip_top_right;
    @BindView(R.id.bubble_clinic_top_right)
    ImageView bubble_clinic_top_right;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_relax_music_desc)
    TextView tv_relax_music_desc;
    @BindView(R.id.tv_doctor_desc)
    TextView tv_doctor_desc;
    @BindView(R.id.tv_vip_desc)
    TextView tv_vip_desc;
    @BindView(R.id.tv_quick_answer_desc)
    TextView tv_quick_answer_desc;
    @BindView(R.id.tv_revisit_desc)
    TextView tv_revisit_desc;
    @BindView(R.id.tv_expert_answer_desc)
    TextView tv_expert_answer_desc;
    @BindView(R.id.tv_earn_coin_desc)
    TextView tv_earn_coin_desc;
    @BindView(R.id.doctor_advice_layout)
    ConstraintLayout doctor_advice_layout;
    @BindView(R.id.relax_music_layout)
    ConstraintLayout relax_music_layout;
    @BindView(R.id.more_content_layout)
    LinearLayout more_content_layout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Created in initViews. initData, onEvent, the refresh listener and onEdit all call it, so
     * they depend on initViews having run first.
     */
    MainPresenter presenter;

    /** The screen hosting this page: prompts (guides, update, ads) show only while it allows. */
    public interface AlertHost {
        /**
         * Receives this fragment. A false answer makes onSave return true before the update-prompt
         * check.
         */
        boolean isFragmentAllowed(Fragment fragment);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main5v;
    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so a recreated view
        // gets the same instance while the fragment lives.
        MainFragmentViewModel viewModel = ViewModelProviders.of(this).get(MainFragmentViewModel.class);
        presenter = new MainPresenterImpl(viewModel, this);
        // Observation starts before the pull-to-refresh listener is attached, so a swipe cannot
        // reach refresh first.
        presenter.observeData();
        swipeRefreshLayout.setOnRefreshListener(new MainRefreshListener());
        // If initViews runs again on the same instance, a repeat register would throw
        // EventBusException, and this check skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so events keep reaching onEvent until the fragment
        // itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A bedtime saved: EditTimeActivity posts updata_main_is_set, EditBedTimeActivity clears
     * ReminderType.isSet itself and posts updata_all_fr, as pages that reload on it. A new
     * Home/index sets the reminders again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(EventBusModel event) {
        // The constant is compared first, so a null code matches nothing instead of throwing.
        if ("updata_main_is_set".equals(event.getCode())) {
            ReminderType.isSet = false;
        }
        // Both codes trigger a refresh, and any other code is ignored.
        if ("updata_main_is_set".equals(event.getCode()) || "updata_all_fr".equals(event.getCode())) {
            presenter.refresh();
        }
    }

    @Override
    protected void initData() {
        // Uses the same refresh as the swipe gesture, so the first load and a pull run one code
        // path.
        presenter.refresh();
    }

    /**
     * The spinner is not stopped here. It is cleared only when onRefresh() of the view interface
     * is called.
     */
    class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            presenter.refresh();
        }
    }

    @Override
    public void showIndex(IndexModel index) {
        // Without a clinic block, both the doctor and revisit texts keep their earlier or layout
        // values.
        if (index.clinic != null) {
            tv_doctor_desc.setText(index.clinic.title);
            tv_revisit_desc.setText(index.clinic.content);
        }
        // isfree "Y": the VIP entry says so; any other value keeps the layout's text.
        if ("Y".equals(index.isfree)) {
            // A string resource is used, so the free label follows the app's locale.
            tv_vip_desc.setText(R.string.shell_main5_vip_free);
        }
        // A null or empty num keeps the current coin text: for example, "" leaves it unchanged,
        // while "12" replaces it.
        if (!TextUtils.isEmpty(index.num)) {
            tv_earn_coin_desc.setText(index.num);
        }
    }

    @Override
    public void updateIndex(IndexModel index) {
        // Any isremind other than "Y", null included, hides the bubble with GONE, so it takes no
        // space.
        bubble_task_top_right.setVisibility("Y".equals(index.isremind) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getHostContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlerts(List<Main5Model.Alert> alerts) {
        // Only the first alert's tip is shown. A null or empty list shows nothing, and showTip
        // also drops an empty tip.
        if (alerts != null && !alerts.isEmpty()) {
            showTip(alerts.get(0).tip);
        }
    }

    @Override
    public void showTip(String tip) {
        // TextUtils.isEmpty treats a null tip as empty, so no toast appears for it.
        if (!TextUtils.isEmpty(tip)) {
            Toast.makeText(getHostContext(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    /** The pull-to-refresh ends. */
    @Override
    public void onRefresh() {
        // Skipped when the bound field is null, so a late call does not throw.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** The full ad is about to show: the page scrolls back to its top. */
    @Override
    public void onBack() {
        // The same null guard applies, and scrollTo(0, 0) jumps without animation.
        if (nsv != null) {
            nsv.scrollTo(0, 0);
        }
    }

    /** True while the host shows the update prompt, or does not allow prompts now. */
    @Override
    public boolean onSave() {
        // For example, an AlertHost returning false gives true here, while one returning true
        // falls through to the update check.
        if (getActivity() instanceof AlertHost && !((AlertHost) getActivity()).isFragmentAllowed(this)) {
            return true;
        }
        // A host that is not MainActivity gives false, meaning prompts may show.
        return getActivity() instanceof MainActivity && ((MainActivity) getActivity()).hasUpdateFragment();
    }

    @Override
    public void onEdit() {
        // Uses reload rather than the refresh used elsewhere in this class.
        presenter.reload();
    }

    @OnClick({R.id.earn_coin_layout, R.id.btv_customer, R.id.doctor_advice_layout, R.id.relax_music_layout,
            R.id.sleep_diary_layout, R.id.CBTLayout, R.id.quick_answer_layout, R.id.revisitLayout,
            R.id.expert_answer_layout, R.id.expert_reply_layout, R.id.vipLayout, R.id.medicine_diary_layout,
            R.id.main_clinic, R.id.et_search})
    public void onClick(View view) {
        // All fourteen ids in @OnClick have a case here, and an added id without a case does
        // nothing.
        switch (view.getId()) {
            case R.id.earn_coin_layout:
                startActivity(new Intent(getHostContext(), TaskActivity.class));
                break;
            case R.id.btv_customer:
                // Passes the value stored under kf_rongkey straight through to the service screen.
                MyCustomServiceActivity.start(getHostContext(), UserSPUtil.getString("kf_rongkey"));
                break;
            case R.id.doctor_advice_layout:
                startActivity(new Intent(getHostContext(), MyDoctorAdviceMissionActivity.class));
                break;
            case R.id.relax_music_layout:
                startActivity(new Intent(getHostContext(), MusicNew2Activity.class));
                break;
            case R.id.sleep_diary_layout:
                startActivity(new Intent(getHostContext(), SleepDiaryActivity.class));
                break;
            case R.id.CBTLayout:
                startActivity(new Intent(getHostContext(), TrainVideoListActivity.class));
                break;
            case R.id.quick_answer_layout:
            // These cases fall through, so the three answer entries open the same doctor list.
            case R.id.expert_answer_layout:
            case R.id.expert_reply_layout:
                startActivity(new Intent(getHostContext(), DoctorListActivity.class));
                break;
            case R.id.revisitLayout:
                startActivity(new Intent(getHostContext(), DispensingActivity.class));
                break;
            case R.id.vipLayout:
                // Only an exact "Y" counts as logged in. Any other value starts the login flow
                // instead of the purchase screen.
                if ("Y".equals(App.getUserData().getIslogin())) {
                    startActivity(new Intent(getHostContext(), BuyVipActivity.class));
                } else {
                    LoginUtil.login(getHostContext(), "34", false);
                }
                break;
            case R.id.medicine_diary_layout:
                startActivity(new Intent(getHostContext(), RecordMedicineActivity.class));
                break;
            case R.id.main_clinic:
                startActivity(new Intent(getHostContext(), ChoseHospitalActivity.class));
                break;
            case R.id.et_search:
                startActivity(new Intent(getHostContext(), HomeSearchActivity.class));
                break;
        }
    }
}
