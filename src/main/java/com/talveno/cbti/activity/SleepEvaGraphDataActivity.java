/*
 * Hosts a SleepEvaGraphDataFragment for one evaluation and passes it the id and time that start
 * put into the intent. The fragment is added only on a fresh create. initView gives the status bar
 * and title bar the same colour value and sets the title.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.SleepEvaGraphDataFragment;

public class SleepEvaGraphDataActivity extends BaseActivity {

    public static final String EXTRA_EVA_ID = "EXTRA_EVA_ID";

    public static final String EXTRA_EVA_TIME = "EXTRA_EVA_TIME";

    /**
     * Bundles the two values under EXTRA_EVA_ID and EXTRA_EVA_TIME; onCreate reads them back and
     * forwards them unchanged to the fragment.
     */
    public static void start(Context context, String evaid, String evatime) {
        Intent intent = new Intent(context, SleepEvaGraphDataActivity.class);
        intent.putExtra(EXTRA_EVA_ID, evaid);
        intent.putExtra(EXTRA_EVA_TIME, evatime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the earlier fragment itself, so adding again
        // would place a second copy in the container.
        if (savedInstanceState == null) {
            SleepEvaGraphDataFragment fragment = SleepEvaGraphDataFragment.newInstance(
                    getIntent().getStringExtra(EXTRA_EVA_ID),
                    getIntent().getStringExtra(EXTRA_EVA_TIME));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        getMyTitleBarView().setBackgroundColor(Color.parseColor("#F9F8F9"));
        setMyTitle("分析报告");
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_eva_graph_data;
    }
}
