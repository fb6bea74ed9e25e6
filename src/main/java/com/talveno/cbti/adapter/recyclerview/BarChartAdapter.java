/*
 * Turns a list of BarChartModel entries into vertical bars in a RecyclerView, each scaled against
 * maxValue and the height the provider reports. onCreateViewHolder inflates the item layout, binds
 * its views and makes the adapter the click listener for the row. onBindViewHolder stores the
 * position as the row's tag, sizes the background column and the bar, and sets the labels; onClick
 * reads that tag back. The animated array records which positions have been shown, so a bar grows
 * by animation only on its first bind and is set directly after that.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.BarChartModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class BarChartAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private BarChartClickListener onItemClickListener;
    private List<BarChartModel> models;
    private Context context;
    private BarChartHeightProvider heightProvider;

    int viewHolderCount = 0;

    /**
     * Holds one flag per adapter position and is sized to the list passed to the constructor, so
     * positions must stay below that original size.
     */
    private boolean[] animated;

    private final static String TAG = BarChartAdapter.class.getSimpleName();

    public interface BarChartHeightProvider {
        public int getHeight();
    }

    private float maxValue;
    private int maxHeight;

    public BarChartAdapter(List<BarChartModel> models, Context context, float maxValue, int maxHeight, BarChartHeightProvider heightProvider) {
        this.models = models;
        this.animated = new boolean[models != null ? models.size() : 0];
        this.context = context;
        this.maxValue = maxValue;
        this.heightProvider = heightProvider;
        // Zero or a negative value falls back to 800; for example, passing 0 stores 800.
        if (maxHeight <= 0) {
            this.maxHeight = 800;
        } else {
            this.maxHeight = maxHeight;
        }
    }

    public void setOnItemClickListener(BarChartClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface BarChartClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        viewHolderCount++;
        Log.d(TAG, "vh count " + viewHolderCount);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_chart, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The position is boxed as an Integer and unboxed in onClick. It is reset on every bind so
        // a recycled row reports its current position.
        vh.itemView.setTag(position);

        ViewGroup.MarginLayoutParams bigParams = (ViewGroup.MarginLayoutParams) vh.barChartBig.getLayoutParams();
        bigParams.height = heightProvider.getHeight();
        vh.barChartBig.setLayoutParams(bigParams);

        final BarChartModel model = models.get(position);

        final boolean animatedBefore = animated[position];
        animated[position] = true;

        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vh.barChartBar.getLayoutParams();
        // data must parse as a float, or NumberFormatException is thrown. Example: data "30",
        // maxValue 60 and a provider height of 400 give 30 / 60 * 400 = 200 pixels. A maxValue of
        // 0 yields infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        final float value = Float.parseFloat(model.data);
        int height = (int) (value / maxValue * heightProvider.getHeight());
        // Floors the bar at half its width, rounded up. A width of 21 gives (21 + 1) / 2 = 11, so
        // even a zero value shows an 11-pixel bar.
        height = Math.max(height, (params.width + 1) / 2);

        // The point image is hidden whenever the bar is shorter than what CommentUtil.dip2px
        // returns for 11.
        if (height < CommentUtil.dip2px(context, 11)) {
            vh.img_bar_chart_point.setVisibility(View.GONE);
        } else {
            vh.img_bar_chart_point.setVisibility(View.VISIBLE);
        }

        // A recycled holder may still be running an animator started for another position.
        // Cancelling it stops that animator from overwriting the height set here.
        if (vh.barChartBar.getTag() instanceof ValueAnimator) {
            ((ValueAnimator) vh.barChartBar.getTag()).cancel();
        }

        if (!animatedBefore) {
            // Starts from the view's current layout height, which on a recycled holder is the
            // previous item's bar, and ends at the new target.
            ValueAnimator anim = ValueAnimator.ofFloat(params.height, height);
            anim.addUpdateListener(new BarChartAnimationListener(this, params, vh));
            vh.barChartBar.setTag(anim);
            anim.start();
        } else {
            int heightSetup = height;
            if (params.height != heightSetup && model.isSelect) {
                Log.d(TAG, "changing state to " + model.isSelect + ", " + params.height + ", " + heightSetup + ", data " + model.data + ", maxY " + maxValue + ", bigH " + heightProvider.getHeight());
            }
            params.height = heightSetup;
            vh.barChartBar.setLayoutParams(params);
        }

        vh.barChartName.setText(model.x1);
        vh.barChartSelectNum.setText(model.data);

        // Both the bar and its label take model.isSelect as their selected state.
        vh.barChartBar.setSelected(model.isSelect);
        vh.barChartName.setSelected(model.isSelect);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.bar_chart_select_num)
        TextView barChartSelectNum;
        @BindView(R.id.bar_chart_bar)
        View barChartBar;
        @BindView(R.id.bar_chart_big)
        View barChartBig;
        @BindView(R.id.bar_chart_name)
        TextView barChartName;
        @BindView(R.id.img_bar_chart_point)
        ImageView img_bar_chart_point;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }
}
