/*
 * Shows course stages, each with a title and a nested vertical list of classes driven by
 * TrainVideoChildAdapter. When a stage has an open value, it shows a countdown and its child list
 * gets no click listener. Otherwise it shows an already-seen marker according to isview, and the
 * child adapter gets a TrainVideoSelectListener built around this adapter. The listener set
 * through setOnItemclickListener is held in a package-visible field, so classes in this package
 * can reach it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.VideoClassModel;
import com.talveno.cbti.model.VideoParentModel;

import java.util.List;

public class TrainVideoAdapter extends RecyclerView.Adapter {
    private List<VideoParentModel> items;
    private Context context;
    /**
     * Package-private so other classes in this package can read it; it is not read in this file.
     */
    OnVideoClickListener videoClickListener;

    public void setOnItemclickListener(OnVideoClickListener mListener) {
        videoClickListener = mListener;
    }

    public TrainVideoAdapter(List<VideoParentModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoParentModel model = items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Only the last stage shows view3; for 4 stages, only position 3 shows it.
        if (position == items.size() - 1) {
            viewHolder.view3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view3.setVisibility(View.GONE);
        }
        viewHolder.tvClassStep.setText(model.info.title);

        // A new layout manager and child adapter are created on every bind because a recycled
        // holder must show the current stage's class list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.ll_class_rcv.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps the inner list from scrolling separately, so the
        // outer list scrolls it along with the row.
        viewHolder.ll_class_rcv.setNestedScrollingEnabled(false);

        TrainVideoChildAdapter adapter = new TrainVideoChildAdapter(model.lists, context);
        viewHolder.ll_class_rcv.setAdapter(adapter);

        // 显示下一阶段的倒计时布局
        if (!TextUtils.isEmpty(model.info.open)) {
            viewHolder.trainVideoDayShow.setVisibility(View.VISIBLE);
            viewHolder.tvAlreadySeen.setVisibility(View.GONE);
            int dayNum = Integer.parseInt(model.info.open);
            String timeStr;
            if (dayNum == 1) {
                timeStr = "明天开启";
            } else if (dayNum == 2) {
                timeStr = "后天开启";
            } else {
                timeStr = dayNum + "天后开启";
            }
            viewHolder.trainVideoDayTime.setText(timeStr);
            // A locked stage passes null so that its classes get no click listener.
            adapter.setOnItemClickListener(null);
        } else {
            viewHolder.trainVideoDayShow.setVisibility(View.GONE);
            // Only "Y" shows the seen marker; a null isview throws here.
            if (model.info.isview.equals("Y")) {// 已看
                viewHolder.tvAlreadySeen.setVisibility(View.VISIBLE);
            } else {// 未看
                viewHolder.tvAlreadySeen.setVisibility(View.GONE);
            }
            // Each bind creates a new listener that holds a reference to this adapter.
            adapter.setOnItemClickListener(new TrainVideoSelectListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views of one stage row, filled by ButterKnife.bind; ll_class_rcv hosts the nested class
     * list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_step)
        TextView tvClassStep;
        @BindView(R.id.train_video_day_time)
        TextView trainVideoDayTime;
        @BindView(R.id.train_video_day_show)
        LinearLayout trainVideoDayShow;
        @BindView(R.id.tv_already_seen)
        TextView tvAlreadySeen;
        @BindView(R.id.ll_class_step)
        LinearLayout llClassStep;
        @BindView(R.id.ll_class_rcv)
        RecyclerView ll_class_rcv;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.view3)
        View view3;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the VideoClassModel chosen in a stage's class list.
     */
    public interface OnVideoClickListener {
        void onVideoClick(VideoClassModel model);
    }
}
