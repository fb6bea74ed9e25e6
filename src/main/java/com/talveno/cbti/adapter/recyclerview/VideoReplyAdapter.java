/*
 * Shows child comments as single lines of text, in the form "from: content" or "from 回复 to:
 * content", with user names marked by LightTagSpan. onBindViewHolder builds a SpannableString from
 * one ChildCommentModel and passes it through SpanStringUtils.getEmotionContent. It sets the
 * result on the row's ClickPreventableTextView, which uses PreventableLinkMovementMethod. Taps on
 * the text go to a VideoReplyClickListener built with this adapter, the model, the position and
 * the sender name.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.view.TextView.ClickPreventableTextView;
import com.talveno.cbti.view.TextView.PreventableLinkMovementMethod;
import com.talveno.cbti.view.span.LightTagSpan;

import java.util.List;

public class VideoReplyAdapter extends RecyclerView.Adapter {

    public interface OnReplyClickListener {
        void onReplyClick(View view, int position, String fromUser, String toUser, String touuid, String content);
    }

    /**
     * Stays null until setOnItemClickListener is called; it is only assigned in this class.
     */
    OnReplyClickListener itemClickListener;
    private Context context;
    private List<ChildCommentModel> replies;

    public VideoReplyAdapter(Context context, List<ChildCommentModel> replies) {
        this.context = context;
        this.replies = replies;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_item_comment, parent, false);
        RecyclerView.ViewHolder holder = new MMCommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MMCommentViewHolder viewHolder = (MMCommentViewHolder) holder;
        ChildCommentModel model = replies.get(position);
        SpannableString mSpannable;
        String fromUser = model.fromuser;
        String toUser = model.touser;
        String content = model.content;
        // There are two formats. If either name is empty, only the sender is shown, so an entry
        // with a sender but no recipient reads like a plain comment.
        if (TextUtils.isEmpty(fromUser) || TextUtils.isEmpty(toUser)) {
            // A null sender becomes an empty prefix. Sender "Ann" with content "hi" gives "Ann:
            // hi" with the span over 0 to 3, while a null sender gives a zero-length span.
            String string = (fromUser == null ? "" : fromUser) + ": " + content;
            mSpannable = new SpannableString(string);
            mSpannable.setSpan(new LightTagSpan(context), 0, fromUser == null ? 0 : fromUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // For example, "Ann", "Bob" and "hi" give "Ann 回复 Bob: hi". The first span covers 0 to
            // 3, and " 回复 " adds four characters.
            String string = fromUser + " 回复 " + toUser + ": " + content;
            mSpannable = new SpannableString(string);
            mSpannable.setSpan(new LightTagSpan(context), 0, fromUser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // toUser ends after fromUser, " 回复 " and toUser. In the example, end = 10 and start = 10 − 3
            // = 7, which covers "Bob".
            int end = fromUser.length() + " 回复 ".length() + toUser.length();
            int start = end - toUser.length();
            mSpannable.setSpan(new LightTagSpan(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // The text that gets displayed is whatever getEmotionContent returns for mSpannable, not
        // mSpannable itself.
        SpannableString spannableString = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, context, viewHolder.tv_comment, mSpannable);
        viewHolder.tv_comment.setText(spannableString);
        viewHolder.tv_comment.setMovementMethod(PreventableLinkMovementMethod.getInstance());
        // A new listener is set on every bind, so a recycled row reports its current model,
        // position and sender.
        viewHolder.tv_comment.setOnClickListener(new VideoReplyClickListener(this, model, position, fromUser));
    }


    @Override
    public int getItemCount() {
        // A null reply list counts as zero rows instead of causing a NullPointerException.
        if (replies == null) {
            return 0;
        }
        return replies.size();
    }

    public void setOnItemClickListener(OnReplyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MMCommentViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        @BindView(R.id.tv_comment)
        ClickPreventableTextView tv_comment;

        public MMCommentViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
