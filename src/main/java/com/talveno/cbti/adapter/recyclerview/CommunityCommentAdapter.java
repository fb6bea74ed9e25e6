/*
 * Shows a list of comments, each with its author, time, text, like state, paid-view prompt and a
 * nested list of replies. onCreateViewHolder inflates one row type, and onBindViewHolder fills it
 * from the CommentModel at that position. Each bind also creates a fresh CommunityReplyAdapter for
 * the comment's childcomments and new click listeners built from this adapter and the position.
 * Owners register callbacks through the setters before the list is shown.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so every holder arrives untyped and is cast to
 * MMCircleCommentViewHolder in onBindViewHolder.
 */
public class CommunityCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as the caller's list reference, not copied, and read by position on every bind.
     */
    List<CommentModel> comments;

    ReplyListener replyListener;

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    ItemActionListener itemActionListener;

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    ItemSelectListener itemSelectListener;

    public void setOnItemDZClickListener(DzClickListener dzClickListener) {
        this.dzClickListener = dzClickListener;
    }

    DzClickListener dzClickListener;

    public void setReplyMenuListener(ReplyMenuListener replyMenuListener) {
        this.replyMenuListener = replyMenuListener;
    }

    ReplyMenuListener replyMenuListener;

    /**
     * The comments list may be null; getItemCount then reports zero rows.
     */
    public CommunityCommentAdapter(Context context, List<CommentModel> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every row, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_pl, parent, false);
        return new MMCircleCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MMCircleCommentViewHolder.
        MMCircleCommentViewHolder mHolder = (MMCircleCommentViewHolder) holder;

        // Stores the adapter position on the row view, refreshed on every bind.
        mHolder.rootView.setTag(position);
        // A new listener per bind captures the current position, so a recycled holder never
        // reports the row it showed before.
        mHolder.itemCommunityPlClick.setOnClickListener(new CommunityCommentClickListener(this, position));


        // Assumes position is inside the list; RecyclerView only asks for positions below
        // getItemCount.
        CommentModel model = comments.get(position);
        String headpic = model.headpic;
        // An empty or null headpic leaves the image view untouched, so a recycled holder keeps
        // whatever image it last showed.
        if (!TextUtils.isEmpty(headpic)) {
            Glide.with(context).load(headpic).into(mHolder.itemCommunityPlImg);
        }

        String releasetime = model.releasetime;
        if (!TextUtils.isEmpty(releasetime))
            mHolder.itemCommunityPlTime.setText(releasetime);

        String content = model.content;
        if (!TextUtils.isEmpty(content)) {
            // The content is replaced by the span string that the emotion utility builds for this
            // TextView, and is set only when non-empty.
            SpannableString spannableString = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, context, mHolder.itemCommunityPlContent, content);
            mHolder.itemCommunityPlContent.setText(spannableString);
        }

        String othername = model.othername;
        // Only the exact string "doctor" shows the doctor block and icon and hides the plain name.
        // Any other type shows the plain name.
        if (model.type.equals("doctor")) {
            //是医生
            mHolder.item_community_pl_is_doctor.setVisibility(View.VISIBLE);
            mHolder.itemCommunityPlName.setVisibility(View.GONE);
            mHolder.item_community_pl_icon.setVisibility(View.VISIBLE);
            // The name goes into the doctor name view here, but into the plain name view in the
            // user branch.
            if (!TextUtils.isEmpty(othername)) {
                mHolder.item_community_pl_doctor_name.setText(othername);
            }
            String postitle = model.postitle;
            if (!TextUtils.isEmpty(postitle)) {
                mHolder.item_community_pl_doctor_power.setText(postitle);
            }
            String hospital = model.hospital;
            if (!TextUtils.isEmpty(hospital)) {
                mHolder.item_community_pl_doctor_hospital.setText(hospital);
            }
        } else {
            //用户
            mHolder.item_community_pl_is_doctor.setVisibility(View.GONE);
            mHolder.itemCommunityPlName.setVisibility(View.VISIBLE);
            mHolder.item_community_pl_icon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(othername)) {
                mHolder.itemCommunityPlName.setText(othername);
            }
        }

        // Only the exact string "1" shows the best-answer badge. Every other value hides it.
        if (model.isbest.equals("1")) {
            //最佳
            mHolder.item_community_pl_best.setVisibility(View.VISIBLE);
        } else {
            //不是
            mHolder.item_community_pl_best.setVisibility(View.GONE);
        }

        //是否付费
        if (model.look.equals("N")) {
            //未付费
            mHolder.rcyReply.setVisibility(View.GONE);
            // A value of "N" for look hides the comment text and shows the pay prompt. Any other
            // value shows the text and hides the prompt.
            mHolder.itemCommunityPlContent.setVisibility(View.GONE);
            mHolder.item_community_pl_pay_show.setVisibility(View.VISIBLE);
            // The price is concatenated into both labels; for a price of 5 the button reads "5元围观"
            // and the note reads "，需支付5元查看".
            mHolder.item_community_pl_pay_click.setText(model.price + "元围观");
            mHolder.item_community_pl_pay_text.setText("，需支付" + model.price + "元查看");
        } else {
            //已付费
            mHolder.rcyReply.setVisibility(View.VISIBLE);
            // The paid branch sets no price labels; they are only hidden along with the prompt.
            mHolder.itemCommunityPlContent.setVisibility(View.VISIBLE);
            mHolder.item_community_pl_pay_show.setVisibility(View.GONE);
        }

        // Both click targets get new listeners bound to this adapter and the current position.
        mHolder.item_community_pl_doctor_zx_click.setOnClickListener(new CommentItemClickListener(this, position));
        mHolder.item_community_pl_pay_click.setOnClickListener(new CommentLikeClickListener(this, position));


        // A new vertical LinearLayoutManager is created on every bind, replacing the one from the
        // holder's previous row.
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mHolder.rcyReply.setLayoutManager(linearLayoutManager6);

        List<ChildCommentModel> childcomments = model.childcomments;
        // The child adapter wraps the same childcomments list, which may be null; its getItemCount
        // then returns zero.
        CommunityReplyAdapter adapter = new CommunityReplyAdapter(context, childcomments);

        // The reply listener gets the list and the parent position, so clicks can identify both
        // the reply and its comment.
        adapter.setOnItemClickListener(new ReplyForwardListener(this, childcomments, position));

        mHolder.rcyReply.setAdapter(adapter);

        // This runs after the paid check and overrides its rcyReply visibility. For example, look
        // "N" with two replies still ends VISIBLE, and an empty or null list ends GONE.
        if (childcomments != null) {
            if (childcomments.size() == 0) {
                mHolder.rcyReply.setVisibility(View.GONE);
            } else {
                mHolder.rcyReply.setVisibility(View.VISIBLE);
            }
        } else {
            mHolder.rcyReply.setVisibility(View.GONE);
        }


        // When isgood is null, the like icon falls back to discover_dzed and the like count text
        // is not set.
        if (model.isgood != null) {
            // The icon chosen for "Y" is discover_dz. Any other non-null value gets discover_dzed.
            if (model.isgood.equals("Y")) {
                mHolder.itemCommunityDzImg.setImageResource(R.drawable.discover_dz);
            } else {
                mHolder.itemCommunityDzImg.setImageResource(R.drawable.discover_dzed);
            }
            mHolder.itemCommunityDzText.setText(model.goodnum);
        } else {
            mHolder.itemCommunityDzImg.setImageResource(R.drawable.discover_dzed);
        }
        // The like area's listener is also rebuilt per bind with the current position.
        mHolder.itemCommunityDzClick.setOnClickListener(new CommentReplyClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null comments list shows an empty list instead of throwing.
        return comments == null ? 0 : comments.size();
    }

    /**
     * Callbacks for reply clicks, registered through setOnReplyItemClickListener.
     */
    public interface ReplyListener {
        public void onReplyClick(View view, int postition, int replyPosition, String content, String id, String name);

        public void onReplyClickDetailed(View view, int position, int replyPosition, String detailedid, String name, String content, String replyid);
    }


    public void setOnReplyItemClickListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }


    public interface DzClickListener {
        void onDzClick(int position);
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    public interface ItemActionListener {
        void onItemAction(int position);
    }


    /**
     * Callbacks for reply menus, registered through setReplyMenuListener.
     */
    public interface ReplyMenuListener {
        void onReplyMenu(View view, int postition, String detailedid, String name, String content);

        void onReplyMenuAlt(View view, int postition, String replyid, String id, String content);
    }

    class MMCircleCommentViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_community_pl_img)
        CircleImageView itemCommunityPlImg;
        @BindView(R.id.item_community_pl_name)
        TextView itemCommunityPlName;
        @BindView(R.id.item_community_pl_time)
        TextView itemCommunityPlTime;
        @BindView(R.id.item_community_dz_img)
        ImageView itemCommunityDzImg;
        @BindView(R.id.item_community_dz_text)
        TextView itemCommunityDzText;
        @BindView(R.id.item_community_dz_click)
        LinearLayout itemCommunityDzClick;
        @BindView(R.id.item_community_pl_content)
        TextView itemCommunityPlContent;
        @BindView(R.id.item_community_pl_click)
        LinearLayout itemCommunityPlClick;

        @BindView(R.id.rcy_reply)
        RecyclerView rcyReply;

        @BindView(R.id.item_community_pl_icon)
        ImageView item_community_pl_icon;
        @BindView(R.id.item_community_pl_is_doctor)
        ConstraintLayout item_community_pl_is_doctor;
        @BindView(R.id.item_community_pl_doctor_name)
        TextView item_community_pl_doctor_name;
        @BindView(R.id.item_community_pl_doctor_power)
        TextView item_community_pl_doctor_power;
        @BindView(R.id.item_community_pl_doctor_hospital)
        TextView item_community_pl_doctor_hospital;
        @BindView(R.id.item_community_pl_doctor_zx_click)
        TextView item_community_pl_doctor_zx_click;
        @BindView(R.id.item_community_pl_pay_show)
        LinearLayout item_community_pl_pay_show;
        @BindView(R.id.item_community_pl_pay_click)
        TextView item_community_pl_pay_click;
        @BindView(R.id.item_community_pl_pay_text)
        TextView item_community_pl_pay_text;
        @BindView(R.id.item_community_pl_best)
        LinearLayout item_community_pl_best;

        /**
         * The inflated row view, the same view passed to super as itemView.
         */
        public View rootView;

        public MMCircleCommentViewHolder(View holderView) {
            super(holderView);
            rootView = holderView;
            // Must run after super so that the fields are filled before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, holderView);

        }
    }
}
