/*
 * Shows a two-page guide in a ViewPager, and this activity takes callbacks from both page
 * fragments through the two listener interfaces it implements. Moving on from a page (onNextStep)
 * or skipping (onSkip) opens a device-id input dialog, and a separate listener handles that
 * dialog's confirm button. onConfirm switches to the second page. Going back, by onPreviousStep or
 * by the back key on the second page, returns to the first. Setup runs from initView and needs
 * stepViewPager to be bound already.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.talveno.cbti.MVP.fragment.SleepBedGuide1Fragment;
import com.talveno.cbti.MVP.fragment.SleepBedGuide2Fragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 *   床上的流程和动作指南
 */

public class SleepBedGuideActivity extends BaseActivity implements SleepBedGuide1Fragment.OnGuideActionListener,
        SleepBedGuide2Fragment.GuideStepListener {
    @BindView(R.id.step_viewPager)
    ViewPager stepViewPager;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_bed_guide;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#26244D");
        hideTitleBar();
        loadFragments();
    }

    private void loadFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SleepBedGuide1Fragment());
        fragments.add(new SleepBedGuide2Fragment());
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        // An offscreen limit equal to the page count (2) keeps both fragments alive, so neither is
        // torn down and rebuilt when the user moves between steps.
        stepViewPager.setOffscreenPageLimit(fragments.size());
        stepViewPager.addOnPageChangeListener(new SleepBedGuidePageListener(this));
        stepViewPager.setAdapter(fragmentAdapter);
    }


    /**
     * Back on page index 1 is consumed (returns true) and moves to page 0. On page 0, or for any
     * other key, the event goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在第二步按返回键时回到第一步
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Index of the second step, so the check matches only while the second page is
            // showing.
            int step = 1;
            if (stepViewPager.getCurrentItem() == step) {
                stepViewPager.setCurrentItem(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a new dialog on every call, so each onNextStep or onSkip opens its own dialog. The
     * EditText and the dialog are handed to the confirm listener, the only click handler installed
     * on this dialog.
     */
    private void showDeviceIdDialog() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_sleep_deviceid, null);
        Button confirmBtn = (Button) view.findViewById(R.id.dialog_btn_confirm);
        EditText et_device_id = (EditText) view.findViewById(R.id.et_device_id);
        confirmBtn.setOnClickListener(new DeviceIdGuideConfirmListener(this, et_device_id, dialog));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The keyboard starts hidden, and the window resizes when the keyboard appears, so the
        // input field stays in view.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog window is full width and only as tall as its content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);//点击对话框外部，对话框不消失
        dialog.show();
    }

    @Override
    protected void initHttpData() {

    }

    /**
     * Next step and skip lead to the same device-id dialog.
     */
    @Override
    public void onNextStep() {
        showDeviceIdDialog();
    }

    @Override
    public void onPreviousStep() {
        stepViewPager.setCurrentItem(0);
    }

    /**
     * Page index 1 is the second guide fragment.
     */
    @Override
    public void onConfirm() {
        stepViewPager.setCurrentItem(1);
    }

    @Override
    public void onSkip() {
        showDeviceIdDialog();
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }
}
