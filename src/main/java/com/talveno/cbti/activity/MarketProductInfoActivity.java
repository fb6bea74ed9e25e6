/*
 * Shows one market product on two swipeable pages under a tab strip, and handles the back and buy
 * buttons. initView reads the product id from the "productid" intent extra, and initHttpData posts
 * that id to the product-info endpoint with a MarketProductInfoCallback that holds this activity.
 * initFragments takes an info string for the first page and passes the stored id to the second, so
 * it needs productId to be set first. Main-thread bus events can switch to the second page or
 * close the screen. The buy button sends logged-out users to login and everyone else to
 * AffirmActivity.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.MarketProductOneFragment;
import com.talveno.cbti.fragment.MarketProductTwoFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MarketProductInfoActivity extends BaseActivity {

    @BindView(R.id.product_info_back)
    RelativeLayout productInfoBack;
    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator3;
    @BindView(R.id.product_info_vp)
    ViewPager productInfoVp;
    @BindView(R.id.product_info_bug_click)
    TextView productInfoBugClick;

    /**
     * Pages of the ViewPager in tab order. initFragments appends to this list, so each extra call
     * would add two more pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab labels kept index-aligned with fragments: initFragments adds exactly one title per page
     * before initIndicator builds the tab strip.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Taken from the "productid" extra in initView. If the extra is absent it is null, and that
     * null is sent in the request, given to the second page and passed on to AffirmActivity.
     */
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_market_product_info;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();

        Intent intent = getIntent();
        productId = intent.getStringExtra("productid");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> map = new HashMap<>();
        map.put("productid", productId);
        httpUtils.request("https://api.backend.example/v3/patient/Mall/productInfo", map,
                new MarketProductInfoCallback(this));
    }

    /**
     * Page 0 receives the info string under key "str" and page 1 receives the product id under
     * "productid". The ViewPager adapter is set here, so this must run on the main thread.
     */
    void initFragments(String info) {
        MarketProductOneFragment marketProductOneFragment = new MarketProductOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", info);
        marketProductOneFragment.setArguments(bundle);
        MarketProductTwoFragment marketProductTwoFragment = new MarketProductTwoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("productid", productId);
        marketProductTwoFragment.setArguments(bundle1);
        fragments.add(marketProductOneFragment);
        fragments.add(marketProductTwoFragment);

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        productInfoVp.setAdapter(adapter);

        // Two titles for the two pages added above; their order must match the fragments list.
        titles.add("商品");
        titles.add("详情");

        initIndicator();

    }

    private void initIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MarketProductTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Forwards scroll and selection changes from the ViewPager to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(magicIndicator, productInfoVp);
    }

    /**
     * Delivered on the main thread, which makes touching the ViewPager here allowed. The code
     * "market_product_info" jumps to the second page (index 1), "buy_finish" closes this screen,
     * and any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventBusModel msg) {
        String code = msg.getCode();
        if (code.equals("market_product_info")) {
            productInfoVp.setCurrentItem(1);
        } else if (code.equals("buy_finish")) {
            removeActivity(this);
        }
    }

    @OnClick({ R.id.product_info_back, R.id.product_info_bug_click })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.product_info_back:
            removeActivity(this);
            break;
        case R.id.product_info_bug_click:
            // Only the exact flag "N" counts as logged out. Any other value goes straight to
            // AffirmActivity with the product id.
            if (App.getUserData().getIslogin().equals("N")) {
                LoginUtil.login(MarketProductInfoActivity.this, "18", false);
            } else {
                Intent intent = new Intent(MarketProductInfoActivity.this, AffirmActivity.class);
                intent.putExtra("productid", productId);
                startActivity(intent);
            }
            break;
        default:
            break;
        }
    }
}
