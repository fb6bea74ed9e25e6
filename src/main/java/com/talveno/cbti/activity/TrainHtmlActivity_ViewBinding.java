/*
 * Binds TrainHtmlActivity's WebView and close button and routes close clicks to onViewClicked. The
 * close view is kept in viewTrainHtmlClose so unbind can remove its listener after the activity
 * fields are nulled. DebouncingOnClickListener ignores a click that arrives before an earlier one
 * has been handled, so a quick double tap calls onViewClicked once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class TrainHtmlActivity_ViewBinding<T extends TrainHtmlActivity> extends BaseActivity_ViewBinding<T> {
    private View viewTrainHtmlClose;

    @UiThread
    public TrainHtmlActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.trainHtmlWebview =  Utils.findRequiredViewAsType(source,R.id.train_html_webview,"field 'trainHtmlWebview'", WebView.class);
        View view;
        // Looking the view up and casting it in two steps keeps the raw view for listener removal;
        // the message names both the field and the method for the error raised when the id is
        // missing.
        target.trainHtmlClose =  Utils.castView(view = Utils.findRequiredView(source,R.id.train_html_close,"field 'trainHtmlClose' and method 'onViewClicked'"), R.id.train_html_close, "field 'trainHtmlClose'", ImageView.class);
        viewTrainHtmlClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TrainHtmlActivity target = (TrainHtmlActivity) this.target;

        super.unbind();

        target.trainHtmlWebview = null;
        target.trainHtmlClose = null;

        // Clearing the listener drops the anonymous class's reference to target, so the view no
        // longer reaches the activity.
        viewTrainHtmlClose.setOnClickListener(null);
        viewTrainHtmlClose = null;
    }
}
