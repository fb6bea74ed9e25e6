/*
 * Shows one row per VideoClassModel and reports taps to a ChildItemClickListener. Each row has an
 * icon chosen by the item's type, its name, an optional play time and an optional status label.
 * onCreateViewHolder inflates a row and makes the adapter itself its click handler.
 * onBindViewHolder stores the row's position as the view's tag, and onClick reads that tag back to
 * find the model. The constructor stores the caller's list as given, so that list's contents at
 * bind and click time decide what is shown and reported.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.VideoClassModel;

import java.util.List;

public class TrainVideoChildAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<VideoClassModel> models;
    private ChildItemClickListener listener;

    public TrainVideoChildAdapter(List<VideoClassModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    /**
     * With no listener set, or a null one, onClick does nothing.
     */
    public void setOnItemClickListener(ChildItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_video_child, parent, false);
        // Every row shares this one adapter as its click handler; the row is told apart only by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        VideoClassModel model = models.get(position);
        // root is the same view that received the click listener, and onClick reads this tag from
        // it. The tag is set on every bind so that a recycled row reports its current position.
        vh.root.setTag(position);
        // "html" and "html2" share the guide icon. Any type not matched here, including a test
        // item, falls through to the test icon.
        if (model.type.equals("html") || model.type.equals("html2")) {
            // 教程
            vh.imgBottom.setImageResource(R.drawable.train_video_guide);
        } else if (model.type.equals("video")) {
            // 视频
            vh.imgBottom.setImageResource(R.drawable.train_video_play);
        } else if (model.type.equals("music")) {
            //音乐
            vh.imgBottom.setImageResource(R.drawable.train_video_music);
        } else {
            // 测试
            vh.imgBottom.setImageResource(R.drawable.train_video_test);
        }
        vh.tvBottomTitle.setText(model.vname);
        // An empty or null playtime hides the whole time row and clears its text, so a recycled
        // row does not keep an earlier item's time.
        if (TextUtils.isEmpty(model.playtime)) {
            vh.llTimeBottom.setVisibility(View.GONE);
            vh.trainVideoTimeBottom.setText("");
        } else {
            vh.llTimeBottom.setVisibility(View.VISIBLE);
            vh.trainVideoTimeBottom.setText(model.playtime);
        }

        // The status label is shown only when status has text; otherwise it is hidden.
        if (TextUtils.isEmpty(model.status)) {
            vh.tvAlreadyTest.setVisibility(View.GONE);
        } else {
            vh.tvAlreadyTest.setVisibility(View.VISIBLE);
            vh.tvAlreadyTest.setText(model.status);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag holds the Integer position set in onBindViewHolder, unboxed here to index
            // models.
            int position = (int) v.getTag();
            VideoClassModel model = models.get(position);
            // The listener receives type, did, major_type and url as separate arguments, plus the
            // whole model.
            listener.onItemClick(model.type, model.did, model.major_type, model.url, model);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_bottom)
        ImageView imgBottom;
        @BindView(R.id.tv_bottom_title)
        TextView tvBottomTitle;
        @BindView(R.id.tv_already_test)
        TextView tvAlreadyTest;
        @BindView(R.id.train_video_time_bottom)
        TextView trainVideoTimeBottom;
        @BindView(R.id.ll_time_bottom)
        LinearLayout llTimeBottom;

        /**
         * Keeps the item view so that onBindViewHolder can tag the same view that carries the
         * click listener.
         */
        View root;

        ViewHolder(View view) {
            super(view);
            this.root = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called from onClick only when a non-null listener has been set through
     * setOnItemClickListener.
     */
    public interface ChildItemClickListener {
        void onItemClick(String type, String did, String major_type, String url, VideoClassModel model);
    }
}
