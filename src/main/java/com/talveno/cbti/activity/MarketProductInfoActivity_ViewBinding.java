/*
 * Binds MarketProductInfoActivity's four view fields to views found by id under a root view, and
 * routes clicks on the back area and the buy button to its onViewClicked. The constructor fails
 * with an error naming the field if any required view is missing. unbind nulls the fields and
 * removes both click listeners, so the views stop holding references to the activity.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketProductInfoActivity_ViewBinding<T extends MarketProductInfoActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * These references are kept only so unbind can remove the click listeners it set in the
     * constructor.
     */
    private View viewProductInfoBack;
    private View viewProductInfoBugClick;

    @UiThread
    public MarketProductInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.product_info_back, "field 'productInfoBack' and method 'onViewClicked'");
        target.productInfoBack = Utils.castView(view, R.id.product_info_back, "field 'productInfoBack'", RelativeLayout.class);
        viewProductInfoBack = view;
        // The debouncing listener ignores further clicks until the main thread handles its next
        // message, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator3 = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator3'", MagicIndicator.class);
        target.productInfoVp = Utils.findRequiredViewAsType(source, R.id.product_info_vp, "field 'productInfoVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.product_info_bug_click, "field 'productInfoBugClick' and method 'onViewClicked'");
        target.productInfoBugClick = Utils.castView(view, R.id.product_info_bug_click, "field 'productInfoBugClick'", TextView.class);
        viewProductInfoBugClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured in a local before super.unbind runs, so the fields below can
        // still be cleared whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        target.productInfoBack = null;
        target.magicIndicator3 = null;
        target.productInfoVp = null;
        target.productInfoBugClick = null;

        // Removing the listeners drops the anonymous classes that capture the target, so views
        // that outlive the binding no longer keep the activity alive.
        viewProductInfoBack.setOnClickListener(null);
        viewProductInfoBack = null;
        viewProductInfoBugClick.setOnClickListener(null);
        viewProductInfoBugClick = null;
    }
}
