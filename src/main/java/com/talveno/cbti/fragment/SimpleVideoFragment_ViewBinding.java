/*
 * Wires SimpleVideoFragment's four view fields and its close-image click, and removes that wiring
 * in unbind. The constructor looks up each view by id through ButterKnife's Utils, which fails
 * with an exception when a view is missing or has the wrong type. unbind nulls the fields, removes
 * the click listener, and rejects a second call.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class SimpleVideoFragment_ViewBinding <T extends SimpleVideoFragment> implements Unbinder {

    /**
     * Set to null by unbind, and that null is the marker for bindings already cleared.
     */
    protected T target;
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View closeClickView;

    @UiThread
    public SimpleVideoFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Fields binding and methods binding
        target.mainVideoShow = Utils.findRequiredView(source, R.id.main_video_show, "field 'mainVideoShow'");
        target.mainVideoPlay = Utils.findRequiredView(source, R.id.main_video_play, "field 'mainVideoPlay'");
        target.mainVideoVideo = Utils.findRequiredViewAsType(source, R.id.main_video_video, "field 'mainVideoVideo'", JCVideoPlayerStandard.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is an ImageView.
        View closeClickViewLocal = Utils.findRequiredView(source, R.id.main_video_show_close_click, "field 'mainVideoShowCloseClick' and method 'onClickView'");
        target.mainVideoShowCloseClick = Utils.castView(closeClickViewLocal, R.id.main_video_show_close_click, "field 'mainVideoShowCloseClick'", ImageView.class);
        this.closeClickView = closeClickViewLocal;
        closeClickViewLocal.setOnClickListener(new SimpleVideoClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast here, before closeClickView, which is already null, would be
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainVideoShow = null;
        target.mainVideoPlay = null;
        target.mainVideoVideo = null;
        target.mainVideoShowCloseClick = null;

        closeClickView.setOnClickListener(null);
        closeClickView = null;

        this.target = null;
    }

}
