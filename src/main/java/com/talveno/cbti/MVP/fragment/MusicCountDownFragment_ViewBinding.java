/*
 * Binds the countdown fragment's RecyclerView, close text and cover view, gives the close text and
 * the cover each their own click listener, and undoes all of it in unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MusicCountDownFragment_ViewBinding<T extends MusicCountDownFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Saved so unbind can remove the two listeners after the target fields are cleared.
     */
    private View tvCloseClickView;
    private View viewCoverClickView;

    @UiThread
    public MusicCountDownFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.rcyCountDowm = Utils.findRequiredViewAsType(source, R.id.rcy_count_dowm, "field 'rcyCountDowm'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseClickView = view;
        view.setOnClickListener(new MusicCountDownClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onClick'");
// The cover is stored as a plain View, so no cast is needed.
target.viewCover = view;
        viewCoverClickView = view;
        view.setOnClickListener(new MusicCountDownAltClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.rcyCountDowm = null;
        target.tvClose = null;
        target.viewCover = null;

         // Expects one unbind after a completed constructor, since neither saved view is
         // null-checked.
         tvCloseClickView.setOnClickListener(null);
        tvCloseClickView = null;
         viewCoverClickView.setOnClickListener(null);
        viewCoverClickView = null;
    }
}
