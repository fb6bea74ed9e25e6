/*
 * Extends BaseActivity with empty initView and initHttpData and returns 0 from
 * getContentLayoutRes.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.activity.BaseActivity;

public class PayWalletActivity extends BaseActivity {



    @Override
    protected void initView() {

    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return 0;
    }
}
