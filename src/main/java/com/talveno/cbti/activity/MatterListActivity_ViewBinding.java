/*
 * Finds MatterListActivity's ListView by id under the root view, failing if it is missing, and
 * clears that field again in unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MatterListActivity_ViewBinding<T extends MatterListActivity>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MatterListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.matterList = Utils.findRequiredViewAsType(source, R.id.matter_list, "field 'matterList'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.matterList = null;
    }
}
