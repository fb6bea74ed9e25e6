/*
 * Lists video search results in a RecyclerView. Each row shows a thumbnail loaded by Glide, the
 * title, the doctor name and the play count, with a footer view below every row except the last.
 * All rows share one click listener, the adapter itself, which reads the bound position from the
 * row's tag and forwards it to the VideoItemClickListener if one is set. The caller's list is kept
 * by reference, and getItemCount and binding both read it live.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.SleepClassVideoModel;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

public class SleepClassSearchVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<SleepClassVideoModel> videos;
    private Context context;
    private VideoItemClickListener listener;


    public SleepClassSearchVideoAdapter(List<SleepClassVideoModel> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    public void setOnItemClickListener(VideoItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_class_search_video, parent, false);
        ViewHolder mHolder = new ViewHolder(view);
        // The listener is registered once per created row, not on every bind. The position it
        // reports comes from the tag.
        view.setOnClickListener(this);

        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder mHolder = (ViewHolder) holder;
        // Recycled rows change position, so the tag must be rewritten on each bind or a click
        // would report an earlier index.
        mHolder.rootView.setTag(position);

        SleepClassVideoModel model = videos.get(position);

        Glide.with(context)
                .load(model.thumb)
                .into(mHolder.sleepClassSearchVideoImg);

        mHolder.sleepClassSearchVideoTitle.setText(model.title);
        mHolder.sleepClassSearchVideoName.setText(model.doctor_name);
        mHolder.sleepClassSearchVideoNum.setText(model.playnum);

        // Only the row at index size - 1 hides its footer. With 3 videos, positions 0 and 1 show
        // it and position 2 hides it. The VISIBLE branch is needed because a recycled holder may
        // still carry GONE from an earlier last row.
        if ((videos.size() - 1) == position) {
            mHolder.sleepClassSearchVideoFooter.setVisibility(View.GONE);

        } else {
            mHolder.sleepClassSearchVideoFooter.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (listener != null) {
            // With no listener set, taps do nothing.
            listener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sleep_class_search_video_img)
        MyImageView sleepClassSearchVideoImg;
        @BindView(R.id.sleep_class_search_video_title)
        TextView sleepClassSearchVideoTitle;
        @BindView(R.id.sleep_class_search_video_name)
        TextView sleepClassSearchVideoName;
        @BindView(R.id.sleep_class_search_video_num)
        TextView sleepClassSearchVideoNum;
        @BindView(R.id.sleep_class_search_video_footer)
        View sleepClassSearchVideoFooter;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }


    public interface VideoItemClickListener {
        void onItemClick(View view, int position);
    }

}
