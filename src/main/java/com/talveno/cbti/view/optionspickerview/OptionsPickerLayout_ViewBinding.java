/*
 * Finds the container and the three wheels by id in the source view and stores them in the
 * target's fields. unbind nulls those fields and drops the target, and a second unbind throws.
 */
package com.talveno.cbti.view.optionspickerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.talveno.cbti.R;

public class OptionsPickerLayout_ViewBinding<T extends OptionsPickerLayout> implements Unbinder {
    protected T target;

    @UiThread
    public OptionsPickerLayout_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent and names the field in the message; the
        // AsType variants also cast the result to WheelView.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
        target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
        target.options3 = Utils.findRequiredViewAsType(source, R.id.options3, "field 'options3'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared on the first unbind, so calling unbind twice hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.container = null;
        target.options1 = null;
        target.options2 = null;
        target.options3 = null;

        this.target = null;
    }
}
