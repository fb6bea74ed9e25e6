/*
 * Shows a numbered list of video entries, each with a title, play time and locked look. Each row
 * also shows either an opening countdown or a watched state, plus an optional test entry. setItems
 * copies a new list into the adapter and redraws. onBindViewHolder casts the holder and forwards
 * to bindViewHolder, which sets every view's state from one ListsBean. Row taps and test taps go
 * to listener objects built with this adapter and the item, and the callback interface is
 * registered through setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.talveno.cbti.model.VideoMainModel;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list. setItems copies into it, so the caller can change its own list
     * without affecting the rows until the next setItems call.
     */
    private List<VideoMainModel.ListsBean> lists = new ArrayList<>();
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_open)
        TextView tv_open;
        @BindView(R.id.tv_isview)
        TextView tv_isview;
        @BindView(R.id.tv_chapel)
        TextView tv_chapel;
        @BindView(R.id.tv_test)
        TextView tv_test;
        @BindView(R.id.iv_isview)
        ImageView iv_isview;
        @BindView(R.id.container)
        ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(View view, VideoMainModel.ListsBean model);

        void onTestClick(VideoMainModel.ListsBean model);
    }

    OnListItemClickListener itemClickListener;

    public VideoListAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Delegates to the public createItemViewHolder, which inflates with the adapter's context
        // rather than the parent's.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoMainModel.ListsBean item = lists.get(position);
        // Numbers are 1-based and follow list order; position 0 shows "1".
        holder.tv_number.setText((position + 1) + "");
        holder.tv_title.setText(item.vname);
        holder.tv_time.setText(item.playtime);
        if ("Y".equals(item.locked)) {
            // 设置半透明
            holder.container.setAlpha(0.5f);
        } else {
            // Resetting to full opacity is needed because a recycled holder may still carry 0.5
            // from a locked item.
            holder.container.setAlpha(1.0f);
        }
        if (!TextUtils.isEmpty(item.open)) {
            // open must hold a decimal integer, because a non-numeric string makes
            // Integer.parseInt throw NumberFormatException.
            int day = Integer.parseInt(item.open);
            String dayString = "";
            // For the drug and evaluate play types the text stays empty, even though tv_open is
            // still made visible below.
            if ("drug".equals(item.playtype) || "evaluate".equals(item.playtype)) {
                dayString = "";
            } else {
                // Days 1 and 2 get fixed phrases. Any other value, including 0 or a negative
                // number, uses the count itself, so 5 gives "5天后开启".
                switch (day) {
                    case 1:
                        dayString = "明天开启";
                        break;
                    case 2:
                        dayString = "后天开启";
                        break;
                    default:
                        dayString = day + "天后开启";
                        break;
                }
            }
            // The open label and the watched icon and label are never visible together. Each
            // branch sets both sides, so a recycled row never shows both.
            holder.tv_open.setVisibility(View.VISIBLE);
            holder.tv_open.setText(dayString);
            holder.iv_isview.setVisibility(View.GONE);
            holder.tv_isview.setVisibility(View.GONE);
        } else {
            holder.iv_isview.setVisibility(View.VISIBLE);
            holder.tv_isview.setVisibility(View.VISIBLE);
            // 是否观看
            if ("Y".equals(item.isview)) {
                holder.tv_isview.setText("已观看");
                holder.iv_isview.setImageResource(R.drawable.ic_video_seed);
            } else {
                holder.tv_isview.setText("未观看");
                holder.iv_isview.setImageResource(R.drawable.ic_video_not_seed);
            }
            holder.tv_open.setVisibility(View.GONE);
        }

        // 是否有测试题
        if (TextUtils.isEmpty(item.chapel)) {
            // With no chapel text, both the chapel label and the test button are hidden with GONE;
            // otherwise both are shown.
            holder.tv_test.setVisibility(View.GONE);
            holder.tv_chapel.setVisibility(View.GONE);
        } else {
            holder.tv_chapel.setText(item.chapel);
            holder.tv_chapel.setVisibility(View.VISIBLE);
            holder.tv_test.setVisibility(View.VISIBLE);
        }

        // The listeners capture the item object rather than the position, so a tap refers to the
        // bean that was bound even if positions shift before the next bind.
        holder.itemView.setOnClickListener(new VideoListItemClickListener(this, item));
        //测试题
        holder.tv_test.setOnClickListener(new VideoListItemViewListener(this, item));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnItemClickListener(OnListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * lists must not be null. clear followed by addAll replaces the contents, and
     * notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<VideoMainModel.ListsBean> lists) {
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }
}
