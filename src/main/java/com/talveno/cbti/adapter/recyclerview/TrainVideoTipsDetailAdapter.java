/*
 * Lists the comments on a training-video tip. Each row shows avatar, name, release time and text,
 * plus a delete icon shown only when the comment's userid matches the stored "user_id". The
 * adapter owns its comment list: setComments replaces it, addComments appends, addComment puts one
 * on top and removeComment takes one out. Each change is followed by the matching RecyclerView
 * notification. Row taps and delete taps go to listener objects built in bindItemHolder from this
 * adapter. The itemClickListener and deleteListener they can reach are held in package-visible
 * fields set through their setters.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.utils.UserSPUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainVideoTipsDetailAdapter extends RecyclerView.Adapter {
    public interface DetailItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Receives the Comment object itself rather than a position, so the handler can pass it
     * straight to removeComment.
     */
    public interface DetailCommentDeleteListener {
        void onDelete(CbtiTrendInfo.Comment comment);
    }

    private LayoutInflater inflater;
    private Context context;
    /**
     * Entries are copied in by setComments, addComments and addComment, so the caller's lists are
     * never held.
     */
    private List<CbtiTrendInfo.Comment> comments = new ArrayList<>();
    /**
     * Package-visible, so click handlers in this package that hold the adapter can reach both
     * listeners.
     */
    DetailItemClickListener itemClickListener;
    DetailCommentDeleteListener deleteListener;
    public TrainVideoTipsDetailAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder)holder, position);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_train_video_tips_detail, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemHolder(@NonNull  final ViewHolder holder, int position) {
        // getComment indexes the owned list, so position must be below getItemCount().
        CbtiTrendInfo.Comment comment = getComment(position);
        com.bumptech.glide.Glide.with(context).load(comment.headpic).into(holder.imgHead);
        holder.tvContent.setText(comment.content);
        holder.tvName.setText(comment.othername);
        holder.tvTime.setText(comment.releasetime);
        // A new row-click handler, tied to this holder, replaces the one a recycled row had.
        holder.itemView.setOnClickListener(new TrainVideoTipsDetailClickListener(this,holder));
        // The delete handler is given the Comment itself, so it stays tied to that entry even if
        // rows shift later. The visibility check below sets both branches, so a recycled row that
        // showed the current user's comment loses the icon again.
        holder.iv_video_comment_delete.setOnClickListener(new TrainVideoTipsCommentClickListener(this,comment));
        // only the author of a comment may delete it
        if (comment.userid.equals(UserSPUtil.getString("user_id"))){
            holder.iv_video_comment_delete.setVisibility(View.VISIBLE);
        }else {
            holder.iv_video_comment_delete.setVisibility(View.GONE);
        }
    }
    public CbtiTrendInfo.Comment getComment(int pos){
        return comments.get(pos);
    }
    public void setComments(List<CbtiTrendInfo.Comment> comments) {
        // A null or empty list returns early and leaves the existing comments in place, so this
        // method cannot clear the adapter.
        if(comments==null||comments.size()==0){
            return;
        }
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public void addComments(List<CbtiTrendInfo.Comment> comments) {
        if(comments==null||comments.size()==0){
            return;
        }
        // The old size is the first new index. For example, 8 comments plus 3 new ones report an
        // insert of 3 starting at 8.
        final int startInsertedIndex = this.comments.size();
        this.comments.addAll(comments);
        notifyItemRangeInserted(startInsertedIndex, comments.size());
    }
    public void addComment(CbtiTrendInfo.Comment comment){
        // The new comment goes to index 0, so every existing row moves down one position.
        this.comments.add(0,comment);
        notifyItemInserted(0);
    }
    public void setOnCommentDeleteListener(DetailCommentDeleteListener listener)
    {
        this.deleteListener = listener;
    }
    public void removeComment(CbtiTrendInfo.Comment comment){
        // contains and indexOf match by the Comment class's equals, and only the first match is
        // removed. A null comment, or one not in the list, changes nothing.
        if(comment!=null&&this.comments.contains(comment)){
            int index = this.comments.indexOf(comment);
            this.comments.remove(index);
            notifyItemRemoved(index);
            // The full refresh after the removal notice rebinds every row, not only the rows that
            // shifted up.
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_video_comment_delete)
        ImageView iv_video_comment_delete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the row-click listener, or null if none has been set.
     */
    public DetailItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(DetailItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
