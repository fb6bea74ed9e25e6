/*
 * Binds WskxPersonalInfoActivity to its layout in the ButterKnife style. The constructor looks up
 * the four text fields and the five clickable rows, and gives each row its own listener class
 * built from this binding and the target. unbind reverses those steps. Each lookup throws if its
 * required id is missing, and the given description names the field or method in the message.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class WskxPersonalInfoActivity_ViewBinding<T extends WskxPersonalInfoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These views are kept here so unbind can detach their listeners; the text fields are stored
     * on the target instead.
     */
    private View llSexView;
    private View llBirthView;
    private View llEduView;
    private View btnStartGameView;
    private View rlBackView;

    @UiThread
    public WskxPersonalInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each text field is looked up and cast to TextView. A view of another type fails here
        // instead of at first use.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
        target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);

        llSexView = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClickView'");
        llSexView.setOnClickListener(new GenderClickListener(this,target));

        llBirthView = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClickView'");
        llBirthView.setOnClickListener(new BirthClickListener(this,target));

        llEduView = Utils.findRequiredView(source, R.id.ll_edu, "method 'onClickView'");
        llEduView.setOnClickListener(new EduClickListener(this,target));

        btnStartGameView = Utils.findRequiredView(source, R.id.btn_start_game, "method 'onClickView'");
        btnStartGameView.setOnClickListener(new StartGameClickListener(this,target));

        rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickView'");
        rlBackView.setOnClickListener(new PersonalInfoBackClickListener(this,target));

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, and the field clearing below
        // uses that local.
        T target = this.target;

        super.unbind();

        target.et_name = null;
        target.tv_sex = null;
        target.tv_birth = null;
        target.tv_edu = null;

        // Each listener is removed before the view reference is dropped. This stops the views from
        // holding listeners that point back to this binding and the target.
        llSexView.setOnClickListener(null);
        llSexView = null;
        llBirthView.setOnClickListener(null);
        llBirthView = null;
        llEduView.setOnClickListener(null);
        llEduView = null;
        btnStartGameView.setOnClickListener(null);
        btnStartGameView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
