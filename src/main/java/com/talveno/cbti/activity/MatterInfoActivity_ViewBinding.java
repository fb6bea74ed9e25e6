/*
 * Finds MatterInfoActivity's two text views by id under the root view and assigns them to its
 * fields, failing if either view is missing. unbind sets both fields back to null. No listeners
 * are attached here, so nothing else needs releasing.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MatterInfoActivity_ViewBinding<T extends MatterInfoActivity>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MatterInfoActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.matterInfoTitle = Utils.findRequiredViewAsType(source, R.id.matter_info_title, "field 'matterInfoTitle'", TextView.class);
        target.matterInfoContext = Utils.findRequiredViewAsType(source, R.id.matter_info_context, "field 'matterInfoContext'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.matterInfoTitle = null;
        target.matterInfoContext = null;
    }
}
