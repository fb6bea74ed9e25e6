/*
 * Binds the reminder switch, picker, note text and title bar by id, with the title field taken
 * from edit_time_titile, and routes save-button clicks through EditBedTimeClickAction. The save
 * button view is kept so unbind can detach its listener after clearing the target's fields.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.optionspickerview.OptionsPickerLayout;
import com.talveno.cbti.view.titlebar.MyTitleBarViewWithLine;

public class EditBedTimeActivity_ViewBinding<T extends EditBedTimeActivity> extends BaseActivity_ViewBinding<T> {

    private  View saveButtonView;

    @UiThread
    public EditBedTimeActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.checkbox_clock_notification = Utils.findRequiredViewAsType(source, R.id.checkbox_clock_notification, "field 'checkbox_clock_notification'", SwitchButton.class);
        target.options_picker_layout = Utils.findRequiredViewAsType(source, R.id.options_picker_layout, "field 'options_picker_layout'", OptionsPickerLayout.class);
        target.tv_note_1 = Utils.findRequiredViewAsType(source, R.id.tv_note_1, "field 'tv_note_1'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.edit_time_titile, "field 'title'", MyTitleBarViewWithLine.class);
        // btn_save_time has no field on the activity. It is looked up only so its click listener
        // can be attached.
        saveButtonView = Utils.findRequiredView(source, R.id.btn_save_time, "method 'onClickView'");
        saveButtonView.setOnClickListener(new EditBedTimeClickAction(this,target));
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind, so its fields can still be cleared even if the
        // base class releases its reference.
        EditBedTimeActivity target = this.target;

        super.unbind();
        target.checkbox_clock_notification = null;
        target.options_picker_layout = null;
        target.tv_note_1 = null;
        target.title = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
