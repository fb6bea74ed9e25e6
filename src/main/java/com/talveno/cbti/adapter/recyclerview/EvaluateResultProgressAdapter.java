/*
 * Shows evaluation results as a horizontal-style list in which each cell is a quarter of the
 * screen wide. Each cell holds a circular progress bar scaled from maxscore to score, a title, a
 * severity label and a selection mark. onBindViewHolder stores the position as the row view's tag.
 * The shared onClick reads that tag back, reports the item to the listener and then moves the
 * single selection to that item. The adapter writes its start and selected flags into the caller's
 * EvaluateResultType list, so that list is shared state.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateResultType;
import com.talveno.cbti.view.progressBar.CircleProgressBar;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class EvaluateResultProgressAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<EvaluateResultType> resultTypes;
    private OnItemClickListener itemClickListener;

    public EvaluateResultProgressAdapter(Context context, List<EvaluateResultType> resultType) {
        this.context = context;
        this.resultTypes = resultType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_progress_list, parent, false);

        MyViewHolder holder = new MyViewHolder(contentView);
        contentView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myHolder = (MyViewHolder) holder;
        // The tag is the only link from a clicked view back to its item, because onClick uses this
        // single adapter-wide listener for every row.
        myHolder.rootView.setTag(position);

        EvaluateResultType resultType = resultTypes.get(position);

        //设置进度
        String maxscore = resultType.getMaxscore();
        // Scores arrive as strings. A null or non-numeric maxscore or score makes Float.parseFloat
        // throw while binding.
        myHolder.circleProgressBar.setMax(Float.parseFloat(maxscore));
        String score = resultType.getScore();
        myHolder.circleProgressBar.setCurrent(Float.parseFloat(score));
        String color = resultType.getColor();
        myHolder.circleProgressBar.setColors(null, color, color, color);

        //判断动画效果
        if (!resultType.isStart()) {
            // The animation runs only on an item's first bind. Marking the item started means
            // later rebinds, such as those caused by scrolling or by notifyDataSetChanged after a
            // selection, call updateProgress and show the bar without replaying the animation.
            myHolder.circleProgressBar.startAnimation();
            resultTypes.get(position).setStart(true);
        } else {
            myHolder.circleProgressBar.updateProgress();
        }

        //设置级别
        String severity = resultType.getSeverity();
        // Empty or null text is set to "" so that a recycled cell does not keep the previous
        // item's label.
        if (!TextUtils.isEmpty(severity)) {
            myHolder.tv_evaluate_result.setText(severity);
        } else {
            myHolder.tv_evaluate_result.setText("");
        }
        //量表名称
        String title = resultType.getTitle();
        if (!TextUtils.isEmpty(title)) {
            myHolder.tv_evaluate_name.setText(title);
        } else {
            myHolder.tv_evaluate_name.setText("");
        }
        //选中标记
        myHolder.iv_selected.setVisibility(resultType.isSelected() ? View.VISIBLE : View.INVISIBLE);

        ViewGroup.LayoutParams params = myHolder.rootView.getLayoutParams();
        // The integer quarter of the display width fixes each cell's size. For example, a
        // 1080-pixel-wide display gives cells 270 pixels wide, so four cells fill the row.
        params.width = CommentUtil.getDisplayWidth(context) / 4;

        myHolder.rootView.setLayoutParams(params);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return resultTypes == null ? 0 : resultTypes.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circleProgressBar)
        CircleProgressBar circleProgressBar;
        @BindView(R.id.tv_evaluate_name)
        TextView tv_evaluate_name;
        @BindView(R.id.tv_evaluate_result)
        TextView tv_evaluate_result;
        @BindView(R.id.iv_selected)
        ImageView iv_selected;

        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag holds the position from the most recent bind and is unboxed from the Integer set
        // in onBindViewHolder.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            EvaluateResultType resultType = resultTypes.get(position);
            itemClickListener.onItemClick(view, position, resultType.getEvaid(), resultType.getTitle());
            // Selection changes only when a listener is set. Without a listener, clicks leave the
            // selection marks as they are.
            selectItem(position);
        }
    }

    private void selectItem(int position) {

        // Every item is cleared first, so that after the next line exactly one item is marked as
        // selected.
        for (int i = 0; i < resultTypes.size(); i++) {
            resultTypes.get(i).setSelected(false);
        }
        resultTypes.get(position).setSelected(true);

        // A full refresh is needed because both the old and the new selected cells must redraw
        // their marks.
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String evaid, String title);
    }
}
