/*
 * Binds MarketProductOneFragment's annotated view fields to the views inside its root, and clears
 * them again on teardown. The constructor looks up each id in source with ButterKnife's Utils,
 * checks the type, and writes the result straight into the target's fields. The more-click view
 * also gets a MarketProductOneClickListener built from this binding and the target. unbind
 * reverses this: after super.unbind() it nulls every field it set and detaches the click listener.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MarketProductOneFragment_ViewBinding<T extends MarketProductOneFragment> extends BaseFragment_ViewBinding<T> {
    private View moreClickView;

    @UiThread
    public MarketProductOneFragment_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws an IllegalStateException naming the field from the
        // description string when the id is absent or the view has another type, so the layout
        // must contain all thirteen ids.
        target.productInfoOneImg = Utils.findRequiredViewAsType(source, R.id.product_info_one_img, "field 'productInfoOneImg'", ImageView.class);
        target.productInfoOneName = Utils.findRequiredViewAsType(source, R.id.product_info_one_name, "field 'productInfoOneName'", TextView.class);
        target.productInfoOneZText = Utils.findRequiredViewAsType(source, R.id.product_info_one_z_text, "field 'productInfoOneZText'", TextView.class);
        target.productInfoOneZ = Utils.findRequiredViewAsType(source, R.id.product_info_one_z, "field 'productInfoOneZ'", LinearLayout.class);
        target.productInfoOneJia = Utils.findRequiredViewAsType(source, R.id.product_info_one_jia, "field 'productInfoOneJia'", TextView.class);
        target.productInfoOneQianText = Utils.findRequiredViewAsType(source, R.id.product_info_one_qian_text, "field 'productInfoOneQianText'", TextView.class);
        target.productInfoOneQian = Utils.findRequiredViewAsType(source, R.id.product_info_one_qian, "field 'productInfoOneQian'", LinearLayout.class);
        target.productInfoOneYf = Utils.findRequiredViewAsType(source, R.id.product_info_one_yf, "field 'productInfoOneYf'", TextView.class);
        target.productInfoOneXl = Utils.findRequiredViewAsType(source, R.id.product_info_one_xl, "field 'productInfoOneXl'", TextView.class);
        // The more-click view is looked up untyped first, so the same instance can be cast into
        // the field and also kept in moreClickView for detaching in unbind.
        View view = Utils.findRequiredView(source, R.id.product_info_one_more_click, "field 'productInfoOneMoreClick' and method 'onViewClicked'");
        target.productInfoOneMoreClick = Utils.castView(view, R.id.product_info_one_more_click, "field 'productInfoOneMoreClick'", TextView.class);
        moreClickView = view;
        view.setOnClickListener(new MarketProductOneClickListener(this, target));
        target.productInfoOneGrid = Utils.findRequiredViewAsType(source, R.id.product_info_one_grid, "field 'productInfoOneGrid'", GridView.class);
        target.productInfoOneTrefresh = Utils.findRequiredViewAsType(source, R.id.product_info_one_trefresh, "field 'productInfoOneTrefresh'", TwinklingRefreshLayout.class);
        target.productInfoOneYj = Utils.findRequiredViewAsType(source, R.id.product_info_one_yj, "field 'productInfoOneYj'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind() runs and is used for all the
        // clearing after it.
        MarketProductOneFragment target = (MarketProductOneFragment) this.target;
        super.unbind();
        target.productInfoOneImg = null;
        target.productInfoOneName = null;
        target.productInfoOneZText = null;
        target.productInfoOneZ = null;
        target.productInfoOneJia = null;
        target.productInfoOneQianText = null;
        target.productInfoOneQian = null;
        target.productInfoOneYf = null;
        target.productInfoOneXl = null;
        target.productInfoOneMoreClick = null;
        target.productInfoOneGrid = null;
        target.productInfoOneTrefresh = null;
        target.productInfoOneYj = null;

        // Clearing the listener drops the one built with this binding and the target, and the
        // cached view is then released.
        moreClickView.setOnClickListener(null);
        moreClickView = null;
    }
}
