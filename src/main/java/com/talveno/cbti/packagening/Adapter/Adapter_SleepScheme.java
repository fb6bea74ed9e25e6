/*
 * Lists sleep schemes as cards. bindItem alternates the card background by row parity and fills in
 * the title, open date and day count. It splits the stage string at "/" into a day part and a
 * month part, and splits the percent string into a number and a trailing unit. It then picks a
 * status badge, first from the isvip flag and then from the status code. setItems copies into the
 * adapter's own list and redraws all rows. Each row gets a SleepSchemeClickListener built with
 * this adapter, the position and the model. The OnSleepSchemeClickListener set via setListener
 * takes pid, pname and period strings.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.SleepSchemeModel;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class Adapter_SleepScheme extends RecyclerView.Adapter {
    List<SleepSchemeModel> items = new ArrayList<>();
    private Context context;
    OnSleepSchemeClickListener listener;

    public Adapter_SleepScheme(Context context) {
        this.context = context;
    }

    public void setListener(OnSleepSchemeClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SleepSchemeModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SleepSchemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sleepschemelayout, null);
        return new SleepSchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SleepSchemeViewHolder) holder, position);
    }

    public void bindItem(@NonNull SleepSchemeViewHolder holder, int position) {
        SleepSchemeModel sleepSchemeModel = items.get(position);
        // Even positions (0, 2, 4…) get item_sleepscheme2 and odd positions get item_sleepscheme1,
        // so neighbouring cards alternate.
        if (position % 2 == 0) {
            holder.layout.setBackgroundResource(R.mipmap.item_sleepscheme2);
        } else {
            holder.layout.setBackgroundResource(R.mipmap.item_sleepscheme1);
        }
        holder.title.setText(sleepSchemeModel.getTitle());
        holder.startDay.setText(sleepSchemeModel.getOpendate());
        // Appending "" gives setText a CharSequence. TextView.setText(int) would instead look the
        // number up as a string resource.
        holder.days.setText(sleepSchemeModel.getDays() + "");
        // getStage() must be non-null and contain a "/". For example, "3/21" shows "3" in the day
        // view and "/21" in the month view. The slash is added back because split drops it.
        String[] stageDay = sleepSchemeModel.getStage().split("/");
        holder.stageDay.setText(stageDay[0]);
        holder.stageMonth.setText("/" + stageDay[1]);
        String percent = sleepSchemeModel.getPercent();
        // The last character becomes the unit and the rest becomes the number, so "75%" gives "75"
        // and "%". percent must be non-null and at least one character long; a lone "%" gives an
        // empty number.
        String substringPercent = percent.substring(0, percent.length() - 1);
        String substringUnit = percent.substring(percent.length() - 1, percent.length());
        holder.percent.setText(substringPercent);
        holder.percentUnit.setText(substringUnit);
        // isvip "N" shows 待支付 whatever the status is. Otherwise status "0" shows 进行中, and any
        // other status, null included, shows 已结束. 待支付 and 进行中 share sleepschemebg1.
        if (CommentUtil.isEquals(sleepSchemeModel.getIsvip(),"N")){
            holder.status.setText("待支付");
            holder.status.setBackgroundResource(R.drawable.sleepschemebg1);
        }else {
            if (TextUtils.equals(sleepSchemeModel.getStatus(), "0")) {
                holder.status.setText("进行中");
                holder.status.setBackgroundResource(R.drawable.sleepschemebg1);
            } else {
                holder.status.setText("已结束");
                holder.status.setBackgroundResource(R.drawable.sleepschemebg2);
            }
        }
        // The model is passed along with the position, so the handler gets the row's data as it
        // was at bind time.
        holder.itemView.setOnClickListener(new SleepSchemeClickListener(this, position, sleepSchemeModel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SleepSchemeViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView startDay;
        TextView days;
        TextView stageDay;
        TextView stageMonth;
        TextView percent;
        TextView status;
        TextView percentUnit;
        RelativeLayout layout;

        public SleepSchemeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_sleepscheme_title);
            startDay = itemView.findViewById(R.id.item_sleepscheme_startDay);
            days = itemView.findViewById(R.id.item_sleepscheme_days);
            stageDay = itemView.findViewById(R.id.item_sleepscheme_stageDay);
            stageMonth = itemView.findViewById(R.id.item_sleepscheme_stageMonth);
            percent = itemView.findViewById(R.id.item_sleepscheme_percent);
            status = itemView.findViewById(R.id.item_sleepscheme_status);
            percentUnit = itemView.findViewById(R.id.item_sleepscheme_percentunit);
            layout = itemView.findViewById(R.id.item_sleepscheme_RL);
        }
    }

    public interface OnSleepSchemeClickListener {
        void onItemClick(String pid, String pname, String period);
    }
}
