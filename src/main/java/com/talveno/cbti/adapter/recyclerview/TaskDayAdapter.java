/*
 * Renders daily check-in cells, each with a day title, a reward label and an icon styled by the
 * model's goods value, and reports taps by position to the DayClickListener. As with the other
 * list adapters, the adapter is each cell's click listener and the position travels in the view
 * tag. Only a cell whose goods is "click" gets a translate animation. LoopAnimationListener
 * restarts that animation whenever it ends, so it keeps looping until clearAnimation is called on
 * the view.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.TaskCalendarModel;
import com.talveno.cbti.R;

import java.util.List;

public class TaskDayAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Cell data read by position; held by reference, so callers must notify the adapter after
     * changing it.
     */
    private List<TaskCalendarModel> items;
    private DayClickListener dayClickListener;
    /**
     * Used to load the animation resource for the "click" cell.
     */
    private Context context;

    public TaskDayAdapter(List<TaskCalendarModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnDayClickListener(DayClickListener mListener) {
        dayClickListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_day, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Written on every bind so that recycled cells report their current position.
        viewHolder.itemView.setTag(position);
        TaskCalendarModel model = items.get(position);
        viewHolder.taskDayDay.setText(model.title);
        // goods must not be null, or the switch throws. "click" shows the draw label with a bright
        // gift at full opacity. "gift" shows the same label with a dark gift at half opacity. An
        // empty string shows a bright coin and "+" plus coin. Any other value, for example "done"
        // with coin 5, shows "+5" with a dark coin at half opacity.
        switch (model.goods) {
            case "click":
                viewHolder.taskDayNumber.setText("抽奖");
                viewHolder.taskDayCheck.setImageResource(R.mipmap.ic_task_gift_light);
                viewHolder.taskDayDay.setAlpha(1.0f);
                viewHolder.taskDayNumber.setAlpha(1.0f);
                break;
            case "gift":
                viewHolder.taskDayNumber.setText("抽奖");
                viewHolder.taskDayCheck.setImageResource(R.mipmap.ic_task_gift_dark);
                viewHolder.taskDayDay.setAlpha(0.5f);
                viewHolder.taskDayNumber.setAlpha(0.5f);
                break;
            case "":
                viewHolder.taskDayCheck.setImageResource(R.mipmap.ic_task_coin);
                viewHolder.taskDayNumber.setText("+" + model.coin);
                viewHolder.taskDayDay.setAlpha(1.0f);
                viewHolder.taskDayNumber.setAlpha(1.0f);
                break;
            default:
                viewHolder.taskDayNumber.setText("+" + model.coin);
                viewHolder.taskDayCheck.setImageResource(R.mipmap.ic_task_coin_dark);
                viewHolder.taskDayDay.setAlpha(0.5f);
                viewHolder.taskDayNumber.setAlpha(0.5f);
                break;
        }
        // The animation is cleared in both branches because views are recycled. A cell reused from
        // a "click" cell would otherwise keep animating.
        if (model.goods.equals("click")) {
            viewHolder.taskDayCheck.clearAnimation();
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.task_translate_anim);
            // Without this listener the translate would play once and stop.
            operatingAnim.setAnimationListener(new LoopAnimationListener());
            viewHolder.taskDayCheck.startAnimation(operatingAnim);
        } else {
            viewHolder.taskDayCheck.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        if (dayClickListener != null) {
            // The Integer tag set at bind time gives the tapped cell's position.
            int pos = (int) view.getTag();
            dayClickListener.onDayClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DayClickListener {
        void onDayClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_day_check)
        ImageView taskDayCheck;
        @BindView(R.id.task_day_number)
        TextView taskDayNumber;
        @BindView(R.id.task_day_day)
        TextView taskDayDay;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps an animation running forever: each end resets and restarts the same Animation object.
     */
    private class LoopAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 重设补间动画并重新开始,实现循环播放
            animation.reset();
            // Attaches a fresh listener each cycle before restarting, so the next end is handled
            // the same way.
            animation.setAnimationListener(new LoopAnimationListener());
            animation.start();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
