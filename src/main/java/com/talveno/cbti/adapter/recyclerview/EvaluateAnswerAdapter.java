/*
 * Shows answer options, each row labelled with a letter taken from its position plus the answer's
 * content, and highlights rows whose answer has isSelect set. Every inflated row uses this adapter
 * as its click listener. onBindViewHolder stores the row position as the view tag, and onClick
 * reads it back and forwards it to the registered listener. onClick drops clicks that come within
 * one second of the last accepted one. The adapter reads isSelect but never writes it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EvaluateAnswer;

import java.util.List;

public class EvaluateAnswerAdapter extends RecyclerView.Adapter implements
        View.OnClickListener {


    public static interface EvaluateAnswerItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setListener(EvaluateAnswerItemClickListener listener) {
        this.listener = listener;
    }

    private EvaluateAnswerItemClickListener listener;

    private List<EvaluateAnswer> answers;

    private Context context;

    public EvaluateAnswerAdapter(List<EvaluateAnswer> list, Context context) {
        this.answers = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluate_answer, viewGroup, false);

        // All rows share one listener; the position comes from the tag that is refreshed on every
        // bind.
        inflate.setOnClickListener(this);
        return new EvaluateAnswerAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ViewHolder h = (ViewHolder) viewHolder;
        h.rootView.setTag(i);
        EvaluateAnswer answer = answers.get(i);

        // 65 is 'A', so position 0 is labelled A, 1 is B and 2 is C.
        char data = (char) (65 + i);
        h.itemEvaluateText1.setText(data + "");
        h.itemEvaluateText2.setText(answer.getContent());

        // Both branches set the background and both colours, so a recycled row never keeps the
        // look of an earlier item.
        if (answer.isSelect) {
            h.itemEvaluateText1.setBackgroundResource(R.drawable.round_evaluate_answer1);
            h.itemEvaluateText1.setTextColor(Color.parseColor("#546CFF"));
            h.itemEvaluateText2.setTextColor(Color.parseColor("#546CFF"));
        } else {
            h.itemEvaluateText1.setBackgroundResource(R.drawable.round_evaluate_answer2);
            h.itemEvaluateText1.setTextColor(Color.parseColor("#333333"));
            h.itemEvaluateText2.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Static, so the one-second window is shared by every instance of this adapter, not kept per
     * list or per row.
     */
    private static long lastClickTime;


    @Override
    public void onClick(View v) {

        long l = System.currentTimeMillis();
        // Example: after an accepted click at 10,000 ms, a click at 10,800 is only logged and one
        // at 11,001 is delivered; a gap of exactly 1000 is also dropped.
        if (l - lastClickTime > 1000) {
            lastClickTime = l;   // 大于1秒才响应,用于强制全局防双击
            if (listener != null) {
                int pos = (int) v.getTag();
                listener.onItemClick(v, pos);
            }
        } else {
            Log.d("forceLateClick", "onClick: " + (l - lastClickTime));
        }

    }


    @Override
    public int getItemCount() {
        return answers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_evaluate_text1)
        TextView itemEvaluateText1;
        @BindView(R.id.item_evaluate_text2)
        TextView itemEvaluateText2;

        public View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
