/*
 * Binds the three-countdown fragment's list, close label and cover view, and sends clicks on the
 * label and the cover to two listener objects built from this binding and the target. unbind nulls
 * the target's three fields, then detaches both listeners and drops the kept views.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MusicCountDownFragmentNewZRY_ViewBinding<T extends MusicCountDownFragmentNewZRY> extends BaseFragment_ViewBinding<T> {
    /**
     * Held so unbind can remove the click listeners from these exact views.
     */
    private View tvCloseView;
    private View viewCoverView;

    @UiThread
    public MusicCountDownFragmentNewZRY_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.rcyCountDowm = Utils.findRequiredViewAsType(source, R.id.rcy_count_dowm, "field 'rcyCountDowm'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new ZryCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onClick'");
        // The cover is used as a plain View, so it needs no cast.
        target.viewCover = view;
        viewCoverView = view;
        view.setOnClickListener(new ZryCoverClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Read before the base unbind so the target's fields can still be cleared after it.
        T target = this.target;
        super.unbind();

        target.rcyCountDowm = null;
        target.tvClose = null;
        target.viewCover = null;

        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        viewCoverView.setOnClickListener(null);
        viewCoverView = null;
    }
}
