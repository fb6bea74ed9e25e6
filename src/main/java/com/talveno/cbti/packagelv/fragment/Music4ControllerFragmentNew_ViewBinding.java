/*
 * Connects a music controller fragment's fields to the views of its inflated layout and wires
 * three of those views to click listeners. The constructor looks up thirteen views by id and
 * assigns them to the target's fields. For the loop, start/pause and time-stop views it also keeps
 * the raw View and attaches a listener built from this binding and the target. unbind reverses
 * this: it nulls the target's view fields, then removes the three listeners and drops the kept
 * views.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class Music4ControllerFragmentNew_ViewBinding<T extends Music4ControllerFragmentNew> extends BaseFragment_ViewBinding<T> {
    /**
     * Raw views that carry click listeners, held so unbind can detach them; they are null again
     * after unbind.
     */
    private View frLoopView;
    private View imgStartPauseView;
    private View frTimeStopView;

    @UiThread
    public Music4ControllerFragmentNew_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // stated class; the quoted text names the field in that error.
        target.imgLoopGray = Utils.findRequiredViewAsType(source, R.id.img_loop_gray, "field 'imgLoopGray'", ImageView.class);
        target.rlMusicLoopGray = Utils.findRequiredViewAsType(source, R.id.rl_music_loop_gray, "field 'rlMusicLoopGray'", RelativeLayout.class);
        target.imgLoopPurple = Utils.findRequiredViewAsType(source, R.id.img_loop_purple, "field 'imgLoopPurple'", ImageView.class);
        target.frMusicLoopPurple = Utils.findRequiredViewAsType(source, R.id.fr_music_loop_purple, "field 'frMusicLoopPurple'", LinearLayout.class);
        // Clickable views are fetched untyped first so the same object can be cast into the
        // target's field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.fr_loop, "field 'frLoop' and method 'onViewClicked'");
        target.frLoop = Utils.castView(view, R.id.fr_loop, "field 'frLoop'", LinearLayout.class);
        frLoopView = view;
        view.setOnClickListener(new MusicViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_start_pause, "field 'imgStartPause' and method 'onViewClicked'");
        target.imgStartPause = Utils.castView(view, R.id.img_start_pause, "field 'imgStartPause'", ImageButton.class);
        imgStartPauseView = view;
        view.setOnClickListener(new MusicViewClickListenerTwo(this, target));

        target.imgTimeStop = Utils.findRequiredViewAsType(source, R.id.img_time_stop, "field 'imgTimeStop'", ImageView.class);
        target.tvMusicTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_music_time_close, "field 'tvMusicTimeClose'", TextView.class);
        target.rlTimeStop = Utils.findRequiredViewAsType(source, R.id.rl_time_stop, "field 'rlTimeStop'", RelativeLayout.class);
        target.imgTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.img_time_stop_purple, "field 'imgTimeStopPurple'", ImageView.class);
        target.tvTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.tv_time_stop_purple, "field 'tvTimeStopPurple'", TextView.class);
        target.frTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.fr_time_stop_purple, "field 'frTimeStopPurple'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fr_time_stop, "field 'frTimeStop' and method 'onViewClicked'");
        target.frTimeStop = Utils.castView(view, R.id.fr_time_stop, "field 'frTimeStop'", LinearLayout.class);
        frTimeStopView = view;
        view.setOnClickListener(new MusicViewClickListenerThree(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, so the clearing below does
        // not rely on this.target afterwards.
        T target = this.target;
        super.unbind();

        target.imgLoopGray = null;
        target.rlMusicLoopGray = null;
        target.imgLoopPurple = null;
        target.frMusicLoopPurple = null;
        target.frLoop = null;
        target.imgStartPause = null;
        target.imgTimeStop = null;
        target.tvMusicTimeClose = null;
        target.rlTimeStop = null;
        target.imgTimeStopPurple = null;
        target.tvTimeStopPurple = null;
        target.frTimeStopPurple = null;
        target.frTimeStop = null;

        // Removing the listeners stops these views from holding this binding and the target once
        // the fragment's view is gone.
        frLoopView.setOnClickListener(null);
        frLoopView = null;
        imgStartPauseView.setOnClickListener(null);
        imgStartPauseView = null;
        frTimeStopView.setOnClickListener(null);
        frTimeStopView = null;
    }
}
