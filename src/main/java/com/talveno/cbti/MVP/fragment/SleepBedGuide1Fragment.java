/*
 * First page of a bed setup guide: it forwards taps on the confirm button and on the skip view to
 * an OnGuideActionListener, which it takes from the host activity in onAttach and drops in
 * onDetach.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;

public class SleepBedGuide1Fragment extends BaseFragment {
    @BindView(R.id.guide1_btn_confirm)
    Button btnConfirm;
    private OnGuideActionListener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_bed_guide1;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host activity is checked; if it does not implement the interface, the listener
        // stays null.
        if (context instanceof OnGuideActionListener) {
            listener = (OnGuideActionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick({R.id.step_tv_right, R.id.guide1_btn_confirm})
    void onViewClick(View view) {
        // Taps call the listener directly, so the host activity must implement
        // OnGuideActionListener.
        switch (view.getId()) {
            case R.id.guide1_btn_confirm:
                listener.onConfirm();
                break;
            case R.id.step_tv_right:
                listener.onSkip();
                break;
        }
    }

    /**
     * Implemented by the host activity to move on from this page: onConfirm for the confirm
     * button, onSkip for the view with id step_tv_right.
     */
    public interface OnGuideActionListener {
        void onSkip();

        void onConfirm();
    }
}
