/*
 * Renders evaluation content items, and each row picks one of two layout groups. When the item has
 * content, the first group shows title, content and score. Without content, the second group shows
 * only title and score. Position controls the decoration: the first row hides its head line, and
 * the last row hides its foot line and divider. The adapter keeps the caller's list and reads it
 * on every bind.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateContentItem;

import java.util.List;

/**
 * 评估描述的adapter
 */
public class EvaluateDescAdapter extends RecyclerView.Adapter {

    private List<EvaluateContentItem> items;


    public EvaluateDescAdapter(List<EvaluateContentItem> list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate_desc1, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        EvaluateContentItem item = items.get(i);
        String content = item.getContent();
        // On the last row the divider is INVISIBLE, which keeps its space, while lineFoot below is
        // GONE and takes no space.
        if (i == items.size() - 1) {
            holder.tv_line.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);

        }
        // Both groups get their visibility set on every bind, because a recycled holder may have
        // shown the other layout before.
        if (!TextUtils.isEmpty(content)) {
            //1
            holder.ll_page1.setVisibility(View.VISIBLE);
            holder.ll_page2.setVisibility(View.GONE);
            String title = item.getTitle();
            holder.tv_title1.setText(title);
            holder.tv_content1.setText(content);
            String score = item.getScore();
            // The score is shown with the 分 suffix, so "12" becomes "12分". An empty score clears
            // the text.
            if (!TextUtils.isEmpty(score)) {
                holder.tv_score1.setText(score + "分");
            } else {
                holder.tv_score1.setText("");
            }

        } else {
            //2
            holder.ll_page2.setVisibility(View.VISIBLE);
            holder.ll_page1.setVisibility(View.GONE);
            String title = item.getTitle();
            // An empty title clears tv_title2.
            holder.tv_title2.setText(TextUtils.isEmpty(title) ? "" : title);

            String score = item.getScore();
            if (!TextUtils.isEmpty(score)) {
                holder.tv_score2.setText(score + "分");
            } else {
                holder.tv_score2.setText("");
            }
        }


        // Example with three items: position 0 hides lineHead, position 2 hides lineFoot and
        // tv_line, and position 1 shows all three.
        if (i == 0) {
            holder.lineHead.setVisibility(View.INVISIBLE);
        } else {
            holder.lineHead.setVisibility(View.VISIBLE);
        }
        if (i == items.size() - 1) {
            holder.lineFoot.setVisibility(View.GONE);
        } else {
            holder.lineFoot.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with a null list.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_page1)
        LinearLayout ll_page1;
        @BindView(R.id.tv_title1)
        TextView tv_title1;
        @BindView(R.id.tv_content1)
        TextView tv_content1;
        @BindView(R.id.tv_score1)
        TextView tv_score1;


        @BindView(R.id.ll_page2)
        LinearLayout ll_page2;
        @BindView(R.id.tv_title2)
        TextView tv_title2;
        @BindView(R.id.tv_score2)
        TextView tv_score2;

        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.line_head)
        LinearLayout lineHead;
        @BindView(R.id.line_foot)
        LinearLayout lineFoot;

        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
