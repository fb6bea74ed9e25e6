/*
 * Lists RecordModel entries as three kinds of row, chosen by each model's position string: title
 * rows with no bound data, middle rows that show content, and child rows that show a title and a
 * formatted answer. Child-row taps reach the item listener through the adapter's own onClick,
 * which reads the adapter position stored as the row view's tag at bind time. Middle rows get a
 * MoreClickListener built from the adapter. The list is used as passed and must be non-null, since
 * getItemCount calls size on it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.R;

import java.util.List;

public class RecordMoreAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<RecordModel> records;

    private OnItemClickListener itemClickListener;
    OnMiddleClickListener middleClickListener;

    private Context context;

    public RecordMoreAdapter(List<RecordModel> records, Context context) {
        this.records = records;
        this.context = context;
    }

    public void setOnMiddleClickListener(OnMiddleClickListener listener) {
        this.middleClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type numbers match getItemViewType: 3 is a child row, 1 is a title, and 2, or any other
        // value, gets the middle layout.
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_child, parent, false);
            // The listener is attached once per created view, while the tag it reads is refreshed
            // on every bind, so a recycled view reports its current position.
            view.setOnClickListener(this);
            return new ViewHolder1(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_other1, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_other2, parent, false);
            return new ViewHolder3(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.rootView.setTag(position);
            RecordModel recordModel = records.get(position);
            // An empty title leaves the recycled view's earlier text in place, while an empty
            // answer is replaced by a placeholder.
            if (!TextUtils.isEmpty(recordModel.title))
                holder1.itemRecordTitle.setText(recordModel.title);
            if (!TextUtils.isEmpty(recordModel.answer)) {
                // A unit of "无" shows the answer unchanged. Otherwise unit is a "|"-separated
                // list. For example, answer "7|30" with unit "h|m" shows "7h30m", and an answer of
                // one part, "7", shows "7h". Three or more units leave the text untouched.
                if (!recordModel.unit.equals("无")) {
                    String[] units = recordModel.unit.split("\\|");
                    if (units.length == 1) {
                        // With one unit, a "|" in the answer is kept: answer 7|30 with unit h
                        // shows 7|30h.
                        holder1.itemRecordAnswer.setText(recordModel.answer + units[0]);
                    }
                    if (units.length == 2) {
                        String[] answers = recordModel.answer.split("\\|");
                        // Answer parts beyond the second are dropped: 7|30|5 with h|m shows 7h30m.
                        holder1.itemRecordAnswer.setText(answers.length > 1 ? answers[0] + units[0] + answers[1] + units[1] : recordModel.answer + units[0]);
                    }
                } else {
                    holder1.itemRecordAnswer.setText(recordModel.answer);
                }
            } else {
                holder1.itemRecordAnswer.setText("- -");
            }
        }
        if (holder instanceof ViewHolder3) {
            ViewHolder3 holder1 = (ViewHolder3) holder;
            holder1.itemRecordOtherContent.setText(records.get(position).content);
            // A new listener is created on each bind and replaces the one from the view's previous
            // use.
            holder1.rootView.setOnClickListener(new MoreClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // Only child-row views carry this adapter as their listener and have an int tag set,
            // so the cast unboxes an Integer.
            int position = (int) view.getTag();
            itemClickListener.onItemClick(position);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.item_record_title)
        TextView itemRecordTitle;

        @BindView(R.id.item_record_answer)
        TextView itemRecordAnswer;

        ViewHolder1(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder3 extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.item_record_other_content)
        TextView itemRecordOtherContent;

        ViewHolder3(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null position string throws on equals; any value other than title or middle becomes a
        // child row.
        if (records.get(position).position.equals("title")) {
            return 1;
        } else if (records.get(position).position.equals("middle")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Receives the adapter position of a tapped child row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnMiddleClickListener {
        void onMiddleClick();
    }
}
