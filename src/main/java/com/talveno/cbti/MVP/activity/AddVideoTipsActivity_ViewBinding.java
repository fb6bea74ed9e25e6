/*
 * Binds the et_add_tips EditText into AddVideoTipsActivity.etAddTips, failing with the quoted
 * description if it is missing, and nulls the field on unbind.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class AddVideoTipsActivity_ViewBinding<T extends AddVideoTipsActivity>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public AddVideoTipsActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.etAddTips = Utils.findRequiredViewAsType(source, R.id.et_add_tips, "field 'etAddTips'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() is called.
        AddVideoTipsActivity target = this.target;
        super.unbind();
        target.etAddTips = null;
    }
}
