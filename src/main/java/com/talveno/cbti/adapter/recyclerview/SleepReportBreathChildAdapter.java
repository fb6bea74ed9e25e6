/*
 * Fills the legend list under a breathing ring chart, one row per pie option, showing a colour
 * swatch and the option's title. The breathing adapter creates a fresh instance for each card, and
 * this adapter reads straight from the option list it is given.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.SleepBreathPieModel;
import com.talveno.cbti.R;

import java.util.List;

public class SleepReportBreathChildAdapter extends RecyclerView.Adapter {

    private List<SleepBreathPieModel> models;
    private Context context;

    public SleepReportBreathChildAdapter(List<SleepBreathPieModel> models, Context context) {
        this.models = models;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_report_breath_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SleepBreathPieModel model = models.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The swatch uses the same colour string as the pie slice, so legend and chart match. A
        // string Color.parseColor cannot read throws here.
        viewHolder.itemSleepReportChildHead.setBackgroundColor(Color.parseColor(model.color));
        viewHolder.itemSleepReportChildTitle.setText(model.title);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and every option counts, including those with a zero percent.
        return models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sleep_report_child_head)
        View itemSleepReportChildHead;
        @BindView(R.id.item_sleep_report_child_title)
        TextView itemSleepReportChildTitle;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
