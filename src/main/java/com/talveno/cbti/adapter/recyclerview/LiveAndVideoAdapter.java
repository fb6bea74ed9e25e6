/*
 * Shows video cards in item_video_fragment, each with a Glide thumbnail, a title and a view count,
 * from a list held by reference. onBindViewHolder fills a card from the model at the position and
 * sets a tap handler that reports that position. The handler reads itemClickListener at tap time,
 * so the listener may be set after binding. The row count is zero when CommentUtil.isEmpty reports
 * the list empty.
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

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * Video cards of the live-and-video screen's two-column grid; a tap reports the card's position.
 */
public class LiveAndVideoAdapter extends RecyclerView.Adapter {
    private List<VideoFragmentModel> models;
    private Context context;
    private LayoutInflater inflater;
    private LiveAndVideoItemClickListener itemClickListener;

    public interface LiveAndVideoItemClickListener {
        void onItemClick(int position);
    }

    public LiveAndVideoAdapter(List<VideoFragmentModel> models, Context context) {
        this.models = models;
        this.context = context;
        // The inflater is taken once from the constructor's context and reused for every card.
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(LiveAndVideoItemClickListener listener) {
        this.itemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle;
        TextView tvSeenNum;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSeenNum = view.findViewById(R.id.tv_seen_num);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_video_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        VideoFragmentModel model = models.get(position);
        vh.tvTitle.setText(TextUtils.isEmpty(model.title) ? "" : model.title);
        // An empty or null viewnum shows nothing rather than the suffix alone. A viewnum of "120"
        // shows as 120 followed by the suffix.
        vh.tvSeenNum.setText(TextUtils.isEmpty(model.viewnum) ? "" : model.viewnum + "人浏览");
        // video_bg shows while the thumbnail loads.
        com.bumptech.glide.Glide.with(context).load(model.thumb).placeholder(R.drawable.video_bg).into(vh.img);
        vh.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }
}
