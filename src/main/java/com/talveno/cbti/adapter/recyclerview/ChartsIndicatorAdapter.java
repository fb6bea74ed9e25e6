/*
 * Draws a row of count indicators, animating the one at the selected position wider while the
 * others shrink. setSelectedPosition stores the index and rebinds every item. onBindViewHolder
 * then compares each item's current width with two target sizes to decide whether to start
 * AnimUtils' grow or shrink animation.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.AnimUtils;
import com.talveno.common_lib.CommentUtil;

public class ChartsIndicatorAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Fixed when the adapter is built, and used both as the item count and as the upper bound for
     * a selection.
     */
    private int count;
    /**
     * -1 means nothing is selected, so until setSelectedPosition succeeds every item takes the
     * shrink path.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int selectedPosition) {
        // Indexes outside 0..count-1 are ignored and the previous selection is kept. With count 3,
        // passing 3 or -1 changes nothing.
        if (selectedPosition < 0 || selectedPosition >= count) {
            return;
        }
        this.selectedPosition = selectedPosition;
        // Every item is rebound, not just the old and new ones, because each bind decides for
        // itself whether to grow or shrink.
        notifyDataSetChanged();
    }

    public ChartsIndicatorAdapter(Context context, int count) {
        this.count = count;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.indicator_evaluate_report, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (selectedPosition == i) {
            // Animates only when the indicator is narrower than the dip2px value for 16, so
            // rebinding an already widened item does not restart the animation. A view not yet
            // laid out reports width 0 and grows from 0.
            if (holder.viewIndicator.getWidth() < CommentUtil.dip2px(context, 16)) {
                AnimUtils.showScalePropertyAnim(holder.viewIndicator, holder.viewIndicator.getWidth(), CommentUtil.dip2px(context, 16), Color.parseColor("#7f9288FF"), Color.parseColor("#603FF2"));
            }

        } else {
            // Shrinks only views wider than the dip2px value for 8. A fresh view of width 0 is
            // left as it is, and its animation colours are the grow colours swapped.
            if (holder.viewIndicator.getWidth() > CommentUtil.dip2px(context, 8)) {
                AnimUtils.showShrinkPropertyAnim(holder.viewIndicator, holder.viewIndicator.getWidth(), CommentUtil.dip2px(context, 8), Color.parseColor("#603FF2"), Color.parseColor("#7f9288FF"));

            }
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_indicator)
        CardView viewIndicator;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
