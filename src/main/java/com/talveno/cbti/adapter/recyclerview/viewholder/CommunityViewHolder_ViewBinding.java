/*
 * Connects a CommunityViewHolder to its layout. The constructor looks up every bound view by id,
 * casts it to the field's type and stores it on the target. It also gives the three clickable
 * views listeners that call target.onClickView. unbind reverses this by clearing the fields and
 * listeners, and it can succeed only once per binding.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityViewHolder_ViewBinding<T extends CommunityViewHolder> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks a binding that has already
     * been released.
     */
    protected T target;

    /**
     * These three views are kept so unbind can remove the click listeners set on them.
     */
    private View dzClickView;
    private View videoView;
    private View plClickView;

    /**
     * Must run on the main thread because it touches views. Each required lookup throws
     * IllegalStateException when the id is missing from source or the view has the wrong type,
     * naming the field in the message.
     */
    @UiThread
    public CommunityViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.itemCommunityImg = Utils.findRequiredViewAsType(source, R.id.item_community_img, "field 'itemCommunityImg'", CircleImageView.class);
        target.itemCommunityName = Utils.findRequiredViewAsType(source, R.id.item_community_name, "field 'itemCommunityName'", TextView.class);
        target.itemCommunityTime = Utils.findRequiredViewAsType(source, R.id.item_community_time, "field 'itemCommunityTime'", TextView.class);
        target.itemCommunityContext = Utils.findRequiredViewAsType(source, R.id.item_community_context, "field 'itemCommunityContext'", TextView.class);
        target.nineGrid = Utils.findRequiredViewAsType(source, R.id.nineGrid, "field 'nineGrid'", NineGridView.class);
        target.itemCommunityDzImg = Utils.findRequiredViewAsType(source, R.id.item_community_dz_img, "field 'itemCommunityDzImg'", ImageView.class);
        target.itemCommunityDzText = Utils.findRequiredViewAsType(source, R.id.item_community_dz_text, "field 'itemCommunityDzText'", TextView.class);
        // One lookup serves both the field and the click handler. The raw view is stored for
        // unbind, then cast to LinearLayout for the field.
        view = Utils.findRequiredView(source, R.id.item_community_dz_click, "field 'itemCommunityDzClick' and method 'onClickView'");
        target.itemCommunityDzClick = Utils.castView(view, R.id.item_community_dz_click, "field 'itemCommunityDzClick'", LinearLayout.class);
        dzClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one's
        // re-enable has run on the main thread, so a fast double tap calls onClickView once.
        dzClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.itemCommunityPlText = Utils.findRequiredViewAsType(source, R.id.item_community_pl_text, "field 'itemCommunityPlText'", TextView.class);
        target.footer = Utils.findRequiredView(source, R.id.item_community_footer, "field 'footer'");
        target.itemCommunityGf = Utils.findRequiredViewAsType(source, R.id.item_community_gf, "field 'itemCommunityGf'", ImageView.class);

        // The video image follows the same pattern, cast to ImageView instead of LinearLayout.
        view = Utils.findRequiredView(source, R.id.commuity_info_video, "field 'commuityInfoVideo' and method 'onClickView'");
        target.commuityInfoVideo = Utils.castView(view, R.id.commuity_info_video, "field 'commuityInfoVideo'", ImageView.class);
        videoView = view;
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.item_community_pl_click, "field 'itemCommunityPlClick' and method 'onClickView'");
        target.itemCommunityPlClick = Utils.castView(view, R.id.item_community_pl_click, "field 'itemCommunityPlClick'", LinearLayout.class);
        plClickView = view;
        plClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @CallSuper
    @Override
    public void unbind() {
        CommunityViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemCommunityImg = null;
        target.itemCommunityName = null;
        target.itemCommunityTime = null;
        target.itemCommunityContext = null;
        target.nineGrid = null;
        target.itemCommunityDzImg = null;
        target.itemCommunityDzText = null;
        target.itemCommunityDzClick = null;
        target.itemCommunityPlText = null;
        target.footer = null;
        target.itemCommunityGf = null;

        target.commuityInfoVideo = null;

        target.itemCommunityPlClick = null;

        // The listeners are removed because the anonymous classes hold target, and leaving them
        // would keep the holder reachable from its views.
        dzClickView.setOnClickListener(null);
        dzClickView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        plClickView.setOnClickListener(null);
        plClickView = null;

        // Clearing target last makes any later unbind fail the check above.
        this.target = null;
    }
}
