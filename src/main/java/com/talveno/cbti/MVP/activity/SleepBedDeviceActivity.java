/*
 * Manages a sleep care bed using the bind status, device id and mall product extras. When the
 * status is Y it shows the detail fragment for the device; otherwise it shows the unbound
 * fragment, and the unbind text is visible only in the first case. A bind_device_success event,
 * such as the one SleepBedBindActivity posts, switches to the bound view with the new id. Tapping
 * unbind calls the presenter, which reports back through onShow and onHide.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.fragment.SleepBedDetailFragment;
import com.talveno.cbti.MVP.fragment.SleepBedUnBindFragment;
import com.talveno.cbti.MVP.presenter2.SleepBedUnbindListener;
import com.talveno.cbti.MVP.presenter2.SleepBedUnbindPresenter;
import com.talveno.cbti.MVP.view.VisibilityView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * @Description 睡眠护理床管理页面
 */
public class SleepBedDeviceActivity extends BaseActivity implements VisibilityView {
    private static final String TAG = "SleepBedDeviceActivity";
    @BindView(R.id.framelayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    //是否已绑定设备
    private String bindStatus;
    //设备id
    private String equipmentId;
    private String mallProduct;
    private SleepBedUnbindListener presenter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_care_bed;
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        setBackgroundDeep();
        bindStatus = getIntent().getStringExtra("isbind");
        equipmentId = getIntent().getStringExtra("equipmentid");
        mallProduct = getIntent().getStringExtra("mallproduct");
        presenter = new SleepBedUnbindPresenter(this);
        updateContentFragment();
    }

    /**
     * 根据是否已绑定设备切换页面内容
     */
    private void updateContentFragment() {
        // Only the exact value Y counts as bound; null, empty or any other value shows the unbound
        // fragment.
        if(!TextUtils.isEmpty(bindStatus) && bindStatus.equals("Y")){
            tvUnbind.setVisibility(View.VISIBLE);
            // replace leaves a single fragment in the container, so repeated calls swap the
            // content instead of stacking it; commitAllowingStateLoss lets event-driven updates
            // commit even after the state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.framelayout, SleepBedDetailFragment.newInstance(equipmentId))
                    .commitAllowingStateLoss();
        }else{
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            tvUnbind.setVisibility(View.INVISIBLE);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.framelayout, SleepBedUnBindFragment.newInstance(mallProduct))
                    .commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBindSuccessEvent(EventBusModel eventBusModel) {
        if ("bind_device_success".equals(eventBusModel.getCode())) {
            bindStatus = "Y";
            //绑定成功后更新界面
            equipmentId = (String) eventBusModel.getObject();
            updateContentFragment();
        }
    }

    @OnClick(R.id.tv_unbind)
    void onViewClick(View view){
        int cid = view.getId();
        if (cid == R.id.tv_unbind) {
            // Sends the current equipmentId, which a bind event may have replaced since the
            // activity started.
            presenter.unbindSleepBed(this, "00001", equipmentId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onShow() {
        //解绑成功
        bindStatus = "N";
        showToast("解绑设备成功");
        updateContentFragment();
    }

    @Override
    public void onHide() {
        //解绑失败
        showToast("解绑设备失败");
    }
}
