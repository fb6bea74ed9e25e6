/*
 * Renders the doctor-advice task list. Each row shows a thumbnail, the task title, and a
 * completion badge whose background, label and arrow icon follow the task's status string.
 * setItems copies the given list into the adapter's own list and forces a full redraw.
 * RecyclerView then inflates item_cbtitasklayout in onCreateViewHolder and binds through
 * onBindViewHolder, which casts and delegates to bindItem. Each bind attaches a TaskClickListener
 * built from this adapter and the position. The OnTaskClickListener set through setListener takes
 * a url and a position.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.packagening.util.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class AdapterTask extends RecyclerView.Adapter {
    /**
     * This is the adapter's own copy, replaced wholesale by setItems, and it is package-visible.
     */
    List<CbtiHomeModel.DoctoradviceBean.TasklistsBean> items = new ArrayList<>();
    private Context context;
    OnTaskClickListener listener;

    public AdapterTask(Context context) {
        this.context = context;
    }

    public void setItems(List<CbtiHomeModel.DoctoradviceBean.TasklistsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cbtitasklayout, null);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((TaskViewHolder) holder, position);
    }

    public void bindItem(@NonNull TaskViewHolder holder, int position) {
        CbtiHomeModel.DoctoradviceBean.TasklistsBean taskItem = items.get(position);
        // The transformations run in array order. CenterCrop first fills the thumbnail's bounds,
        // then RoundedCornersTransformation(context, 4) is applied to the cropped bitmap.
        Glide.with(context).load(taskItem.getThumb()).transform(
                new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(context),new RoundedCornersTransformation(
                        context, 4)
                }).into(holder.thumbnail);
        holder.title.setText(taskItem.getTitle());
        // Only the exact string "0" counts as not done. TextUtils.equals is null-safe, so null,
        // "1" or any other value falls to status 1 and shows 已完成.
        int status = 0;
        if (TextUtils.equals(taskItem.getStatus(), "0")) {
            //0未完成  1已完成
            status = 0;
        } else {
            status = 1;
        }
        // Each case sets all three badge parts, so a recycled row never keeps the previous task's
        // background, label or icon.
        switch (status) {
            case 0:
                holder.completeLayout.setBackgroundResource(R.drawable.cbtihome_complete2);
                holder.completeText.setText("待完成");
                holder.completeImage.setImageResource(R.mipmap.home_right2);
                break;
            case 1:
                holder.completeLayout.setBackgroundResource(R.drawable.cbtihome_complete1);
                holder.completeText.setText("已完成");
                holder.completeImage.setImageResource(R.mipmap.home_right1);
                break;
        }
        // The handler is rebuilt on each bind with the current position.
        holder.itemView.setOnClickListener(new TaskClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;
        RelativeLayout completeLayout;
        TextView completeText;
        ImageView completeImage;

        public TaskViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.cbtihome_taskitem_img);
            title = itemView.findViewById(R.id.cbtihome_taskitem_title);
            completeLayout = itemView.findViewById(R.id.cbtihome_taskitem_completeRL);
            completeText = itemView.findViewById(R.id.cbtihome_taskitem_complete);
            completeImage = itemView.findViewById(R.id.cbtihome_taskitem_completeimg);
        }
    }

    public interface OnTaskClickListener {
        void onItemClick(String url, int position);
    }
}
