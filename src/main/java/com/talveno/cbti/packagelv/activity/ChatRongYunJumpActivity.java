/*
 * Hosts a TwAskFragment under a fixed title by placing it in the container when the view is set
 * up; it loads no data of its own, so initHttpData is empty.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.fragment.TwAskFragment;

public class ChatRongYunJumpActivity extends BaseActivity {
    TwAskFragment fragment;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_chat_rong_yun_jump;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("图文咨询");
        fragment = new TwAskFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in R.id.container instead of stacking a second
        // one on top of it.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    protected void initHttpData() {

    }
}
