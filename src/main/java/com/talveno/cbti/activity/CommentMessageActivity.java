/*
 * Hosts a CommentMessageFragment under the title "我的评论", reusing the activity_sleep_report layout,
 * whose container view receives the fragment.
 */
package com.talveno.cbti.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.CommentMessageFragment;

public class CommentMessageActivity extends BaseActivity {

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_report;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("我的评论");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment is already in container, so each run of initView
        // leaves exactly one new CommentMessageFragment there.
        fragmentTransaction.replace(R.id.container, new CommentMessageFragment());
        fragmentTransaction.commit();
    }

}
