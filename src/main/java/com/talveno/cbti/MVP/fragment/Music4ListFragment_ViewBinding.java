/*
 * Binds the music list fragment's no-data view, RecyclerView, notice text and purchase-notice
 * layout, and wires a click listener to the notice layout. unbind clears that listener again along
 * with all four fields.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.Version4NoDataView;

public class Music4ListFragment_ViewBinding<T extends Music4ListFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Held so unbind can detach the notice listener after the target's field has been nulled.
     */
    private View llBuyVipNoticeView;

    @UiThread
    public Music4ListFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.version4NoDataView = Utils.findRequiredViewAsType(source, R.id.version4_no_data_view, "field 'version4NoDataView'", Version4NoDataView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tvVipNotice = Utils.findRequiredViewAsType(source, R.id.tv_vip_notice, "field 'tvVipNotice'", TextView.class);
        View view;
        // The notice is looked up as a plain View first, so one reference serves the typed field,
        // the saved copy and the listener.
        view = Utils.findRequiredView(source, R.id.ll_buy_vip_notice, "field 'llBuyVipNotice' and method 'onClick'");
target.llBuyVipNotice = Utils.castView(view, R.id.ll_buy_vip_notice, "field 'llBuyVipNotice'", LinearLayout.class);
        llBuyVipNoticeView = view;
        view.setOnClickListener(new Music4ListClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.version4NoDataView = null;
        target.recycler_view = null;
        target.tvVipNotice = null;
        target.llBuyVipNotice = null;

         // Expects a completed constructor and a single unbind, since the saved view is not
         // null-checked.
         llBuyVipNoticeView.setOnClickListener(null);
        llBuyVipNoticeView = null;
    }
}
