/*
 * Binds the controller fragment's loop, start/pause and timed-stop views from the inflated layout
 * onto the target's fields, and attaches click listeners to the three tappable ones. The
 * constructor does every lookup at once. unbind later clears the same fields and detaches those
 * listeners, so the two lists must stay in step whenever a view is added or removed.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class Music4ControllerFragment_ViewBinding<T extends Music4ControllerFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * These are the three clickable views, kept apart from the target's fields so unbind can still
     * remove their listeners after it has nulled the target's references.
     */
    private View frLoopView;
    private View startPauseView;
    private View frTimeStopView;

    @UiThread
    public Music4ControllerFragment_ViewBinding(T target, View source) {
        super(target, source);
        // Each required lookup throws, naming the field, if the id is missing or the view has a
        // different type; the quoted description is used only in that message.
        target.imgLoopGray = Utils.findRequiredViewAsType(source, R.id.img_loop_gray, "field 'imgLoopGray'", ImageView.class);
        target.tvMusicLoopGray = Utils.findRequiredViewAsType(source, R.id.tv_music_loop_gray, "field 'tvMusicLoopGray'", TextView.class);
        target.rlMusicLoopGray = Utils.findRequiredViewAsType(source, R.id.rl_music_loop_gray, "field 'rlMusicLoopGray'", RelativeLayout.class);
        target.imgLoopPurple = Utils.findRequiredViewAsType(source, R.id.img_loop_purple, "field 'imgLoopPurple'", ImageView.class);
        target.tvMusicLoopPurple = Utils.findRequiredViewAsType(source, R.id.tv_music_loop_purple, "field 'tvMusicLoopPurple'", TextView.class);
        target.frMusicLoopPurple = Utils.findRequiredViewAsType(source, R.id.fr_music_loop_purple, "field 'frMusicLoopPurple'", ConstraintLayout.class);
        View view;
        // Each clickable view is first found untyped so that one View reference can be cast into
        // the field, saved for unbind and given its listener. The loop frame gets a
        // FragmentClickListener, while start/pause and the timed-stop frame get their own
        // controller listener classes.
        view = Utils.findRequiredView(source, R.id.fr_loop, "field 'frLoop' and method 'onViewClicked'");
target.frLoop = Utils.castView(view, R.id.fr_loop, "field 'frLoop'", FrameLayout.class);
        frLoopView = view;
        view.setOnClickListener(new FragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_start_pause, "field 'imgStartPause' and method 'onViewClicked'");
target.imgStartPause = Utils.castView(view, R.id.img_start_pause, "field 'imgStartPause'", ImageButton.class);
        startPauseView = view;
        view.setOnClickListener(new Music4ControllerClickListener(this, target));
        target.imgTimeStop = Utils.findRequiredViewAsType(source, R.id.img_time_stop, "field 'imgTimeStop'", ImageView.class);
        target.tvMusicTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_music_time_close, "field 'tvMusicTimeClose'", TextView.class);
        target.rlTimeStop = Utils.findRequiredViewAsType(source, R.id.rl_time_stop, "field 'rlTimeStop'", RelativeLayout.class);
        target.imgTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.img_time_stop_purple, "field 'imgTimeStopPurple'", ImageView.class);
        target.tvTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.tv_time_stop_purple, "field 'tvTimeStopPurple'", TextView.class);
        target.frTimeStopPurple = Utils.findRequiredViewAsType(source, R.id.fr_time_stop_purple, "field 'frTimeStopPurple'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.fr_time_stop, "field 'frTimeStop' and method 'onViewClicked'");
target.frTimeStop = Utils.castView(view, R.id.fr_time_stop, "field 'frTimeStop'", FrameLayout.class);
        frTimeStopView = view;
        view.setOnClickListener(new Music4ControllerAltClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and then all fifteen bound
        // fields are set to null on it.
        T target = this.target;
        super.unbind();
        target.imgLoopGray = null;
        target.tvMusicLoopGray = null;
        target.rlMusicLoopGray = null;
        target.imgLoopPurple = null;
        target.tvMusicLoopPurple = null;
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

         // Removing each listener drops its reference to this binding and the target. The saved
         // views are not null-checked, so this expects a completed constructor and a single unbind
         // call.
         frLoopView.setOnClickListener(null);
        frLoopView = null;
         startPauseView.setOnClickListener(null);
        startPauseView = null;
         frTimeStopView.setOnClickListener(null);
        frTimeStopView = null;
    }
}
