/*
 * Shows a list of comments, each row holding an avatar, a name, a time, the comment text and a
 * nested list of child comments. onBindViewHolder reads one CommentModel by position and fills the
 * row. It also builds a new reply adapter over that comment's children and attaches click listener
 * objects that each receive this adapter and the row position. Callers register the three listener
 * types through setters. The comment list is kept by reference, so changes the caller makes to it
 * show only after the adapter is notified.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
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

import com.talveno.cbti.R;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentModel;

import java.util.List;

public class VideoDetailCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This is the caller's list as passed in, not a copy. getItemCount treats null as empty, and
     * onBindViewHolder reads the list by index.
     */
    List<CommentModel> comments;

    public interface OnItemDZClickListener {
        void onItemDZClick(int position);
    }

    public interface OnReplyItemClickListener {
        void onReplyItemClick(View view, int commentPosition, int replyPosition,
                              String fromUser, String toUser, String content);

        void onReplyItemClickExtended(View view, int commentPosition, int replyPosition,
                                     String fromUser, String toUser, String content, String extraData);
    }

    public interface OnCommentActionListener {
        void onCommentLike(View view, int position, String commentId, String currentUserName, String commentAuthor);
        void onCommentCancelLike(View view, int position, String commentId, String currentUserName, String commentAuthor);
    }

    /**
     * These fields are package-private and are only assigned in this class; each one stays null
     * until its setter is called.
     */
    OnReplyItemClickListener replyItemClickListener;
    OnItemDZClickListener dzItemClickListener;
    OnCommentActionListener commentActionListener;

    public void setOnItemDZClickListener(OnItemDZClickListener itemDZClickListener) {
        this.dzItemClickListener = itemDZClickListener;
    }

    public void setCommentActionListener(OnCommentActionListener commentActionListener) {
        this.commentActionListener = commentActionListener;
    }

    public VideoDetailCommentAdapter(Context context, List<CommentModel> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_detail_comment, parent, false);
        RecyclerView.ViewHolder holder = new MMCircleCommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MMCircleCommentViewHolder viewHolder = (MMCircleCommentViewHolder) holder;
        // Stores the bound position on the row view's tag. The tag is overwritten each time a
        // recycled holder is rebound.
        viewHolder.rootView.setTag(position);
        // The listener is built with this adapter and the position captured at bind time, and is
        // replaced on every rebind.
        viewHolder.videoClick.setOnClickListener(new VideoDetailCommentClickListener(this,position));
        CommentModel model = comments.get(position);
        String headpic = model.headpic;
        // An empty or null URL loads a null model with a placeholder, so a recycled row does not
        // keep the previous comment's avatar.
        if (!TextUtils.isEmpty(headpic)) {
            com.bumptech.glide.Glide.with(context).load(headpic).into(viewHolder.iv_user_head);
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null).placeholder(R.drawable.views_head_placeholder).into(viewHolder.iv_user_head);
        }
        // The else branches set empty strings on purpose. Holders are recycled, so skipping them
        // would leave the previous row's name, time or text on screen.
        String othername = model.othername;
        if (!TextUtils.isEmpty(othername)) {
            viewHolder.tv_user_name.setText(othername);
        } else {
            viewHolder.tv_user_name.setText("");
        }
        String releasetime = model.releasetime;
        if (!TextUtils.isEmpty(releasetime)) {
            viewHolder.tv_send_time.setText(releasetime);
        } else {
            viewHolder.tv_send_time.setText("");
        }
        String content = model.content;
        if (!TextUtils.isEmpty(content)) {
            // Non-empty text is passed with the target TextView to
            // SpanStringUtils.getEmotionContent, and the SpannableString it returns is displayed
            // instead of the raw string.
            SpannableString spannableString = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, context, viewHolder.tv_content,content);
            viewHolder.tv_content.setText(spannableString);
        } else {
            viewHolder.tv_content.setText("");
        }
        // A fresh layout manager and a fresh reply adapter are created on each bind. This way a
        // recycled holder's nested list shows only the current comment's children.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.rcy_reply.setLayoutManager(layoutManager);
        List<ChildCommentModel> childCommentModels = model.childcomments;

        SleepClassVideoReplyAdapter replyAdapter = new SleepClassVideoReplyAdapter(context,childCommentModels);
        // The reply listener receives the child list and the parent comment's position together
        // with this adapter.
        replyAdapter.setOnItemClickListener(new VideoDetailReplyListener(this,childCommentModels,position));

        viewHolder.rcy_reply.setAdapter(replyAdapter);
        // An empty child list hides the nested list with GONE so it takes no space. The other
        // branch must restore VISIBLE, because a recycled row may have been hidden before.
        if (childCommentModels.size()==0){
            viewHolder.rcy_reply.setVisibility(View.GONE);
        }else {
            viewHolder.rcy_reply.setVisibility(View.VISIBLE);
        }
        //点赞
        viewHolder.itemDZClick.setOnClickListener(new VideoDetailItemClickListener(this,position));
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        if (comments == null) {
            return 0;
        }
        return comments.size();
    }

    public void setOnReplyItemClickListener(OnReplyItemClickListener itemClickListener) {
        this.replyItemClickListener = itemClickListener;
    }

    /**
     * This is a non-static inner class, so each holder holds a reference to its enclosing adapter.
     * rootView is simply the item view.
     */
    class MMCircleCommentViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        @BindView(R.id.iv_user_head)
        ImageView iv_user_head;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_send_time)
        TextView tv_send_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.rcy_reply)
        RecyclerView rcy_reply;
       @BindView(R.id.item_video_click)
        LinearLayout videoClick;
        @BindView(R.id.item_community_dz_click)
        LinearLayout itemDZClick;
        @BindView(R.id.item_community_dz_img)
        ImageView itemDZImg;

        public MMCircleCommentViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // The bind call fills the @BindView fields from itemView before any onBindViewHolder
            // call can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
