/*
 * Lists Main5Model.Alert entries, each row showing an icon chosen by the alert's type plus its
 * title, content and tip. The adapter holds the caller's list and a MainPopupAlertListener given
 * at construction. Each bind attaches a MainPopupClickListener built from this adapter and the
 * row's alert object.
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

import com.talveno.cbti.MVP.model.Main5Model;
import com.talveno.cbti.R;

import java.util.List;

public class MainPopupAdapter extends RecyclerView.Adapter<MainPopupAdapter.ViewHolder> {

    private Context context;
    private List<Main5Model.Alert> alerts;
    MainPopupAlertListener listener;

    /**
     * The callback receives an Alert object rather than a row position.
     */
    public interface MainPopupAlertListener {
        void onAlertClick(Main5Model.Alert alert);
    }

    public MainPopupAdapter(Context context, List<Main5Model.Alert> alerts, MainPopupAlertListener listener) {
        this.context = context;
        this.alerts = alerts;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Main5Model.Alert alert = alerts.get(position);
        // Matching is exact and case-sensitive. A null or unlisted type fails all four checks and
        // sets no image resource, because equals is called on the literal.
        if ("revisitdoc".equals(alert.type)) {
            viewHolder.image.setImageResource(R.drawable.main_popup_item_revisitdoc);
        } else if ("emotional".equals(alert.type)) {
            viewHolder.image.setImageResource(R.drawable.main_popup_item_sleep_eva);
        } else if ("sleep".equals(alert.type)) {
            viewHolder.image.setImageResource(R.drawable.main_popup_item_sleep);
        } else if ("followup".equals(alert.type)) {
            viewHolder.image.setImageResource(R.drawable.main_popup_item_follow_up);
        }
        viewHolder.tv_title.setText(alert.titile);
        viewHolder.tv_desc.setText(alert.content);
        viewHolder.tv_tip.setText(alert.tip);

        // The listener is built around the alert object itself, not the position, and a new one is
        // made on every bind.
        viewHolder.itemView.setOnClickListener(new MainPopupClickListener(this, alert));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called for it.
        return alerts == null ? 0 : alerts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_tip)
        TextView tv_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
