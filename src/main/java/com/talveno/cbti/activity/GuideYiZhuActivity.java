/*
 * Shows a guide page with a tips line and sends the user on toward the doctor-advice screen.
 * onCreate sets the layout and a white status bar, binds the views, then fills the tips text from
 * the shared App.eva_leader value; onDestroy releases the binding. Tapping either the advice
 * layout or the arrow posts two EventBus messages around closing the page.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

public class GuideYiZhuActivity extends AppCompatActivity {

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_yizhu);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        unbinder = ButterKnife.bind(this);
        // tv_tips is only set once ButterKnife.bind above has run, so this call has to come after
        // it.
        tv_tips.setText(App.eva_leader);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.doctor_advice_layout, R.id.iv_arrow})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.doctor_advice_layout:
            case R.id.iv_arrow:
                // "goto_doctor_advice" is posted before finish() and "needguide" after it.
                // finish() only schedules the close, so the second post still goes out from this
                // method.
                EventBus.getDefault().post(new EventBusModel("goto_doctor_advice",null));
                finish();
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                EventBus.getDefault().post(new EventBusModel("needguide",null));
                break;
            default:
                break;
        }
    }

}
