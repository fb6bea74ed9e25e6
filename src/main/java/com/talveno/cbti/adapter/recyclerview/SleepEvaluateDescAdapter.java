/*
 * Shows evaluation types as a clickable single-choice list. Each bind stores the row position in
 * the row view's tag. The shared click handler reads that tag back, passes the item's id to the
 * registered listener, and then marks only that item selected. Marking it rebinds every row, so
 * just the chosen one shows the selected image, background state and text colour. The selection
 * flag lives in the item models, so it stays in the list that was passed in.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateDescResult;

import java.util.List;

public class SleepEvaluateDescAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private List<EvaluateDescResult> items;


    public SleepEvaluateDescAdapter(Context context, List<EvaluateDescResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_evaluate_type, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        // One adapter instance handles clicks for all rows, and the only way it knows which row
        // was hit is the tag written in onBindViewHolder.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;

        // The tag must be rewritten on every bind because recycled row views move to new
        // positions; onClick casts it back to int.
        viewHolder.root.setTag(position);

        EvaluateDescResult evaluateDescResult =  items.get(position);

        String title = evaluateDescResult.getTitle();
        String imgageurl = evaluateDescResult.getImgageurl();
        String selectUrl = evaluateDescResult.getImgageurl2();
        boolean isSelected = evaluateDescResult.isSelected();

        // Both branches set the image, selected state, text colour and both spacer visibilities,
        // so a recycled row never keeps the look of the row it showed before.
        if(isSelected){
            Glide.with(context).load(selectUrl).into( viewHolder.iv_title);
            viewHolder.ll_item_chart_container.setSelected(true);
            viewHolder.tv_title.setTextColor(0xFFffffff);
            viewHolder.view_place_holder.setVisibility(View.GONE);
            viewHolder.view_place_holder2.setVisibility(View.VISIBLE);

        }else{
            Glide.with(context).load(imgageurl).into( viewHolder.iv_title);
            viewHolder.ll_item_chart_container.setSelected(false);
            viewHolder.tv_title.setTextColor(Color.parseColor("#e5251848"));
            viewHolder.view_place_holder.setVisibility(View.VISIBLE);
            viewHolder.view_place_holder2.setVisibility(View.GONE);
        }

        viewHolder.tv_title.setText(title);


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if(items == null){
            return 0;
        }
        return items.size();

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String id);
    }

    private OnItemClickListener listener;


    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();

        // With no listener registered, a click neither reports anything nor changes the selection.
        if (listener != null) {
            EvaluateDescResult evaluateDescResult =  items.get(position);
            listener.onItemClick(v, position,evaluateDescResult.getEvaid());
            // The selection changes only after the listener returns, so during the callback the
            // models still hold the previous choice.
            selectItem(position);

        }
    }

    /**
     * Clears the flag on every item, sets it on the clicked one and redraws all rows. For example,
     * with three items and position 2 clicked, items 0 and 1 end unselected and item 2 ends
     * selected.
     */
    private void selectItem(int position) {

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }

        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        public View root;
        @BindView(R.id.iv_title)
        ImageView iv_title;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_item_chart_container)
        LinearLayout ll_item_chart_container;
        @BindView(R.id.view_place_holder)
        View view_place_holder;
        @BindView(R.id.view_place_holder2)
        View view_place_holder2;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
