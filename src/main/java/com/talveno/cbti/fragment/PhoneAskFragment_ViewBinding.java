/*
 * Binds and clears the same three views for PhoneAskFragment. The constructor looks up each id in
 * source with a type check and throws when one is absent. unbind nulls the fields after
 * super.unbind().
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class PhoneAskFragment_ViewBinding<T extends PhoneAskFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public PhoneAskFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.nowCallScroll = Utils.findRequiredViewAsType(source, R.id.now_call_scroll, "field 'nowCallScroll'", MyScrollview.class);
        target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading this.target first keeps a typed reference for clearing the fields after the base
        // class has unbound.
        PhoneAskFragment target = (PhoneAskFragment) this.target;
        super.unbind();
        target.recyclerview = null;
        target.nowCallScroll = null;
        target.llNoMessage = null;
    }
}
