/*
 * Renders each reply to a comment as one line of text in a ClickPreventableTextView.
 * onBindViewHolder builds that line from the reply's sender, optional recipient and content, and
 * colors the names with BlueTagSpan. It then passes the result through the emotion span utility
 * and attaches a fresh ChildCommentClickListener for that reply and position.
 * CommunityCommentAdapter creates one instance per comment and sets clickListener through
 * setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.talveno.cbti.view.span.BlueTagSpan;

import java.util.List;

public class CommunityReplyAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<ChildCommentModel> replies;

    public CommunityReplyAdapter(Context context, List<ChildCommentModel> replies) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_class_video_item_comment, parent, false);
        return new MMCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MMCommentViewHolder mHolder = (MMCommentViewHolder) holder;

        // RecyclerView only binds positions below getItemCount, so replies is non-null here.
        ChildCommentModel model = replies.get(position);

        String fromuser = model.fromuser;
        String touser = model.touser;
        String content = model.content;
        SpannableString spannableString;
        // With both names, for fromuser "ab" and touser "cde" the text is "ab 回复 cde: ...". The
        // first span covers 0 to 2, and position1 is 2 + 4 + 3 = 9, so the second span covers 6 to
        // 9.
        if (!TextUtils.isEmpty(fromuser) && !TextUtils.isEmpty(touser)) {
            String newContent = fromuser + " 回复 " + touser + ": " + content;
            spannableString = new SpannableString(newContent);
            spannableString.setSpan(new BlueTagSpan(context), 0, fromuser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The touser span ends after fromuser, " 回复 " and touser.
            int position1 = fromuser.length() + " 回复 ".length() + touser.length();
            spannableString.setSpan(new BlueTagSpan(context), position1 - touser.length(), position1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else {
            // Reached when either name is empty or null. A null fromuser appears as the text
            // "null" through string concatenation, and the check below then skips the span.
            String newContent = fromuser+": " + content;
            spannableString = new SpannableString(newContent);
            if (fromuser != null) {
                spannableString.setSpan(new BlueTagSpan(context), 0, fromuser.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The whole line, with its name spans, goes through the emotion utility before it is
        // shown.
        SpannableString emotionContent = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, context, mHolder.tv_comment, spannableString);
        mHolder.tv_comment.setText(emotionContent);
        mHolder.tv_comment.setMovementMethod(PreventableLinkMovementMethod.getInstance());
        // A new listener per bind captures this reply's model, its position and its sender name.
        mHolder.tv_comment.setOnClickListener(new ChildCommentClickListener(this, model, position, fromuser));
    }

    @Override
    public int getItemCount() {
        // Null-safe, because the parent adapter passes a comment's childcomments as they are,
        // including null.
        return replies == null ? 0 : replies.size();
    }

    public interface ReplyClickListener {
        void onReplyClicked(View view, int position, String fromid, String fromUserName, String toid, String name);
    }

    /**
     * Package-private and null until setOnItemClickListener is called.
     */
    ReplyClickListener clickListener;

    public void setOnItemClickListener(ReplyClickListener listener) {
        this.clickListener = listener;
    }

    class MMCommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment)
        ClickPreventableTextView tv_comment;

        public View rootView;

        public MMCommentViewHolder(View holderView) {
            super(holderView);
            rootView = holderView;
            ButterKnife.bind(this, holderView);

        }
    }
}
