/*
 * Connects SleepBedBindActivity's title and loading-bar fields to the inflated layout and sends
 * loading-bar clicks to onViewClick; unbind undoes both. The loading bar is looked up once, cast
 * to its widget type for the field, and also kept as a plain View so that unbind can remove its
 * listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.widget.circleprogressbar.SleepDeviceLoadingBar;

/**
 * 睡眠护理床绑定页面ViewBinding绑定类
 */
public class SleepBedBindActivity_ViewBinding<T extends SleepBedBindActivity> extends BaseActivity_ViewBinding<T> {
    private View loadingBarView;

    @UiThread
    public SleepBedBindActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.tvBindTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tvBindTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.sleepDeviceLoadingBar, "field 'sleepDeviceLoadingBar' and method 'onViewClick'");
        target.sleepDeviceLoadingBar = Utils.castView(view, R.id.sleepDeviceLoadingBar, "field 'sleepDeviceLoadingBar'", SleepDeviceLoadingBar.class);
        loadingBarView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind, so its fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();
        target.tvBindTitle = null;
        target.sleepDeviceLoadingBar = null;
        loadingBarView.setOnClickListener(null);
        loadingBarView = null;
    }
}
