package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class TopicListActivity_ViewBinding<T extends TopicListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TopicListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Throws if the bound layout has no R.id.user_list view.
        target.userList =  Utils.findRequiredViewAsType(source,R.id.user_list,"field 'userList'", ListView.class);
    }

    @Override
    public void unbind() {
        TopicListActivity target = (TopicListActivity) this.target;

        super.unbind();

        // Cleared after the base unbind so the released activity keeps no ListView reference.
        target.userList = null;
    }
}
