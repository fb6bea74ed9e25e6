/*
 * Shows a list of BarChartScoreModel entries as rows of a title and a score, hiding the divider on
 * every second row. The inflater is created once from the constructor's context and reused for all
 * rows. The overridden create and bind methods delegate to createScoreViewHolder and
 * bindScoreViewHolder. Holder views are found with findViewById rather than ButterKnife.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.BarChartScoreModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class SleepChartScoreAdapter extends RecyclerView.Adapter {

    private List<BarChartScoreModel> data;
    private LayoutInflater inflater;
    private Context context;

    public SleepChartScoreAdapter(List<BarChartScoreModel> data, Context context) {
        this.data = data;
        this.context = context;
        // Rows are inflated with the constructor's context rather than the parent view's context.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createScoreViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindScoreViewHolder((ScoreViewHolder) holder, position);
    }

    public ScoreViewHolder createScoreViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sleep_chart_score, parent, false);
        return new ScoreViewHolder(view);
    }


    public void bindScoreViewHolder(ScoreViewHolder holder, int position) {
        BarChartScoreModel itemBean = data.get(position);
        // An empty title or score clears the view's current text.
        if (!TextUtils.isEmpty(itemBean.title)) {
            holder.titleView.setText(itemBean.title);
        } else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(itemBean.score)) {
            holder.scoreView.setText(itemBean.score);
        } else {
            holder.scoreView.setText("");
        }

        // The divider shows on even positions and hides on odd ones. For example, position 0 gives
        // (0+1)%2 = 1, which is VISIBLE, and position 1 gives 2%2 = 0, which is GONE.
        holder.divider.setVisibility((position+1)%2 == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Zero rows when CommentUtil.isEmpty reports the list empty.
        return CommentUtil.isEmpty(data) ? 0 : data.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView scoreView;
        ImageView ovalImage;
        View divider;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_standard);
            scoreView = (TextView) itemView.findViewById(R.id.tv_score);
            ovalImage = (ImageView) itemView.findViewById(R.id.img_oval);
            divider = itemView.findViewById(R.id.divider);
        }
    }


}
