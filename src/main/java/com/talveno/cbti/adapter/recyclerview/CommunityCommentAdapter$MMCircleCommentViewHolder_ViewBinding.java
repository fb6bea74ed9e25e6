/*
 * Binds the views of one comment row to the fields of a
 * CommunityCommentAdapter.MMCircleCommentViewHolder, and later releases them. The constructor
 * looks up each view by its resource id in the inflated row and stores it in the matching holder
 * field. unbind sets exactly those fields back to null. The calls must run in that order and once
 * each: the constructor keeps the holder, and unbind drops it, so a second unbind fails.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name plus the
 * _ViewBinding suffix and calls its constructor.
 */
public class CommunityCommentAdapter$MMCircleCommentViewHolder_ViewBinding<T extends CommunityCommentAdapter.MMCircleCommentViewHolder> implements Unbinder {
    /**
     * Holds the holder between binding and unbinding; null after unbind, which is what the guard
     * in unbind tests.
     */
    protected T target;

    @UiThread
    public CommunityCommentAdapter$MMCircleCommentViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the given class. The quoted field name is used in that error message.
        target.itemCommunityPlImg = Utils.findRequiredViewAsType(source, R.id.item_community_pl_img, "field 'itemCommunityPlImg'", CircleImageView.class);
        target.itemCommunityPlName = Utils.findRequiredViewAsType(source, R.id.item_community_pl_name, "field 'itemCommunityPlName'", TextView.class);
        target.itemCommunityPlTime = Utils.findRequiredViewAsType(source, R.id.item_community_pl_time, "field 'itemCommunityPlTime'", TextView.class);
        target.itemCommunityDzImg = Utils.findRequiredViewAsType(source, R.id.item_community_dz_img, "field 'itemCommunityDzImg'", ImageView.class);
        target.itemCommunityDzText = Utils.findRequiredViewAsType(source, R.id.item_community_dz_text, "field 'itemCommunityDzText'", TextView.class);
        target.itemCommunityDzClick = Utils.findRequiredViewAsType(source, R.id.item_community_dz_click, "field 'itemCommunityDzClick'", LinearLayout.class);
        target.itemCommunityPlContent = Utils.findRequiredViewAsType(source, R.id.item_community_pl_content, "field 'itemCommunityPlContent'", TextView.class);
        target.itemCommunityPlClick = Utils.findRequiredViewAsType(source, R.id.item_community_pl_click, "field 'itemCommunityPlClick'", LinearLayout.class);
        // Binds the nested list of replies. CommunityCommentAdapter gives it a new layout manager
        // and adapter on every bind.
        target.rcyReply = Utils.findRequiredViewAsType(source, R.id.rcy_reply, "field 'rcyReply'", RecyclerView.class);
        target.item_community_pl_icon = Utils.findRequiredViewAsType(source, R.id.item_community_pl_icon, "field 'item_community_pl_icon'", ImageView.class);
        // The doctor block is bound as a ConstraintLayout, so the layout must declare it with that
        // type or the lookup throws.
        target.item_community_pl_is_doctor = Utils.findRequiredViewAsType(source, R.id.item_community_pl_is_doctor, "field 'item_community_pl_is_doctor'", ConstraintLayout.class);
        target.item_community_pl_doctor_name = Utils.findRequiredViewAsType(source, R.id.item_community_pl_doctor_name, "field 'item_community_pl_doctor_name'", TextView.class);
        target.item_community_pl_doctor_power = Utils.findRequiredViewAsType(source, R.id.item_community_pl_doctor_power, "field 'item_community_pl_doctor_power'", TextView.class);
        target.item_community_pl_doctor_hospital = Utils.findRequiredViewAsType(source, R.id.item_community_pl_doctor_hospital, "field 'item_community_pl_doctor_hospital'", TextView.class);
        target.item_community_pl_doctor_zx_click = Utils.findRequiredViewAsType(source, R.id.item_community_pl_doctor_zx_click, "field 'item_community_pl_doctor_zx_click'", TextView.class);
        target.item_community_pl_pay_show = Utils.findRequiredViewAsType(source, R.id.item_community_pl_pay_show, "field 'item_community_pl_pay_show'", LinearLayout.class);
        target.item_community_pl_pay_click = Utils.findRequiredViewAsType(source, R.id.item_community_pl_pay_click, "field 'item_community_pl_pay_click'", TextView.class);
        target.item_community_pl_pay_text = Utils.findRequiredViewAsType(source, R.id.item_community_pl_pay_text, "field 'item_community_pl_pay_text'", TextView.class);
        target.item_community_pl_best = Utils.findRequiredViewAsType(source, R.id.item_community_pl_best, "field 'item_community_pl_best'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field that the constructor set lets the holder stop referencing the row's
        // views.
        target.itemCommunityPlImg = null;
        target.itemCommunityPlName = null;
        target.itemCommunityPlTime = null;
        target.itemCommunityDzImg = null;
        target.itemCommunityDzText = null;
        target.itemCommunityDzClick = null;
        target.itemCommunityPlContent = null;
        target.itemCommunityPlClick = null;
        target.rcyReply = null;
        target.item_community_pl_icon = null;
        target.item_community_pl_is_doctor = null;
        target.item_community_pl_doctor_name = null;
        target.item_community_pl_doctor_power = null;
        target.item_community_pl_doctor_hospital = null;
        target.item_community_pl_doctor_zx_click = null;
        target.item_community_pl_pay_show = null;
        target.item_community_pl_pay_click = null;
        target.item_community_pl_pay_text = null;
        target.item_community_pl_best = null;

        // Cleared last so that a later unbind hits the guard above.
        this.target = null;
    }
}
