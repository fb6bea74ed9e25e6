/*
 * Connects SleepBedDeviceActivity's unbind text and content container to the layout and sends
 * unbind taps to onViewClick through a debouncing listener. The tapped view is cast once for the
 * field and also kept untyped so that unbind can detach its listener before releasing it.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

/**
 * 睡眠护理床管理页面ViewBinding绑定类
 */
public class SleepBedDeviceActivity_ViewBinding<T extends SleepBedDeviceActivity> extends BaseActivity_ViewBinding<T> {
    private View unbindView;

    @UiThread
    public SleepBedDeviceActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClick'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so its fields can still be nulled
        // afterwards.
        T target = this.target;
        super.unbind();
        target.tvUnbind = null;
        target.frameLayout = null;

        // Removing the listener stops the view from calling into the activity after unbinding.
        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
