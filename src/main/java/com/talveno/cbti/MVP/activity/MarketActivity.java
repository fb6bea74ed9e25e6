/*
 * Hosts a single MarketFragment in market_frame under the title "商城"; this activity does no
 * loading of its own.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.talveno.cbti.MVP.fragment.MarketFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

public class MarketActivity extends BaseActivity {


    @BindView(R.id.market_frame)
    FrameLayout marketFrame;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_market;
    }

    @Override
    protected void initView() {
        setMyTitle("商城");
        MarketFragment marketFragment = new MarketFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace drops whatever fragment the container already holds, so repeated initView calls
        // leave one fragment.
        transaction.replace(R.id.market_frame, marketFragment);
        transaction.commit();//提交事务
    }

    @Override
    protected void initHttpData() {

    }


}
