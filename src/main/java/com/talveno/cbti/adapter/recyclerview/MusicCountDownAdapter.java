/*
 * Lists countdown choices and tracks one selected row through selectedPosition. selectItem records
 * the chosen index and resets the row chosen before it. updateCountDown writes the remaining time
 * and the selected flag into that row's item, and clearSelection resets the row and the index.
 * Each of these calls notifyItemChanged, so onBindViewHolder redraws the row from the item's
 * countDown and selected fields. setItems swaps in a new list.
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
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;
import java.util.Locale;

/**
 * @packageName:com.talveno.cbti.adapter.recyclerview
 * @description: 音乐倒计时项适配器
 */
public class MusicCountDownAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MusicCountDownAdapter";


    private LayoutInflater inflater;
    /**
     * The caller's list; the selection methods change its items in place.
     */
    List<CountDownItem> items;

    /**
     * Index of the selected row, or -1 when no row is selected.
     */
    int selectedPosition = -1;
    ItemClickListener itemClickListener;


    public static class CountDownItem {
        public String title;

        /**
         * Remaining time in milliseconds, which formatTime turns into text; a value of 0 or less
         * hides the time text.
         */
        public int countDown;

        public CountDownItem() {

        }

        public CountDownItem(String title) {
            this.title = title;
        }

        /**
         * Copied to imgRight's selected state on every bind.
         */
        public boolean selected;
    }


    public MusicCountDownAdapter(Context context, List<CountDownItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setSelected(boolean selected) {
            imgRight.setSelected(selected);
        }
    }


    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void updateCountDown(int countDown) {
        if (selectedPosition >= 0) {
            // Does nothing until selectItem has set an index; the selected flag is set here, not
            // in selectItem.
            items.get(selectedPosition).countDown = countDown;
            items.get(selectedPosition).selected = true;
            notifyItemChanged(selectedPosition);
        }
    }


    public void selectItem(int position) {
        if (selectedPosition > -1) {
            // Choosing the same row again keeps its countdown; a different earlier row has its
            // countdown set to 0 and is unselected first.
            if (selectedPosition != position) {
                items.get(selectedPosition).countDown = 0;
                items.get(selectedPosition).selected = false;
                notifyItemChanged(selectedPosition);
            }
        }
        // Only the index changes, and the new row is not redrawn until updateCountDown. position
        // is not range-checked, so it must index an item before updateCountDown or clearSelection
        // uses it.
        selectedPosition = position;
    }

    public void clearSelection() {
        if (selectedPosition >= 0) {
            items.get(selectedPosition).countDown = 0;
            items.get(selectedPosition).selected = false;
            notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }

    /**
     * selectedPosition is kept while it still indexes an item in the new list, else reset to -1.
     */
    public void setItems(List<CountDownItem> items) {
        this.items = items;
        if (CommentUtil.isEmpty(items) || selectedPosition >= items.size()) {
            selectedPosition = -1;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                      int i) {
        View view = inflater.inflate(R.layout.item_music_count_down, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        CountDownItem item = items.get(position);
        // tvTime first gets the title; the countdown branch below then replaces it or clears it.
        holder.tvTime.setText(item.title);
        holder.tvTitle.setText(item.title);
        if (item.countDown > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
            // Shows the 倒计时 prefix followed by formatTime's text, e.g. countDown 65000 shows
            // 倒计时01:05.
            holder.tvTime.setText("倒计时" + formatTime(item.countDown));
        } else {
            holder.tvTime.setText("");
            holder.tvTime.setVisibility(View.GONE);
        }
        holder.imgRight.setSelected(item.selected);

        // A new listener is made on each bind and holds this adapter, the bound position and the
        // holder.
        holder.itemView.setOnClickListener(new MusicCountDownClickListener(this,
                position, holder));
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }


    /**
     * Rounds to the nearest second, then shows mm:ss with two digits each, adding an unpadded hour
     * part only when at least one hour remains. For example, 3661499 gives 3661 s and shows
     * 1:01:01, while 59500 rounds up to 60 s and shows 01:00.
     */
    private String formatTime(int millSec) {
        // Adding 500 before the integer division rounds half up for non-negative values.
        int seconds = (millSec + 500) / 1000;
        int second = seconds % 60;
        int minuteTemp = seconds / 60;
        int hour = minuteTemp / 60;
        int min = minuteTemp % 60;
        StringBuilder timeStr = new StringBuilder();
        if (hour > 0) {
            timeStr.append(hour).append(":");
        }
        timeStr.append(String.format(Locale.getDefault(), "%02d", min))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", second));
        return timeStr.toString();
    }

}
