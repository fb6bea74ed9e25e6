/*
 * Turns a list of ChildCommentModel replies into rows of one layout, each a single text view
 * showing "fromuser: content" or "fromuser 回复 touser: content" with the names tagged by
 * BlueTagSpan. onBindViewHolder builds that SpannableString, passes it through
 * SpanStringUtils.getEmotionContent, and sets the result on the ClickPreventableTextView with
 * PreventableLinkMovementMethod. Each bind attaches a fresh SleepClassVideoReplyClickListener that
 * receives this adapter, the model, the position and fromuser, while replyListener is set through
 * setOnItemClickListener and left package-visible.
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
import com.talveno.cbti.view.span.BlueTagSpan;

import java.util.List;

public class SleepClassVideoReplyAdapter extends RecyclerView.Adapter {
    private List<ChildCommentModel> replies;
    private Context context;
    /**
     * Listener handed in by setOnItemClickListener; null until then.
     */
    OnReplyClickListener replyListener;

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public SleepClassVideoReplyAdapter(Context context, List<ChildCommentModel> replies) {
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
        MMCommentViewHolder mcvHolder = (MMCommentViewHolder) holder;
        ChildCommentModel model = replies.get(position);
        final String fromuser = model.fromuser;
        String touser = model.touser;
        String content = model.content;
        SpannableString spannableString = null;
        // The tagged range is 0 to fromuser.length(), so a null fromuser gets no tag here even when
        // touser is empty.
        if (TextUtils.isEmpty(fromuser) || TextUtils.isEmpty(touser)) {
            // 无回复对象时只标出评论人
            String spannableContent = fromuser + ": " + content;
            spannableString = new SpannableString(spannableContent);
            // String concatenation turns a null fromuser into the text "null", so the row still
            // shows it, just untagged.
            if (fromuser != null) {
                spannableString.setSpan(new BlueTagSpan(context), 0, fromuser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }else{
            String spannableContent = fromuser + " 回复 " + touser + ": " + content;
            spannableString = new SpannableString(spannableContent);
            // fromuser is tagged from 0 to its length; in "A 回复 B: hi" that is 0 to 1.
            spannableString.setSpan(new BlueTagSpan(context),0,fromuser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // touser ends after fromuser, " 回复 " and touser, so temp minus touser.length() is
            // where touser starts: in "A 回复 B: hi" temp is 6 and B spans 5 to 6.
            int temp = fromuser.length() + " 回复 ".length() + touser.length();
            spannableString.setSpan(new BlueTagSpan(context),temp-touser.length(),temp,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The emotion pass takes the already spanned text and the target view and returns the
        // string that is actually shown.
        SpannableString spannableString1 = com.zejian.emotionkeyboard.utils.SpanStringUtils.getEmotionContent(1, this.context, mcvHolder.tv_comment, spannableString);
        mcvHolder.tv_comment.setText(spannableString1);
        // Text, movement method and click listener are all set again on every bind because holders
        // are reused for other positions.
        mcvHolder.tv_comment.setMovementMethod(PreventableLinkMovementMethod.getInstance());
        // A new listener per bind captures this row's model and position; setOnClickListener
        // replaces the one a recycled holder had, rather than adding to it.
        mcvHolder.tv_comment.setOnClickListener(new SleepClassVideoReplyClickListener(this,model,position,fromuser));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (replies == null) return 0;
        return replies.size();
    }
    class MMCommentViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_comment)
        ClickPreventableTextView tv_comment;
        public MMCommentViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // Fills tv_comment through the matching binding class; it runs in the constructor, so
            // the field is ready before any bind uses it.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * item  点击事件接口
     */
    public interface OnReplyClickListener {
        void onReplyClick(View view, int position, String fromUser, String toUser, String content, String replayId);
    }

    /**
     * 设置 item  点击事件的监听
     *  @param listener
     */
    public void setOnItemClickListener(OnReplyClickListener listener) {
        replyListener = listener;
    }
}
