/*
 * Lifecycle observer for the second tab (index 1) of MyBaseInfoActivity: true hides that tab's
 * iv_my_info marker, false shows it, null is ignored, and each applied value is logged under the
 * activity's TAG.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.talveno.cbti.R;

//标签2通知观察者
class BaseTab1Observer implements Observer {
    final MyBaseInfoActivity activity;

    BaseTab1Observer(MyBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object value) {
        // Posting any non-Boolean value makes this cast throw ClassCastException.
        Boolean b1 = (Boolean) value;
        updateTab1Visibility(b1);
    }

    public void updateTab1Visibility(@Nullable Boolean value) {
        if (value != null) {
            // Nothing happens, not even the log, while tabAdapter is still null.
            if (activity.tabAdapter != null) {
                Log.d(MyBaseInfoActivity.TAG, "onChanged: " + value);
                if (value) {
                    activity.baseTabLayout.getTabAt(1).getCustomView().findViewById(R.id.iv_my_info).setVisibility(View.GONE);
                } else {
                    activity.baseTabLayout.getTabAt(1).getCustomView().findViewById(R.id.iv_my_info).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
