/*
 * Shows comment messages in a RecyclerView, with one row per CommentMessage in the list given to
 * the constructor. onCreateViewHolder inflates a row and registers the adapter as its click
 * listener. onBindViewHolder fills the sender, text and time, and chooses between a thumbnail and
 * a title. onClick turns the tapped row's tag back into a position for the optional
 * OnCommentClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class CommentMessageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<CommentMessage> messages;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnCommentClickListener onItemClickListener;

    public CommentMessageAdapter(List<CommentMessage> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    public void setOnItemClickListener(OnCommentClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_message, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is shared as the click listener of every row, and it relies on the tag to
        // know which row was tapped.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Stores the position on the row for onClick. It is refreshed on each bind because rows
        // are recycled.
        viewHolder.rootView.setTag(i);
        CommentMessage message = messages.get(i);
        // Avatar image loaded by Glide with the adapter's context.
        com.bumptech.glide.Glide.with(context).load(message.getHeadpic()).into(viewHolder.commentMessageHead);
        viewHolder.commentMessageName.setText(message.getOthername());
        viewHolder.commentMessageContent.setText(message.getContent());
        viewHolder.commentMessageTime.setText(message.getSendtime());
        String thumb = message.getThumb();
        // A non-empty thumb shows the image and hides the title text. A null or empty thumb shows
        // the title instead.
        if (!TextUtils.isEmpty(thumb)) {
            com.bumptech.glide.Glide.with(context).load(thumb).into(viewHolder.commentMessageImg);
            // Both visibilities are set in each branch so that a recycled row does not keep the
            // other mode's view visible.
            viewHolder.commentMessageText.setVisibility(View.GONE);
            viewHolder.commentMessageImg.setVisibility(View.VISIBLE);
        } else {
            String title = message.getTitle();
            viewHolder.commentMessageText.setText(title);
            viewHolder.commentMessageText.setVisibility(View.VISIBLE);
            viewHolder.commentMessageImg.setVisibility(View.GONE);
        }
        // getReaded must not return null, or this throws NullPointerException. "0" shows the
        // ivMessageImg marker, and any other value hides it.
        if (message.getReaded().equals("0")) {
            viewHolder.ivMessageImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivMessageImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    @Override
    public void onClick(View v) {
        // Assumes the tag is the Integer stored in onBindViewHolder.
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public interface OnCommentClickListener {
        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_message_head)
        MyImageView commentMessageHead;
        @BindView(R.id.comment_message_name)
        TextView commentMessageName;
        @BindView(R.id.comment_message_content)
        TextView commentMessageContent;
        @BindView(R.id.comment_message_time)
        TextView commentMessageTime;
        @BindView(R.id.comment_message_img)
        ImageView commentMessageImg;
        @BindView(R.id.comment_message_text)
        TextView commentMessageText;
        @BindView(R.id.iv_message_img)
        ImageView ivMessageImg;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            // rootView is the row itself, so it is the view that receives the click and carries
            // the position tag.
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
