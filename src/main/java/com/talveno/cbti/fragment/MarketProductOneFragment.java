/*
 * Shows one market product taken from a JSON string passed in the fragment arguments under "str".
 * onCreate stores the string, and initViews then calls onBack, which reads each field with
 * JsonUtils.getSinglePara and writes it into the bound views. The prices decide which price blocks
 * are visible, and the cost price is drawn struck through. The "recommendlists" array is parsed
 * with fastjson into models for the grid adapter. Pull-down refresh is disabled, while a custom
 * footer and MarketProductRefreshListener handle the bottom of the refresh layout; grid item
 * clicks go to MarketProductItemClickListener, which also receives this fragment.
 */
package com.talveno.cbti.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.gridview.DiscoverMarketBottomAdapter;
import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.view.myview.MarketInfoFooter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class MarketProductOneFragment extends BaseFragment {
    @BindView(R.id.product_info_one_img)
    ImageView productInfoOneImg;
    @BindView(R.id.product_info_one_name)
    TextView productInfoOneName;
    @BindView(R.id.product_info_one_z_text)
    TextView productInfoOneZText;
    @BindView(R.id.product_info_one_z)
    LinearLayout productInfoOneZ;
    @BindView(R.id.product_info_one_jia)
    TextView productInfoOneJia;
    @BindView(R.id.product_info_one_qian_text)
    TextView productInfoOneQianText;
    @BindView(R.id.product_info_one_qian)
    LinearLayout productInfoOneQian;
    @BindView(R.id.product_info_one_yf)
    TextView productInfoOneYf;
    @BindView(R.id.product_info_one_xl)
    TextView productInfoOneXl;
    @BindView(R.id.product_info_one_more_click)
    TextView productInfoOneMoreClick;
    @BindView(R.id.product_info_one_grid)
    GridView productInfoOneGrid;
    @BindView(R.id.product_info_one_trefresh)
    TwinklingRefreshLayout productInfoOneTrefresh;
    @BindView(R.id.product_info_one_yj)
    TextView productInfoOneYj;
    /**
     * Raw product JSON from the arguments; every value onBack shows is read from it, so it must be
     * set before the views are initialised.
     */
    private String productJson;

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        onBack();
    }

    /**
     * Fills all views from productJson in one pass; it depends on the ButterKnife fields already
     * being bound, since every step dereferences one of them.
     */
    private void onBack() {
        //设置不能下拉刷新
        productInfoOneTrefresh.setEnableRefresh(false);
        //设置上拉底部样式
        productInfoOneTrefresh.setBottomView(new MarketInfoFooter(getHostContext()));
        productInfoOneTrefresh.setOnRefreshListener(new MarketProductRefreshListener(this));

        String producename = JsonUtils.getSinglePara(productJson, "productname");
        productInfoOneName.setText(producename);

        String productpic = JsonUtils.getSinglePara(productJson, "productpic");
        Glide.with(this).load(productpic).into(productInfoOneImg);

        String smbprice = JsonUtils.getSinglePara(productJson, "smbprice");
        String unitPrice = JsonUtils.getSinglePara(productJson, "unitprice");
        // Both prices must parse as floats; a missing or non-numeric value makes Float.parseFloat
        // throw, and the rest of the views are left unfilled.
        float smb = Float.parseFloat(smbprice);
        float uni = Float.parseFloat(unitPrice);
        // Each price block appears only for a nonzero price, and the Jia view only when both
        // prices are nonzero. Example: smbprice "0" with unitprice "12.50" hides Jia and Z and
        // shows Qian with "12.50", while "5" with "12.50" shows all three. The text shown is the
        // original string, not the parsed float.
        if (smb == 0 || uni == 0) {
            productInfoOneJia.setVisibility(View.GONE);
        } else {
            productInfoOneJia.setVisibility(View.VISIBLE);
        }
        if (smb == 0) {
            productInfoOneZ.setVisibility(View.GONE);
        } else {
            productInfoOneZ.setVisibility(View.VISIBLE);
            productInfoOneZText.setText(smbprice);
        }
        if (uni == 0) {
            productInfoOneQian.setVisibility(View.GONE);
        } else {
            productInfoOneQian.setVisibility(View.VISIBLE);
            productInfoOneQianText.setText(unitPrice);
        }

        String extraprice = JsonUtils.getSinglePara(productJson, "extraprice");
        productInfoOneYf.setText("运费：" + extraprice);

        String salenum = JsonUtils.getSinglePara(productJson, "salenum");
        productInfoOneXl.setText("销量 " + salenum + " 件");

        String costprice = JsonUtils.getSinglePara(productJson, "costprice");
        // setFlags replaces the whole flag set, so after the third call the paint carries only
        // strike-through and anti-aliasing, and the cost price reads as a crossed-out amount.
        productInfoOneYj.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        productInfoOneYj.getPaint().setAntiAlias(true);
        productInfoOneYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        productInfoOneYj.setText("¥ " + costprice);

        String recJson = JsonUtils.getSinglePara(productJson, "recommendlists");
        // Parses the array into DiscoverMarketBottomModel items; the list and its adapter are kept
        // on the fragment as fields.
        recommendList = JSONObject.parseArray(recJson, DiscoverMarketBottomModel.class);
        recommendAdapter = new DiscoverMarketBottomAdapter(recommendList, getHostContext());
        productInfoOneGrid.setAdapter(recommendAdapter);
        productInfoOneGrid.setOnItemClickListener(new MarketProductItemClickListener(this));
    }

    private DiscoverMarketBottomAdapter recommendAdapter;
    List<DiscoverMarketBottomModel> recommendList;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_product_one;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires arguments with a "str" entry; when no arguments are set, getArguments() returns
        // null and this line throws.
        productJson = bundle.getString("str");


    }


    @OnClick({R.id.product_info_one_more_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_info_one_more_click:
                break;
        }
    }
}
