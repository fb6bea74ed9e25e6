/*
 * Binds MedicineDiaryFragment's views by id into its fields and connects the two clickable views
 * to click listeners that get both this binding and the fragment. Each required lookup fails at
 * bind time when the layout lacks that id. unbind reverses it by clearing the fragment's fields
 * and detaching the two click listeners.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicineDiaryFragment_ViewBinding<T extends MedicineDiaryFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the listeners set on these two views.
     */
    private View todayView;
    private View addView;
    @UiThread
    public MedicineDiaryFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        View todayView = Utils.findRequiredView(source, R.id.tv_come_to_today, "field 'tv_come_to_today' and method 'onViewClicked'");
        target.tv_come_to_today = Utils.castView(todayView, R.id.tv_come_to_today, "field 'tv_come_to_today'", TextView.class);
        this.todayView = todayView;
        // The "come to today" text and the add image each get their own listener class.
        todayView.setOnClickListener(new MedicineDiaryFirstClickListener(this, target));

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View addView = Utils.findRequiredView(source, R.id.img_add_medicine_diary, "field 'imgAddMedicineDiary' and method 'onViewClicked'");
        target.imgAddMedicineDiary = Utils.castView(addView, R.id.img_add_medicine_diary, "field 'imgAddMedicineDiary'", ImageView.class);
        this.addView = addView;
        addView.setOnClickListener(new MedicineDiarySecondClickListener(this, target));

        target.switchButton = Utils.findRequiredViewAsType(source, R.id.checkbox_clock_notification, "field 'switchButton'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        // The fragment is held in a local so its fields can be cleared through it after the base
        // unbind has run.
        MedicineDiaryFragment target = (MedicineDiaryFragment) this.target;
        super.unbind();
        target.ll_no_data = null;
        target.rl_no_data = null;
        target.tv_info = null;
        target.tv_come_to_today = null;
        target.recyclerview = null;
        target.imgAddMedicineDiary = null;
        target.switchButton = null;
        // Listeners are detached so the views no longer hold references to the binding or fragment
        // once unbound.
        todayView.setOnClickListener(null);
        todayView = null;
        addView.setOnClickListener(null);
        addView = null;

    }
}
