/*
 * Lifecycle observer that shows or hides the iv_my_info marker on the first tab of
 * MyBaseInfoActivity's tab layout: true hides it, false shows it, and null changes nothing.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.R;

//标签1通知观察者
class BaseTab0Observer implements Observer {
    final MyBaseInfoActivity activity;

    BaseTab0Observer(MyBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        // The cast assumes only Boolean values are posted to this observer; any other type throws
        // ClassCastException.
        Boolean b0 = (Boolean) value;
        updateTab0Visibility(b0);
    }

    public void updateTab0Visibility(@Nullable Boolean value) {
        if (value != null) {
            // Until the activity's tabAdapter is set, a value that arrives is dropped here rather
            // than applied later.
            if (activity.tabAdapter != null) {
                if (value) {
                    activity.baseTabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_my_info).setVisibility(View.GONE);
                } else {
                    activity.baseTabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_my_info).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
