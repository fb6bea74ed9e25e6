/*
 * Turns BarChartModel entries into vertical bars. Their widths depend on how many items the list
 * holds, and their heights scale against maxValue. onCreateViewHolder delegates to
 * inflateViewHolder, which picks a one-item or multi-item layout, binds the views and styles the
 * bar through styleBarLayout using the RecyclerView's width. onBindViewHolder delegates to
 * bindItem, which handles sizing, animation and labels. The animated array marks positions already
 * shown, so each bar animates only on its first bind, and clicks report the position stored in the
 * row's tag.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.BarChartModel;
import com.talveno.cbti.view.TextView.RotateTextView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class BarChartNewAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private BarChartNewClickListener onItemClickListener;
    private List<BarChartModel> models;
    private Context context;
    private BarChartNewHeightProvider heightProvider;
    /**
     * Its width sets the item width in styleBarLayout.
     */
    private RecyclerView recyclerView;
    int viewHolderCount = 0;

    /**
     * Holds one flag per position and is sized to the list passed to the constructor.
     */
    private boolean[] animated;

    private final static String TAG = BarChartNewAdapter.class.getSimpleName();

    public interface BarChartNewHeightProvider {
        public int getHeight();
    }

    private float maxValue;
    private int maxHeight;

    public BarChartNewAdapter(List<BarChartModel> models, RecyclerView recyclerView, Context context, float maxValue, int maxHeight, BarChartNewHeightProvider heightProvider) {
        this.models = models;
        this.animated = new boolean[models != null ? models.size() : 0];
        this.recyclerView = recyclerView;
        this.context = context;
        this.maxValue = maxValue;
        this.heightProvider = heightProvider;
        if (maxHeight <= 0) {
            this.maxHeight = 800;
        } else {
            this.maxHeight = maxHeight;
        }
    }

    public void setOnItemClickListener(BarChartNewClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface BarChartNewClickListener {
        public void onItemClick(View view, int position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        viewHolderCount++;
        Log.d(TAG, "vh count " + viewHolderCount);
        View view;
        // The layout is chosen when a holder is created. Exactly one item uses the single-item
        // layout; an empty or longer list uses the other one.
        if (!CommentUtil.isEmpty(models) && models.size() == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_chart_one, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_bar_chart, parent, false);
        }
        ViewHolder vh = new ViewHolder(view);
        // Styling runs once per created holder, not on every bind. A later change in list size or
        // RecyclerView width therefore reaches only holders created afterwards.
        styleBarLayout(vh);
        view.setOnClickListener(this);
        return vh;
    }

    public void bindItem(final ViewHolder vh, int position) {

        //线的右边距离
        final int right = vh.barChartBar.getMeasuredWidth() / 2;

        // The position is re-tagged on every bind so a recycled row reports its current position
        // to onClick.
        vh.itemView.setTag(position);

        ViewGroup.MarginLayoutParams bigParams = (ViewGroup.MarginLayoutParams) vh.barChartBig.getLayoutParams();
        bigParams.height = heightProvider.getHeight();
        vh.barChartBig.setLayoutParams(bigParams);

        final BarChartModel model = models.get(position);

        // Only the first bind of a position reads false here, and that bind is the one that
        // animates.
        final boolean animatedBefore = animated[position];
        animated[position] = true;

        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vh.barChartBar.getLayoutParams();
        // Example: data "30", maxValue 60 and a provider height of 400 give 200 pixels. A bar 21
        // pixels wide is floored at (21 + 1) / 2 = 11. Non-numeric data throws
        // NumberFormatException.
        final float value = Float.parseFloat(model.data);
        int height = (int) (value / maxValue * heightProvider.getHeight());
        height = Math.max(height, (params.width + 1) / 2);


        // Cancels an animator that another position left on a recycled holder, so it cannot
        // overwrite the height chosen here.
        if (vh.barChartBar.getTag() instanceof ValueAnimator) {
            ((ValueAnimator) vh.barChartBar.getTag()).cancel();
        }

        if (!animatedBefore) {
            // Starts from the current layout height, so a recycled bar grows or shrinks from its
            // previous height rather than from zero.
            ValueAnimator anim = ValueAnimator.ofFloat(params.height, height);
            anim.addUpdateListener(new BarChartNewAnimationListener(this, params, vh));
            vh.barChartBar.setTag(anim);
            anim.start();
        } else {
            int heightSetup = height;
            int tempHeight = params.height;
            params.height = heightSetup;
            vh.barChartBar.setLayoutParams(params);
        }
        // Only labels of at most four characters set move to true; longer ones set it to false.
        vh.barChartName.setMove(model.x1.length()<=4);
        vh.barChartName.setText(model.x1);
        vh.barChartSelectNum.setText(model.data);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        bindItem(vh, position);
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
        @BindView(R.id.bar_chart_select_show)
        LinearLayout barChartSelectShow;

        @BindView(R.id.bar_chart_bar)
        View barChartBar;
        @BindView(R.id.bar_chart_big)
        View barChartBig;
        @BindView(R.id.bar_chart_name)
        RotateTextView barChartName;
        @BindView(R.id.ll_layout_outer)
        LinearLayout llLayoutOuter;
        @BindView(R.id.ll_bar_chart)
        LinearLayout llBarChat;
        @BindView(R.id.ll_bar_chat_big)
        LinearLayout llBarChatBig;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /*
     * 对尺子的样式进行处理
     */
    private void styleBarLayout(ViewHolder vh) {
        // An empty list leaves the holder unstyled. The item width is the RecyclerView width
        // divided by the item count, except that one item takes a third and five or more take a
        // fifth. Before layout, getWidth returns 0, which gives zero-width items. Example: a width
        // of 1080 with 7 items gives 216.
        if (!CommentUtil.isEmpty(models)) {
            ViewGroup.LayoutParams llOuterParams = vh.llLayoutOuter.getLayoutParams();
            switch (models.size()) {
                case 1:
                    llOuterParams.width = recyclerView.getWidth() / 3;
                    System.out.println("llOuterParams.weight==" + llOuterParams.width);
                    break;
                case 2:
                    llOuterParams.width = recyclerView.getWidth() / 2;
                    break;
                case 3:
                    llOuterParams.width = recyclerView.getWidth() / 3;
                    break;
                case 4:
                    llOuterParams.width = recyclerView.getWidth() / 4;
                    break;
                default:
                    llOuterParams.width = recyclerView.getWidth() / 5;
                    break;
            }
            // The product is divided in int arithmetic before it widens to float: 6 * 216 / 10 =
            // 129, not 129.6.
            float des = (6 * llOuterParams.width) / 10;
            vh.llLayoutOuter.setLayoutParams(llOuterParams);
            // GradientDrawable reads these values as x/y radius pairs for top-left, top-right,
            // bottom-right and bottom-left. Only the two top corners are rounded, by des.
            float[] mRadius = new float[8];
            mRadius[0] = des;
            mRadius[1] = des;
            mRadius[2] = des;
            mRadius[3] = des;
            mRadius[4] = 0;
            mRadius[5] = 0;
            mRadius[6] = 0;
            mRadius[7] = 0;
            // Each holder gets its own drawable, fading from top to bottom between the two colors.
            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xffa387ff, 0x00a387ff});
            mGradientDrawable.setCornerRadii(mRadius);
            vh.barChartBar.setBackgroundDrawable(mGradientDrawable);
        }

    }
}
