/*
 * Same countdown list as MusicCountDownAdapter2, but over CountDownItemZry rows and the
 * item_music_count_downzry layout. selectedPosition tracks the one chosen row. selectPosition
 * picks it, startCountDown gives it a time and marks it started, and clearSelection undoes both.
 * Binding shows the title, a "倒计时" time line only while millis are above zero, and the selected
 * state on the right image.
 */
package com.talveno.cbti.packagelv.adapter;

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
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;
import java.util.Locale;

/***
 * 倒计时列表适配器
 */

public class MusicCountDownAdapterZRY extends RecyclerView.Adapter {
    private static final String LOG_TAG = "MusicCountDownAdapter";

    private LayoutInflater inflater;
    /**
     * A null or empty list shows no rows; see getItemCount.
     */
    List<MusicCountDownAdapterZRY.CountDownItemZry> items;

    public MusicCountDownAdapterZRY(Context context, List<CountDownItemZry> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Stored through setOnItemClickListener; no method here reads it.
     */
    ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class CountDownItemZry {
        public String title;
        public int countDownMillis;//单位：毫秒
        public boolean selected;//是否启动了倒计时

        public CountDownItemZry(String title) {
            this.title = title;
        }

        public CountDownItemZry() {
        }
    }

    /**
     * Stays at -1 while no row is selected.
     */
    int selectedPosition = -1;

    /**
     * Has no effect while selectedPosition is -1, so selectPosition must come first.
     */
    public void startCountDown(int countDownMillis) {
        if (selectedPosition >= 0) {
            items.get(selectedPosition).countDownMillis = countDownMillis;
            items.get(selectedPosition).selected = true;
            notifyItemChanged(selectedPosition);
        }
    }

    public void selectPosition(int position) {
        // Clears the earlier row only when the selection moves. Re-selecting the same index leaves
        // its countdown as it is.
        if (selectedPosition > -1 && selectedPosition != position) {
            items.get(selectedPosition).countDownMillis = 0;
            items.get(selectedPosition).selected = false;
            //取消上一个item的选中状态
            notifyItemChanged(selectedPosition);
        }
        // The newly chosen row is redrawn later, when startCountDown notifies it.
        selectedPosition = position;
    }

    public void clearSelection() {
        // Does nothing when no row is selected; otherwise that row is zeroed and unselected, and
        // the selection index returns to -1.
        if (selectedPosition >= 0) {
            items.get(selectedPosition).countDownMillis = 0;
            items.get(selectedPosition).selected = false;
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }

    /**
     * 如果items引用变化了，需要重新赋值
     */
    public void setItems(List<CountDownItemZry> items) {
        // selectedPosition is kept while it fits the new list, so after the swap it points at the
        // row with the same index; otherwise it is reset to -1.
        this.items = items;
        if (CommentUtil.isEmpty(items) || selectedPosition >= items.size()) {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_music_count_downzry, parent, false);
        ViewHolder myViewHolder = new ViewHolder(itemView);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CountDownItemZry item = items.get(position);
        // Both branches below overwrite this text on tvTime.
        viewHolder.tvTime.setText(item.title);
        viewHolder.tvTitle.setText(item.title);
        if (item.countDownMillis > 0) {
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText("倒计时" + formatTime(item.countDownMillis));
        } else {
            viewHolder.tvTime.setText("");
            viewHolder.tvTime.setVisibility(View.GONE);
        }
        viewHolder.setImgRightSelected(item.selected);
        // A new listener per bind captures the position as it was at bind time.
        viewHolder.itemView.setOnClickListener(new MusicCountDownZryClickListener(this, position, viewHolder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_right)
        ImageView imgRight;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the started or stopped look through the image's selected state.
         */
        public void setImgRightSelected(boolean select) {
            imgRight.setSelected(select);
        }
    }


    @Override
    public int getItemCount() {
        // Null-safe count.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * 格式化时间，显示为x:xx:xx或xx:xx
     *
     * @param ms 单位：毫秒
     */
    private String formatTime(int ms) {
        // Adds 500 before dividing so millis round to the nearest second. For example, 499 ms
        // gives "00:00" and 7,265,000 ms gives 7,265 s, shown as "2:01:05".
        int second = (ms + 500) / 1000;
        int sec = second % 60;
        int minord = second / 60;
        int min = minord % 60;
        int hour = minord / 60;
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour).append(":");
        }
        sb.append(String.format(Locale.getDefault(), "%02d", min)).append(":");
        sb.append(String.format(Locale.getDefault(), "%02d", sec));
        return sb.toString();
    }

}
