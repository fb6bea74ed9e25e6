/*
 * Renders the breathing section of a sleep report as one card per detail model. Each card shows a
 * title and an optional description. Below them it shows either a no-data layout or a ring chart
 * with a vertical legend list. The chart gets one slice per option with a positive percent. The
 * nested legend adapter receives the full option list, so zero-percent options still appear in the
 * legend.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.talveno.cbti.MVP.model.SleepBreathDetailModel;
import com.talveno.cbti.MVP.model.SleepBreathPieModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.chart.PieChartView;

import java.util.ArrayList;
import java.util.List;

public class SleepReportBreathAdapter extends RecyclerView.Adapter {

    private List<SleepBreathDetailModel> details;
    private Context context;

    public SleepReportBreathAdapter(List<SleepBreathDetailModel> details, Context context) {
        this.details = details;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_breath, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SleepBreathDetailModel model = details.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //初始化标题
        viewHolder.itemSleepReportTitle.setText(model.title);
        //初始化说明
        if (TextUtils.isEmpty(model.desc)) {
            // An empty or null description hides the text view entirely instead of leaving a blank
            // line.
            viewHolder.itemSleepReportContent.setVisibility(View.GONE);
        } else {
            viewHolder.itemSleepReportContent.setVisibility(View.VISIBLE);
            viewHolder.itemSleepReportContent.setText(model.desc);
        }

        // A total of exactly "0" shows the no-data layout and skips building the chart and legend.
        // Any other string, such as "0.0", takes the chart path.
        if (model.total.equals("0")) {
            //显示无数据布局
            viewHolder.itemSleepReportShow.setVisibility(View.GONE);
            viewHolder.itemSleepReportNoShow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemSleepReportShow.setVisibility(View.VISIBLE);
            viewHolder.itemSleepReportNoShow.setVisibility(View.GONE);
            List<PieChartView.PieSlice> items = new ArrayList<>();
            for (int i = 0; i < model.option.size(); i++) {
                SleepBreathPieModel sleepBreathPieModel = model.option.get(i);
                // Percent strings are parsed as floats, so a non-numeric value throws
                // NumberFormatException out of the bind.
                float v = Float.parseFloat(sleepBreathPieModel.percent);
                // Options with a zero or negative percent get no slice. Tag "1" builds the slice
                // with false as its last argument, and any other tag uses true. Both kinds use the
                // option's colour and a label truncated to a whole number: "37.8" gives value 37.8
                // and label "37%".
                if (v > 0) {
                    if (sleepBreathPieModel.tag.equals("1")) {
                        PieChartView.PieSlice pieSlice = new PieChartView.PieSlice(v, Color.parseColor(sleepBreathPieModel.color),
                                (int) v + "%", false);
                        items.add(pieSlice);
                    } else {
                        PieChartView.PieSlice pieSlice = new PieChartView.PieSlice(v, Color.parseColor(sleepBreathPieModel.color),
                                (int) v + "%", true);
                        items.add(pieSlice);
                    }
                }
            }
            //初始化环形图
            viewHolder.itemSleepReportPie.setMarkerLineLength(50);
            viewHolder.itemSleepReportPie.setData(items);
            //初始化子列表
            LinearLayoutManager manager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            viewHolder.itemSleepReportPieRcy.setLayoutManager(manager1);
            SleepReportBreathChildAdapter adapter = new SleepReportBreathChildAdapter(model.option, context);
            viewHolder.itemSleepReportPieRcy.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // details must be non-null; the card count is simply its size.
        return details.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sleep_report_title)
        TextView itemSleepReportTitle;
        @BindView(R.id.item_sleep_report_content)
        TextView itemSleepReportContent;
        @BindView(R.id.item_sleep_report_pie)
        PieChartView itemSleepReportPie;
        @BindView(R.id.item_sleep_report_pie_rcy)
        RecyclerView itemSleepReportPieRcy;
        @BindView(R.id.item_sleep_report_show)
        LinearLayout itemSleepReportShow;
        @BindView(R.id.item_sleep_report_no_show)
        LinearLayout itemSleepReportNoShow;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
