/*
 * Shows course search results, each row with a Glide-loaded cover, a title, a subtitle and a
 * second subtitle built from "的" plus a suffix that can be changed. setResults replaces the
 * adapter's own result list and refreshes it, and clearResults empties it. Each bind attaches a
 * fresh click listener that reports the bound result to the OnItemClickListener, if one is set.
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
import com.talveno.cbti.model.HomeSearchClassResult;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchClassAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter keeps its own list and copies elements into it, so later changes to a list
     * passed to setResults do not change the rows. The list starts empty and is never null.
     */
    private List<HomeSearchClassResult> results = new ArrayList<>();
    private String subtitleSuffix = "相关课堂";
    private OnItemClickListener listener;

    public HomeSearchClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_search_result_course, parent, false));
    }

    public void bindItemHolder(@NonNull final ViewHolder holder, final int position) {
        HomeSearchClassResult result = results.get(position);
        // The placeholder image shows while loading and also on failure, so a recycled row never
        // keeps an old cover.
        com.bumptech.glide.Glide.with(context)
                .load(result.cover)
                .placeholder(R.drawable.place_holder_image)
                .error(R.drawable.place_holder_image)
                .into(holder.image);
        holder.tv_title.setText(result.title);
        holder.tv_subtitle.setText(result.subtitle);
        // With the default suffix, the text is "的" followed by that suffix, and a suffix set later
        // appears only on rows bound after the change.
        holder.tv_subtitle_2.setText("的" + subtitleSuffix);
        // The listener is replaced on every bind and captures that row's result, so a click always
        // reports the item last bound to that view.
        holder.itemView.setOnClickListener((v) -> onResultClick(result, v));
    }

    private void onResultClick(HomeSearchClassResult result, View v) {
        if (listener != null) {
            listener.onItemClick(result);
        }
    }

    public void setSubtitleSuffix(String subtitleSuffix) {
        // No refresh is triggered here. Call this before setResults, or refresh the list, for rows
        // already shown to pick up the change.
        this.subtitleSuffix = subtitleSuffix;
    }

    public void setResults(List<HomeSearchClassResult> list){
        // Passing null makes addAll throw after the old results have already been cleared.
        results.clear();
        results.addAll(list);
        notifyDataSetChanged();
    }

    public void clearResults() {
        results.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the adapter's own list, which is never null.
        return results.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_subtitle)
        TextView tv_subtitle;
        @BindView(R.id.tv_subtitle_2)
        TextView tv_subtitle_2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeSearchClassResult result);
    }
}
