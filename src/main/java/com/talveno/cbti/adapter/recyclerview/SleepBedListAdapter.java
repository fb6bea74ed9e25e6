/*
 * Lists DeviceAlarmDataModel alarms, one row each, showing a title chosen from the alarm type, the
 * alarm time and the alarm content. onBindViewHolder fills every text view on each bind and
 * attaches a listener built from this adapter and the row position. The list is held as given, and
 * the item count is zero whenever CommentUtil.isEmpty reports it empty.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class SleepBedListAdapter extends RecyclerView.Adapter {

    private List<DeviceAlarmDataModel> alarms;

    public SleepBedListAdapter(List<DeviceAlarmDataModel> alarms) {
        this.alarms = alarms;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_bed_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        DeviceAlarmDataModel model = alarms.get(position);
        String alarmcontent = model.alarmcontent;
        // Empty or null content or time is shown as empty text.
        if (!TextUtils.isEmpty(alarmcontent)) {
            holder1.tvAlarmContent.setText(alarmcontent);
        } else {
            holder1.tvAlarmContent.setText("");
        }
        String alarmtime = model.alarmtime;
        if (!TextUtils.isEmpty(alarmtime)) {
            holder1.tvAlarmTime.setText(alarmtime);
        } else {
            holder1.tvAlarmTime.setText("");
        }
        int alarmtype = model.alarmtype;
        // Starts empty, so a type outside 1 to 5 leaves the title blank rather than showing a
        // recycled row's old title.
        String alarmtypeTitle = "";
        // Each of types 1 through 5 maps to its own fixed Chinese label, and there is no default
        // case.
        switch (alarmtype) {
            case 1:
                alarmtypeTitle = "在离床报警";
                break;
            case 2:
                alarmtypeTitle = "心率报警";
                break;
            case 3:
                alarmtypeTitle = "呼吸报警";
                break;
            case 4:
                alarmtypeTitle = "体动异常报警";
                break;
            case 5:
                alarmtypeTitle = "翻身报警";
                break;
        }
        holder1.tvAlarmTitle.setText(alarmtypeTitle);
        // The position is captured at bind time, and a new listener replaces the old one each time
        // the row is rebound.
        holder.itemView.setOnClickListener(new SleepBedItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(alarms) ? 0 : alarms.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_alarm_title)
        TextView tvAlarmTitle;
        @BindView(R.id.tv_alarm_time)
        TextView tvAlarmTime;
        @BindView(R.id.tv_alarm_content)
        TextView tvAlarmContent;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    OnItemClickListener listener;

    public void setOnItemCLickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type for row clicks; it receives the row view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }
}
