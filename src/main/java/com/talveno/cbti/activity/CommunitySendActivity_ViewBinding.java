/*
 * Binds CommunitySendActivity's six view fields from its layout and routes clicks on the back and
 * send containers to onViewClicked. The two clickable views are also kept here, so unbind can
 * remove their debouncing listeners after nulling the activity's fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class CommunitySendActivity_ViewBinding<T extends CommunitySendActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the back container and the send container, in that order, and are kept only so
     * unbind can remove their listeners.
     */
    private View target1;
    private View target2;

    @UiThread
    public CommunitySendActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.commuityImg = Utils.findRequiredViewAsType(source, R.id.commuity_img, "field 'commuityImg'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.community_back_click, "field 'communityBackClick' and method 'onViewClicked'");
        target.communityBackClick = Utils.castView(view, R.id.community_back_click, "field 'communityBackClick'", LinearLayout.class);

        target1 = view;
        // Both listeners call the same onViewClicked with the tapped view, which switches on its
        // id; ButterKnife's debouncing drops rapid repeat taps.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.communitySendText = Utils.findRequiredViewAsType(source, R.id.community_send_text, "field 'communitySendText'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.community_send_click, "field 'communitySendClick' and method 'onViewClicked'");
        target.communitySendClick = Utils.castView(view1, R.id.community_send_click, "field 'communitySendClick'", LinearLayout.class);

        target2 = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.communitySendEdit = Utils.findRequiredViewAsType(source, R.id.community_send_edit, "field 'communitySendEdit'", EditText.class);
        target.communitySendRcy = Utils.findRequiredViewAsType(source, R.id.community_send_rcy, "field 'communitySendRcy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so clearing the fields does not
        // depend on what the base class does with its reference.
        CommunitySendActivity target = (CommunitySendActivity) this.target;
        super.unbind();

        target.commuityImg = null;
        target.communityBackClick = null;
        target.communitySendText = null;
        target.communitySendClick = null;
        target.communitySendEdit = null;
        target.communitySendRcy = null;
        // Detaching the listeners releases the captured activity. This assumes the constructor
        // finished, since target1 and target2 are used without null checks.
        target1.setOnClickListener(null);
        target1 = null;
        target2.setOnClickListener(null);
        target2 = null;
    }
}
