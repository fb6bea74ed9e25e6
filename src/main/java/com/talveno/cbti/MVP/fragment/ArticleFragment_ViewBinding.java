/*
 * Fills ArticleFragment's @BindView fields with views found by id in its inflated layout. It also
 * gives the retry text a click listener built from this binding and the fragment. The clickable
 * view is kept in a field here so that unbind() can remove the listener after clearing every field
 * on the fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArticleFragment_ViewBinding<T extends ArticleFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept only so unbind() can remove the click listener from this exact view.
     */
    private View tvNoDataClickBaseView;

    @UiThread
    public ArticleFragment_ViewBinding(final T target, View source) {
        super(target, source);
        // An id missing from the layout, or one bound to another view type, makes construction
        // throw with a message naming the field.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator'", MagicIndicator.class);
        target.articleVp = Utils.findRequiredViewAsType(source, R.id.article_vp, "field 'articleVp'", ViewPager.class);
        target.surroundLayout = Utils.findRequiredViewAsType(source, R.id.ll_surround_layout, "field 'surroundLayout'", LinearLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLayout'", LinearLayout.class);
        target.tvNetErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_net_error_msg, "field 'tvNetErrorMsg'", TextView.class);
        target.loadingImgShowBase = Utils.findRequiredViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
        target.loadingTextShowBase = Utils.findRequiredViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
        View view;
        // Found and cast in two steps because the same view also gets the click listener; the
        // quoted text names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.tv_no_data_click_base, "field 'tvNoDataClickBase' and method 'onViewCLick'");
        target.tvNoDataClickBase = Utils.castView(view, R.id.tv_no_data_click_base, "field 'tvNoDataClickBase'", TextView.class);
        tvNoDataClickBaseView = view;
        // The listener is given both this binding and the target fragment.
        view.setOnClickListener(new ArticleViewClickListener(this, target));
        target.noDataReload = Utils.findRequiredViewAsType(source, R.id.no_data_reload, "field 'noDataReload'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.magicIndicator = null;
        target.articleVp = null;
        target.surroundLayout = null;
        target.noDataLayout = null;
        target.tvNetErrorMsg = null;
        target.loadingImgShowBase = null;
        target.loadingTextShowBase = null;
        target.tvNoDataClickBase = null;
        target.noDataReload = null;

        // The listener is removed before the stored view reference is cleared, since removing it
        // needs that reference.
        tvNoDataClickBaseView.setOnClickListener(null);
        tvNoDataClickBaseView = null;
    }
}
