/*
 * Binds MessageActivity's back icon, tab layout and pager, and wires the back icon's click
 * listener. The back view is looked up once, cast to ImageView, and kept so unbind can remove its
 * listener.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class MessageActivity_ViewBinding<T extends MessageActivity> extends BaseActivity_ViewBinding<T> {


    private View rlMessageBackView;

    @UiThread
    public MessageActivity_ViewBinding(T target, View source) {
        super(target, source);

        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.rl_message_back, "field 'rlMessageBack' and method 'onViewClicked'");
        target.rlMessageBack = Utils.castView(view, R.id.rl_message_back, "field 'rlMessageBack'", ImageView.class);
        rlMessageBackView = view;
        view.setOnClickListener(new MessageClickListener(this, target));

        target.tabActiveMessage = Utils.findRequiredViewAsType(source, R.id.tab_active_message, "field 'tabActiveMessage'", XTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myViewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields can be cleared through it afterwards.
        T target = this.target;
        super.unbind();

        target.rlMessageBack = null;
        target.tabActiveMessage = null;
        target.myViewPager = null;

        // The listener holds the target, so it is removed before the reference is dropped.
        rlMessageBackView.setOnClickListener(null);
        rlMessageBackView = null;
    }
}
