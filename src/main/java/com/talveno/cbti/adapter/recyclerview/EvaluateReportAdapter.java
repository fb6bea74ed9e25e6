/*
 * Shows evaluation report entries. Each row gets a title, plus a comment and level data passed to
 * an EvaluateReportProgressView, and a left icon chosen by position. Rows have no click handling,
 * and the adapter only reads the list it was given.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.EvaluateReportInfoDetail;
import com.talveno.cbti.R;
import com.talveno.cbti.view.EvaluateReportProgressView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * 评估报告的adapter
 */
public class EvaluateReportAdapter extends RecyclerView.Adapter {


    private List<EvaluateReportInfoDetail> items;
    /**
     * Three icons that onBindViewHolder uses in turn by position.
     */
    private int circleIcons[] = {R.drawable.eva_report_circle1, R.drawable.eva_report_circle2, R.drawable.eva_report_circle3};

    private Context context;

    public EvaluateReportAdapter(Context context, List<EvaluateReportInfoDetail> data) {
        this.items = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate_report, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder holder = (ViewHolder) viewHolder;
        EvaluateReportInfoDetail infoDetail = items.get(i);
        // 1.title 标题
        String title = "";
        // Title and comment fall back to "", so neither setter ever receives null from this
        // adapter.
        if (!TextUtils.isEmpty(infoDetail.title)) {
            title = infoDetail.title;
        }
        holder.tvTitle.setText(title);

        // 2.描述
        String comment = "";
        if (!TextUtils.isEmpty(infoDetail.comments)) {
            comment = infoDetail.comments;
        }
        holder.evaReportProgressView.setCommentMsg(comment);


        // set progress
        holder.evaReportProgressView.setLevelData(infoDetail);

        //3 左边的图标

        int size = i % circleIcons.length;
        // Position modulo three picks the icon: positions 0 and 3 get circle1, 1 and 4 get
        // circle2, and 2 and 5 get circle3; Glide loads the drawable id into the image view.
        Glide.with(context).load(circleIcons[size]).into(holder.imgEvaItemLeft);
    }

    @Override
    public int getItemCount() {
        // When CommentUtil.isEmpty reports the list empty, the count is 0 and size is not called.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }


    /**
     * Static nested class, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_eva_item_left)
        ImageView imgEvaItemLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.eva_report_progress_view)
        EvaluateReportProgressView evaReportProgressView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
