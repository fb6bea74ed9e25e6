/*
 * Shows the outcome of a submitted quiz. initView reads the tcode extra and a parcelable result
 * and, when the result is present, fills in the rate, tips and comments. One button opens
 * AddVideoTipsActivity with tcode passed as "type"; the other posts a goto_hospitalize event on
 * the default EventBus.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.SaveCbtiQuestionResult;

import de.greenrobot.event.EventBus;

public class CbtiQuestionResultActivity extends BaseActivity {
    @BindView(R.id.tv_correct_rate_value)
    TextView tv_correct_rate_value;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    private String tcode;

    @Override
    protected void initView() {
        setMyTitle("随堂测试");
        tcode = getIntent().getStringExtra("tcode");
        SaveCbtiQuestionResult result =
                (SaveCbtiQuestionResult) getIntent().getParcelableExtra("result");
        // Without a result, the three texts keep whatever the layout defines.
        if (result != null) {
            tv_correct_rate_value.setText(result.percent);
            tv_tips.setText(result.tips);
            tv_comments.setText(result.comments);
        }
    }

    @Override
    protected void initHttpData() {

    }

    @OnClick({R.id.btn_trend, R.id.btn_consult})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_trend:
                Intent  intent = new Intent(this, AddVideoTipsActivity.class);
                intent.putExtra("type", tcode);
                startActivity(intent);
                // return ends the handling; the default branch leaves other ids unhandled.
                return;

            case R.id.btn_consult:
                // The event carries no payload, and this screen stays open after posting it.
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                return;

            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_cbti_question_result;
    }
}
