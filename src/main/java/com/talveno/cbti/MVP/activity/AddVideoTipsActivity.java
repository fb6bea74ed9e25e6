/*
 * Screen for writing a note that is sent from a title-bar action. It reads the "type" extra and
 * observes CbtTrendViewModel.trendLive with a result observer.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.widget.EditText;

import butterknife.BindView;

import com.talveno.cbti.MVP.viewmodel.CbtTrendViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

public class AddVideoTipsActivity extends BaseActivity{

    @BindView(R.id.et_add_tips)
    EditText etAddTips;
    String type;

    CbtTrendViewModel viewModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_add_video_tips;
    }

    @Override
    protected void initHttpData() {
        viewModel = ViewModelProviders.of(this).get(CbtTrendViewModel.class);
        // With this activity as lifecycle owner, updates arrive only while it is active, and the
        // observer is removed when it is destroyed.
        viewModel.trendLive.observe(this, new AddVideoTipsResultObserver(this));
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        setMyTitle("撰写心得");
        getMyTitleBarView().setRightText("发送", Color.parseColor("#333333"), 12.0F, new AddVideoTipsSubmitListener(this));

    }
}
