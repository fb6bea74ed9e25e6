/*
 * Binds MusicCountDownFragmentNew's two lists, close label and cover view, and gives the label and
 * the cover each a click listener made from this binding and the target. Both list lookups are
 * required, so rcyCountDowm2 must also be in the layout. unbind clears the four fields, then
 * detaches the listeners and drops the kept views.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MusicCountDownFragmentNew_ViewBinding<T extends MusicCountDownFragmentNew> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept only for unbind, which removes their listeners and then drops them.
     */
    private View tvCloseView;
    private View viewCoverView;

    @UiThread
    public MusicCountDownFragmentNew_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.rcyCountDowm = Utils.findRequiredViewAsType(source, R.id.rcy_count_dowm, "field 'rcyCountDowm'", RecyclerView.class);
        target.rcyCountDowm2 = Utils.findRequiredViewAsType(source, R.id.rcy_count_dowm2, "field 'rcyCountDowm2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onClick'");
        // No cast is needed because the field's type is View.
        target.viewCover = view;
        viewCoverView = view;
        view.setOnClickListener(new CoverClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.rcyCountDowm = null;
        target.rcyCountDowm2 = null;
        target.tvClose = null;
        target.viewCover = null;

        // Detaching the listeners stops these views from referencing the binding and the target.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        viewCoverView.setOnClickListener(null);
        viewCoverView = null;
    }
}
