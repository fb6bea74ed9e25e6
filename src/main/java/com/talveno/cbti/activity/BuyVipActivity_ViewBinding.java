/*
 * Binds BuyVipActivity's container LinearLayout by id; initView hands that layout to AgentWeb as
 * the parent. unbind clears it, and the required lookup fails at once if the layout lacks
 * R.id.container.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class BuyVipActivity_ViewBinding<T extends BuyVipActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public BuyVipActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Cleared after super.unbind() through the target captured just above.
        target.mLinearLayout = null;
    }
}
