/*
 * Renders a video's comments in a RecyclerView. Each row shows an avatar, user name, send time,
 * the text with emoticons turned into spans, and a nested RecyclerView of replies. Each bind
 * builds a new SleepClassVideoReplyAdapter for the row's child comments and gives it a reply
 * listener built from this adapter, the child list and the row position. The row's clickable
 * layout likewise gets a listener built from this adapter and the position. Callers register the
 * CommentItemClickListener and ReplyItemClickListener through the two setters, and both are kept
 * in package-visible fields.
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

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentModel;

import java.util.List;

public class SleepClassVideoCommentAdapter extends RecyclerView.Adapter {

    ReplyItemClickListener replyListener;
    CommentItemClickListener commentListener;
    private Context appContext;
    List<CommentModel> comments;

    public void setCommentItemClickListener(CommentItemClickListener listener) {
        this.commentListener = listener;
    }


    public SleepClassVideoCommentAdapter(Context context, List<CommentModel> comments) {

        // Only the application context is kept. It is used for Glide, the span helper, the layout
        // managers and the reply adapters, so Glide requests here follow the application's
        // lifecycle rather than a screen's.
        this.appContext = context.getApplicationContext();
        this.comments = comments;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_class_video_comment, parent, false);
        return new MMCircleCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        MMCircleCommentViewHolder viewHolder = (MMCircleCommentViewHolder) holder;
        // The tag is refreshed on each bind because recycled holders move between positions.
        viewHolder.rootView.setTag(position);

        // A new listener is made on every bind so that it captures this bind's position. Keeping
        // the one from a holder's earlier bind would carry a stale index.
        viewHolder.videoClick.setOnClickListener(new SleepClassVideoCommentClickListener(this, position));


        CommentModel model = comments.get(position);

        String headpic = model.headpic;


        // Each field is set from its value when non-empty. An empty value clears the view (the
        // avatar shows its placeholder again), since holders are reused.
        if (!TextUtils.isEmpty(headpic)) {
            Glide.with(appContext).load(headpic).into(viewHolder.iv_user_head);
        } else {
            Glide.with(appContext).load((String) null).placeholder(R.drawable.views_head_placeholder).into(viewHolder.iv_user_head);
        }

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

        String text = model.content;


        if (!TextUtils.isEmpty(text)) {

            // When the text is not empty, it is passed through the emotion keyboard span helper,
            // and the returned SpannableString is shown instead of plain text.
            SpannableString spannableString = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, appContext, viewHolder.tv_content, text);

            viewHolder.tv_content.setText(spannableString);
        } else {
            viewHolder.tv_content.setText("");
        }

        // Each bind gives rcy_reply a new vertical, non-reversed LinearLayoutManager, replacing
        // the one set by the holder's previous bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
        viewHolder.rcy_reply.setLayoutManager(layoutManager);

        final List<ChildCommentModel> childcomments = model.childcomments;


        //回复刷新

        SleepClassVideoReplyAdapter replyAdapter = new SleepClassVideoReplyAdapter(appContext, childcomments);

        replyAdapter.setOnItemClickListener(new SleepClassVideoReplyListener(this, childcomments, position));

        // Setting a new adapter replaces any reply list left on this reused holder from another
        // comment.
        viewHolder.rcy_reply.setAdapter(replyAdapter);

        // The reply list is hidden when a comment has no replies. The VISIBLE branch restores it
        // on a holder that last showed a comment without replies. childcomments must not be null,
        // since size() is called on it here.
        if (childcomments.size() == 0) {
            viewHolder.rcy_reply.setVisibility(View.GONE);
        } else {
            viewHolder.rcy_reply.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows and never calls
        // onBindViewHolder.
        if (comments == null) {
            return 0;
        }

        return comments.size();
    }


    public void setOnReplyItemClickListener(ReplyItemClickListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter
     * instance.
     */
    class MMCircleCommentViewHolder extends RecyclerView.ViewHolder {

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


        public View rootView;


        public MMCircleCommentViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;


            // Binding comes after super and rootView and fills the six annotated fields from
            // itemView. A failed lookup throws here, when the holder is created.
            ButterKnife.bind(this, itemView);


        }
    }


    /**
     * 回复评论回调
     */

    public interface ReplyItemClickListener {

        /**
         * @param view
         * @param position      回复评论原始条目位置
         * @param replyPosition 点击回复时候的位置
         * @param parentId      模型Id
         * @param childId       回复列表里面的评论模型Id
         * @param uid           回复列表里面的评论模型 用户id
         */
        void onReplyLongClick(View view, int position, int replyPosition, String parentId, String childId, String uid);

        /**
         * 回复
         *
         * @param view
         * @param position      回复评论原始条目位置
         * @param replyPosition 点击回复时候的位置
         * @param parentId      模型Id
         * @param childId       回复列表里面的评论模型Id
         * @param name          回复列表里面的评论模型用户名
         * @param content       回复类别的内容
         */
        void onReplyClick(View view, int position, int replyPosition, String parentId, String childId, String name, String content);


    }


    /**
     * 评论内容点击回调
     */

    public interface CommentItemClickListener {
        /**
         * @param view
         * @param position 点击评论条目位置
         * @param parentId 点击评论的Id
         * @param name     点击评论用户名称
         * @param content  内容
         */
        void onCommentClick(View view, int position, String parentId, String name, String content);

        /**
         * @param view
         * @param position 点击评论条目位置
         * @param parentId 点击评论的Id
         * @param name     点击评论用户名称
         * @param content  内容
         */
        void onCommentLongClick(View view, int position, String parentId, String name, String content);
    }

}
