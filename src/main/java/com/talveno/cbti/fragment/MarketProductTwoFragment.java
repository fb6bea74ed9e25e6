/*
 * Shows a product's detail page in a com.tencent.smtt WebView. onCreate reads "productid" from the
 * arguments, and initViews puts it into the params map that goes to WebViewUtils.getWebViewPage
 * together with the product-detail URL.
 */
package com.talveno.cbti.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class MarketProductTwoFragment extends BaseFragment {
    @BindView(R.id.product_info_webview)
    WebView productInfoWebview;
    private String productId;

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        Map<String, String> params = new HashMap<>();
        params.put("productid",productId);
        WebViewUtils.getWebViewPage(productInfoWebview, "https://api.example/v3/patient/Mall/productDetail", params);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_product_two;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires arguments to be set; a missing productid becomes a null value in the HashMap,
        // which accepts it.
        productId = bundle.getString("productid");
    }
}
