/*
 * Binds and clears the single WebView field of MarketProductTwoFragment. The constructor finds
 * R.id.product_info_webview in source and throws if it is missing or has another type. unbind
 * nulls the field after super.unbind().
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class MarketProductTwoFragment_ViewBinding<T extends MarketProductTwoFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public MarketProductTwoFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.productInfoWebview = Utils.findRequiredViewAsType(source, R.id.product_info_webview, "field 'productInfoWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        MarketProductTwoFragment target = (MarketProductTwoFragment) this.target;
        super.unbind();
        target.productInfoWebview = null;
    }
}
