/*
 * Lists reward tasks, one row each, with icon, title, reward count and a status area, and reports
 * taps as the row view plus its position. The adapter is set as click listener on every row when
 * it is created. onBindViewHolder tags the row with its position, and onClick passes the view and
 * position to the OnTaskClickListener. The status area uses one of two text views depending on the
 * model's status and content, and a divider line above every row except the first.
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
import com.talveno.cbti.R;
import com.talveno.cbti.model.RewardModel;
import com.talveno.cbti.model.TaskRewardListModel;

import java.util.List;

public class TaskTaskAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Rows read by position; each model needs a non-null status and a non-empty reward list for
     * binding to succeed.
     */
    private List<TaskRewardListModel> items;
    private Context context;
    private OnTaskClickListener taskClickListener;

    public TaskTaskAdapter(List<TaskRewardListModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnTaskClickListener(OnTaskClickListener mListener) {
        taskClickListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_task_task, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is stored on the row root so that onClick can report it after views are
        // recycled.
        viewHolder.rootView.setTag(position);
        TaskRewardListModel model = items.get(position);
        // Only the exact string "N" counts as unfinished. With content, the content text is shown
        // in the finish view. Without it, the unfinished view is shown instead. Any other status
        // shows the completed text. A null status throws.
        if (model.status.equals("N")) {// 未完成
            if (!TextUtils.isEmpty(model.content)) {
                viewHolder.itemTaskUnFinish.setVisibility(View.GONE);
                viewHolder.itemTaskFinish.setVisibility(View.VISIBLE);
                viewHolder.itemTaskFinish.setText(model.content);
            } else {
                viewHolder.itemTaskUnFinish.setVisibility(View.VISIBLE);
                viewHolder.itemTaskFinish.setVisibility(View.GONE);
            }
        } else {// 完成
            viewHolder.itemTaskUnFinish.setVisibility(View.GONE);
            viewHolder.itemTaskFinish.setVisibility(View.VISIBLE);
            viewHolder.itemTaskFinish.setText("已完成");
        }
        viewHolder.itemTaskTitle.setText(model.title);
        // Only the first reward is shown, and an empty list throws IndexOutOfBoundsException. A
        // reward num of 3 displays "X3".
        RewardModel reward = model.reward.get(0);
        viewHolder.itemTaskNumber.setText("X" + reward.num);
        Glide.with(context).load(model.icon).into(viewHolder.itemTaskIcon);
        // INVISIBLE hides the first row's top line but keeps its space, so the first row is laid
        // out like the rest.
        if (position == 0) {
            viewHolder.itemTaskHeadLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.itemTaskHeadLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        if (taskClickListener != null) {
            int pos = (int) view.getTag();
            // The tapped view is passed along with its Integer tag position.
            taskClickListener.onTaskClick(view, pos);
        }
    }

    public interface OnTaskClickListener {
        void onTaskClick(View view, int pos);
    }

    /**
     * Views of one task row, filled by ButterKnife.bind. rootView is the itemView that carries the
     * position tag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task_head_line)
        View itemTaskHeadLine;
        @BindView(R.id.item_task_icon)
        ImageView itemTaskIcon;
        @BindView(R.id.item_task_title)
        TextView itemTaskTitle;
        @BindView(R.id.item_task_number)
        TextView itemTaskNumber;
        @BindView(R.id.item_task_un_finish)
        TextView itemTaskUnFinish;
        @BindView(R.id.item_task_finish)
        TextView itemTaskFinish;
        public View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
