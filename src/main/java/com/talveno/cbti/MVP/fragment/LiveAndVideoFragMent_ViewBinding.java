/*
 * Butterknife-style binding for LiveAndVideoFragMent. The constructor fills three view fields from
 * the inflated source after the base binding has run, and unbind nulls them after the base unbind.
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

/**
 * Binds the video list, its no-data view and the no-data text by id.
 */
public class LiveAndVideoFragMent_ViewBinding<T extends LiveAndVideoFragMent> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public LiveAndVideoFragMent_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field.
        target.liveAndVideoRcy = Utils.findRequiredViewAsType(source, R.id.live_and_video_rcy, "field 'liveAndVideoRcy'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.liveAndVideoNoData = Utils.findRequiredViewAsType(source, R.id.live_and_video_no_data, "field 'liveAndVideoNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local so the fields can still be cleared once super.unbind() has
        // run.
        T target = this.target;
        super.unbind();
        target.liveAndVideoRcy = null;
        target.tvNoData = null;
        target.liveAndVideoNoData = null;
    }
}
