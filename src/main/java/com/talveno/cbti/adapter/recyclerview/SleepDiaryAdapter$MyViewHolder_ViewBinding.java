/*
 * Wires the diary question cell's fourteen views into its holder: four divider TextViews, the help
 * RelativeLayout, hour and minute value and unit texts, two titles, a comment text and an
 * ImageView, each found by id under source and required. unbind nulls all fourteen fields and then
 * target, and throws if it is called again.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepDiaryAdapter$MyViewHolder_ViewBinding<T extends SleepDiaryAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SleepDiaryAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup passes its field description, which the error raised for a missing view
        // names.
        target.tv_line_top = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tv_line_top'", TextView.class);
        target.tv_line_bottom = Utils.findRequiredViewAsType(source, R.id.tv_line_bottom, "field 'tv_line_bottom'", TextView.class);
        target.tv_line_left = Utils.findRequiredViewAsType(source, R.id.tv_line_left, "field 'tv_line_left'", TextView.class);
        target.tv_line_right = Utils.findRequiredViewAsType(source, R.id.tv_line_right, "field 'tv_line_right'", TextView.class);
        target.rl_help = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
        target.tv_hour_value = Utils.findRequiredViewAsType(source, R.id.tv_hour_value, "field 'tv_hour_value'", TextView.class);
        // Field and id names differ here: tv_hour_value2 takes R.id.sleep_diary_time, and below
        // tv_title2 takes R.id.tv_sleep_title and imageView takes R.id.sleep_diary_img.
        target.tv_hour_value2 = Utils.findRequiredViewAsType(source, R.id.sleep_diary_time, "field 'tv_hour_value2'", TextView.class);
        target.tv_hour_unit = Utils.findRequiredViewAsType(source, R.id.tv_hour_unit, "field 'tv_hour_unit'", TextView.class);
        target.tv_min_value = Utils.findRequiredViewAsType(source, R.id.tv_min_value, "field 'tv_min_value'", TextView.class);
        target.tv_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tv_min_unit'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_sleep_title, "field 'tv_title2'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.sleep_diary_img, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_line_top = null;
        target.tv_line_bottom = null;
        target.tv_line_left = null;
        target.tv_line_right = null;
        target.rl_help = null;
        target.tv_hour_value = null;
        target.tv_hour_value2 = null;
        target.tv_hour_unit = null;
        target.tv_min_value = null;
        target.tv_min_unit = null;
        target.tv_title = null;
        target.tv_title2 = null;
        target.tv_comment = null;
        target.imageView = null;

        this.target = null;
    }
}
