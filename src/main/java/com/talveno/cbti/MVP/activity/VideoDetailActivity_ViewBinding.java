/*
 * Butter Knife view binding for VideoDetailActivity. The constructor fills the activity's view
 * fields from the source view and, for nine clickable views, also attaches a dedicated listener
 * class that receives both this binding and the target. Each clickable view is also kept in a
 * private field of the binding so unbind can later detach its listener. unbind reverses the
 * constructor: it calls the base unbind, nulls every field the constructor assigned, then removes
 * each click listener and drops the stored view.
 */
package com.talveno.cbti.MVP.activity;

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
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.PileLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> extends BaseActivity_ViewBinding<T>{

    /**
     * These private references exist only so unbind can remove the click listeners; they duplicate
     * target fields except for the buy view, which has no target field.
     */
    private View backClickView;
    private View relookClickView;
    private View loginClickView;
    private View doctorClickView;
    private View allCommentClickView;
    private View noCommentClickView;
    private View threePointClickView;
    private View shareClickView;
    private View buyClickView;

    @UiThread
    public VideoDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has another class, so a layout mismatch fails at bind time.
        target.videoDetailVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_detail_video_player, "field 'videoDetailVideoPlayer'", JCVideoPlayerStandard.class);
        // Clickable views take three steps: findRequiredView fetches the untyped view, castView
        // checks its class under the field's description, and the untyped reference is saved
        // before the listener is set.
        View back = Utils.findRequiredView(source, R.id.video_detail_video_back, "field 'videoDetailVideoBack' and method 'onViewClicked'");
        target.videoDetailVideoBack = Utils.castView(back, R.id.video_detail_video_back, "field 'videoDetailVideoBack'", LinearLayout.class);
        backClickView = back;
        // Each listener gets the binding and the target, so it holds on to the activity until
        // unbind removes it from the view.
        back.setOnClickListener(new VideoDetailClickListenerOne(this, target));
        target.videoDetailVideoMoney = Utils.findRequiredViewAsType(source, R.id.video_detail_video_money, "field 'videoDetailVideoMoney'", TextView.class);
        View relook = Utils.findRequiredView(source, R.id.video_detail_video_relook_click, "field 'videoDetailVideoRelookClick' and method 'onViewClicked'");
        target.videoDetailVideoRelookClick = Utils.castView(relook, R.id.video_detail_video_relook_click, "field 'videoDetailVideoRelookClick'", LinearLayout.class);
        relookClickView = relook;
        relook.setOnClickListener(new VideoDetailClickListenerTwo(this, target));
        View login = Utils.findRequiredView(source, R.id.video_detail_video_login_click, "field 'videoDetailVideoLoginClick' and method 'onViewClicked'");
        target.videoDetailVideoLoginClick = Utils.castView(login, R.id.video_detail_video_login_click, "field 'videoDetailVideoLoginClick'", LinearLayout.class);
        loginClickView = login;
        login.setOnClickListener(new VideoDetailClickListenerThree(this, target));
        target.videoDetailVideoDoctorImg = Utils.findRequiredViewAsType(source, R.id.video_detail_video_doctor_img, "field 'videoDetailVideoDoctorImg'", CircleImageView.class);
        target.videoDetailVideoDoctorName = Utils.findRequiredViewAsType(source, R.id.video_detail_video_doctor_name, "field 'videoDetailVideoDoctorName'", TextView.class);
        target.videoDetailVideoDoctorHos = Utils.findRequiredViewAsType(source, R.id.video_detail_video_doctor_hos, "field 'videoDetailVideoDoctorHos'", TextView.class);
        View doctor = Utils.findRequiredView(source, R.id.video_detail_video_doctor_click, "field 'videoDetailVideoDoctorClick' and method 'onViewClicked'");
        target.videoDetailVideoDoctorClick = Utils.castView(doctor, R.id.video_detail_video_doctor_click, "field 'videoDetailVideoDoctorClick'", LinearLayout.class);
        doctorClickView = doctor;
        doctor.setOnClickListener(new VideoDetailClickListenerFour(this, target));
        target.videoDetailVideoXuanjiRcy = Utils.findRequiredViewAsType(source, R.id.video_detail_video_xuanji_rcy, "field 'videoDetailVideoXuanjiRcy'", RecyclerView.class);
        target.videoDetailVideoPinglunRcy = Utils.findRequiredViewAsType(source, R.id.video_detail_video_pinglun_rcy, "field 'videoDetailVideoPinglunRcy'", RecyclerView.class);
        target.videoDetailVideoAllPinglunText = Utils.findRequiredViewAsType(source, R.id.video_detail_video_all_pinglun_text, "field 'videoDetailVideoAllPinglunText'", TextView.class);
        View allComment = Utils.findRequiredView(source, R.id.video_detail_video_all_pinglun_click, "field 'videoDetailVideoAllPinglunClick' and method 'onViewClicked'");
        target.videoDetailVideoAllPinglunClick = Utils.castView(allComment, R.id.video_detail_video_all_pinglun_click, "field 'videoDetailVideoAllPinglunClick'", LinearLayout.class);
        allCommentClickView = allComment;
        allComment.setOnClickListener(new VideoDetailClickListenerFive(this, target));
        target.videoDetailVideoHavePinglunShow = Utils.findRequiredViewAsType(source, R.id.video_detail_video_have_pinglun_show, "field 'videoDetailVideoHavePinglunShow'", LinearLayout.class);
        // This view is both a displayed field and a click target, so it follows the same
        // three-step pattern as the other clickable views.
        View noComment = Utils.findRequiredView(source, R.id.video_detail_video_no_pinglun_show, "field 'videoDetailVideoNoPinglunShow' and method 'onViewClicked'");
        target.videoDetailVideoNoPinglunShow = Utils.castView(noComment, R.id.video_detail_video_no_pinglun_show, "field 'videoDetailVideoNoPinglunShow'", LinearLayout.class);
        noCommentClickView = noComment;
        noComment.setOnClickListener(new VideoDetailNoCommentClickListener(this, target));
        target.videoFlEmotionview = Utils.findRequiredViewAsType(source, R.id.video_fl_emotionview, "field 'videoFlEmotionview'", FrameLayout.class);
        target.videoDetailVideoTitle = Utils.findRequiredViewAsType(source, R.id.video_detail_video_title, "field 'videoDetailVideoTitle'", TextView.class);
        target.videoDetailNoBuyShow = Utils.findRequiredViewAsType(source, R.id.video_detail_no_buy_show, "field 'videoDetailNoBuyShow'", LinearLayout.class);
        target.videoDetailMain = Utils.findRequiredViewAsType(source, R.id.video_detail_main, "field 'videoDetailMain'", LinearLayout.class);
        target.videoDetailViewNum = Utils.findRequiredViewAsType(source, R.id.video_detail_view_num, "field 'videoDetailViewNum'", TextView.class);
        target.videoDetailCommentCount = Utils.findRequiredViewAsType(source, R.id.video_detail_comment_count, "field 'videoDetailCommentCount'", TextView.class);
        target.videoDetailGoodNum = Utils.findRequiredViewAsType(source, R.id.video_detail_good_num, "field 'videoDetailGoodNum'", TextView.class);
        target.videoDetailGoodLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_good_layout, "field 'videoDetailGoodLayout'", LinearLayout.class);
        target.pileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pileLayout'", PileLayout.class);
        target.videoDetailDesc = Utils.findRequiredViewAsType(source, R.id.video_detail_desc, "field 'videoDetailDesc'", TextView.class);
        target.videoDetailViewCountLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_view_count_layout, "field 'videoDetailViewCountLayout'", LinearLayout.class);
        // Same pattern as the other clickable views, with the view checked as a RelativeLayout.
        View threePoint = Utils.findRequiredView(source,R.id.rl_three_point,"field 'rlThreePoint' and method 'onViewClicked'");
        target.rlThreePoint = Utils.castView(threePoint,R.id.rl_three_point,"field 'rlThreePoint'",RelativeLayout.class);
        threePointClickView = threePoint;
        threePoint.setOnClickListener(new VideoDetailThreePointClickListener(this, target));
        // Bound through findRequiredView without a type, so any view class is accepted and only a
        // missing id fails.
        target.viewLine = Utils.findRequiredView(source,R.id.view_line,"field 'viewLine'");
        target.imgShare = Utils.findRequiredViewAsType(source,R.id.img_share,"field 'imgShare'",ImageView.class);
        View share = Utils.findRequiredView(source, R.id.fr_share, "field 'fr_share' and method 'onViewClicked'");
        target.fr_share = Utils.castView(share, R.id.fr_share, "field 'fr_share'", FrameLayout.class);
        shareClickView = share;
        share.setOnClickListener(new VideoDetailShareClickListener(this, target));
        // The description names only the method, because the buy view is bound to no target field;
        // buyClickView is its one stored reference.
        View buy = Utils.findRequiredView(source, R.id.video_detail_video_buy, "method 'onViewClicked'");
        buyClickView = buy;
        buy.setOnClickListener(new VideoDetailBuyClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() so the fields below can still be
        // cleared after the base class has run.
        T target = this.target;

        super.unbind();
        // Every field assigned in the constructor is set to null so the views can be released with
        // the layout.
        target.videoDetailVideoPlayer = null;
        target.videoDetailVideoBack = null;
        target.videoDetailVideoMoney = null;
        target.videoDetailVideoRelookClick = null;
        target.videoDetailVideoLoginClick = null;
        target.videoDetailVideoDoctorImg = null;
        target.videoDetailVideoDoctorName = null;
        target.videoDetailVideoDoctorHos = null;
        target.videoDetailVideoDoctorClick = null;
        target.videoDetailVideoXuanjiRcy = null;
        target.videoDetailVideoPinglunRcy = null;
        target.videoDetailVideoAllPinglunText = null;
        target.videoDetailVideoAllPinglunClick = null;
        target.videoDetailVideoHavePinglunShow = null;
        target.videoDetailVideoNoPinglunShow = null;
        target.videoFlEmotionview = null;
        target.videoDetailVideoTitle = null;
        target.videoDetailNoBuyShow = null;
        target.videoDetailMain = null;
        target.videoDetailViewNum = null;
        target.videoDetailCommentCount = null;
        target.videoDetailGoodNum = null;
        target.videoDetailGoodLayout = null;
        target.pileLayout = null;
        target.videoDetailDesc = null;
        target.videoDetailViewCountLayout = null;
        target.rlThreePoint = null;
        target.viewLine = null;
        target.imgShare = null;
        target.fr_share = null;

        // Each stored view loses its listener, which held the binding and the target, and then the
        // stored reference itself is dropped; this runs after the target fields are cleared
        // because it uses only the binding's own fields.
        backClickView.setOnClickListener(null);
        backClickView = null;
        relookClickView.setOnClickListener(null);
        relookClickView = null;
        loginClickView.setOnClickListener(null);
        loginClickView = null;
        doctorClickView.setOnClickListener(null);
        doctorClickView = null;
        allCommentClickView.setOnClickListener(null);
        allCommentClickView = null;
        noCommentClickView.setOnClickListener(null);
        noCommentClickView = null;
        threePointClickView.setOnClickListener(null);
        threePointClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
    }
}
