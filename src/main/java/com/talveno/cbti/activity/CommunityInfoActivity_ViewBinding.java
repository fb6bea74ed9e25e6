/*
 * Wires the views of CommunityInfoActivity's layout into the activity's fields and hooks three of
 * them to its onViewClicked handler. The constructor runs on the UI thread: it first lets the base
 * binding do its part, then looks up each view by id and casts it to the field's type. The three
 * clickable views are also kept in this binding's own fields, so unbind can detach their listeners
 * after clearing every field it set on the activity.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.PileLayout;
import com.talveno.cbti.view.scrollview.MyScrollview;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter T lets subclasses of CommunityInfoActivity reuse this binding, and every
 * lookup writes straight into T's fields.
 */
public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These hold the no-data panel, the delete control and the video image, in that order; unbind
     * needs them to remove the click listeners installed here.
     */
    private View target1;
    private View target2;
    private View target3;

    @UiThread
    public CommunityInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an exception when the id is absent from source or its
        // view is not of the given class, and the quoted text names the field in that message.
        target.communityInfoImg = Utils.findRequiredViewAsType(source, R.id.community_info_img, "field 'communityInfoImg'", CircleImageView.class);
        target.communityInfoName = Utils.findRequiredViewAsType(source, R.id.community_info_name, "field 'communityInfoName'", TextView.class);
        target.communityInfoGf = Utils.findRequiredViewAsType(source, R.id.community_info_gf, "field 'communityInfoGf'", ImageView.class);
        target.communityInfoContent = Utils.findRequiredViewAsType(source, R.id.community_info_content, "field 'communityInfoContent'", TextView.class);
        target.communityInfoNinGid = Utils.findRequiredViewAsType(source, R.id.community_info_ninGid, "field 'communityInfoNinGid'", NineGridView.class);
        target.communityInfoGoodsText = Utils.findRequiredViewAsType(source, R.id.community_info_goods_text, "field 'communityInfoGoodsText'", TextView.class);
        target.communityInfoPlRcy = Utils.findRequiredViewAsType(source, R.id.community_info_pl_rcy, "field 'communityInfoPlRcy'", RecyclerView.class);
        target.communityInfoGoodsNumEmotionview = Utils.findRequiredViewAsType(source, R.id.community_info_goods_num_emotionview, "field 'communityInfoGoodsNumEmotionview'", FrameLayout.class);
        target.communityInfoScroll = Utils.findRequiredViewAsType(source, R.id.community_info_scroll, "field 'communityInfoScroll'", MyScrollview.class);
        target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
        target.communityInfoMain = Utils.findRequiredViewAsType(source, R.id.community_info_main, "field 'communityInfoMain'", LinearLayout.class);
        // A clickable view is first found untyped and then cast, so the same View reference both
        // fills the field and receives the listener.
        View view = Utils.findRequiredView(source, R.id.community_info_nodata, "field 'communityInfoNodata' and method 'onViewClicked'");
        target.communityInfoNodata = Utils.castView(view, R.id.community_info_nodata, "field 'communityInfoNodata'", LinearLayout.class);
        target1 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive while a previous one is
        // still being handled. All three listeners pass the clicked view v to the same
        // target.onViewClicked, which must tell them apart by the view itself.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.communityInfoTime = Utils.findRequiredViewAsType(source, R.id.community_info_time, "field 'communityInfoTime'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.community_info_delete_click, "field 'communityInfoDeleteClick' and method 'onViewClicked'");
        target.communityInfoDeleteClick = Utils.castView(view1, R.id.community_info_delete_click, "field 'communityInfoDeleteClick'", RelativeLayout.class);
        target2 = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.commuity_info_video, "field 'commuityInfoVideo' and method 'onViewClicked'");
        target.commuityInfoVideo = Utils.castView(view2, R.id.commuity_info_video, "field 'commuityInfoVideo'", ImageView.class);
        target3 = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.communtiyGoodShow = Utils.findRequiredViewAsType(source, R.id.communtiy_good_show, "field 'communtiyGoodShow'", LinearLayout.class);
        target.commuityInfoNinShow = Utils.findRequiredViewAsType(source, R.id.commuity_info_nin_show, "field 'commuityInfoNinShow'", LinearLayout.class);
        target.pileLayout = Utils.findRequiredViewAsType(source, R.id.communtiy_pile_layout, "field 'pileLayout'", PileLayout.class);
        target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.communtiy_join_num, "field 'tvJoinNum'", TextView.class);
    }

    /**
     * Clears every view field the constructor filled, then detaches the three listeners. It
     * assumes the constructor completed, since target1 to target3 are dereferenced without checks
     * and are null afterwards.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are still
        // cleared through it whatever the base class does with its own reference.
        CommunityInfoActivity target = (CommunityInfoActivity) this.target;
        super.unbind();

        target.communityInfoImg = null;
        target.communityInfoName = null;
        target.communityInfoGf = null;
        target.communityInfoContent = null;
        target.communityInfoNinGid = null;
        target.communityInfoGoodsText = null;
        target.communityInfoPlRcy = null;
        target.communityInfoGoodsNumEmotionview = null;
        target.communityInfoScroll = null;
        target.trefresh = null;
        target.communityInfoMain = null;
        target.communityInfoNodata = null;
        target.communityInfoTime = null;
        target.communityInfoDeleteClick = null;
        target.commuityInfoVideo = null;
        target.communtiyGoodShow = null;
        target.commuityInfoNinShow = null;
        target.pileLayout = null;
        target.tvJoinNum = null;

        // Removing the listeners drops the anonymous classes' hold on target, so a view that
        // outlives the activity no longer keeps it reachable.
        target1.setOnClickListener(null);
        target1 = null;
        target2.setOnClickListener(null);
        target2 = null;
        target3.setOnClickListener(null);
        target3 = null;
    }
}
