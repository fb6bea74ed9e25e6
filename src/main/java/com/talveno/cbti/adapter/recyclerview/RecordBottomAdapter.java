/*
 * Lists plain strings as rows and reports which row was tapped. The adapter itself is the one
 * click listener shared by every row view. Each bind stores the row's position as the view's tag,
 * and onClick reads that tag back and passes it to the listener set through
 * setOnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;

import java.util.List;

public class RecordBottomAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The list is kept as passed in, not copied, so changes to the caller's list appear only once
     * the caller notifies the adapter.
     */
    private List<String> items;


    public RecordBottomAdapter(List<String> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popop_list, viewGroup, false);
        // The listener is set once per created view rather than on each bind, because the tag
        // tells which row was tapped.
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is stored boxed as an Integer, which onClick unboxes with its int cast.
        viewHolder.rootView.setTag(i);
        String content = items.get(i);
        // Null or empty entries clear the text, so a recycled view shows nothing from its old item.
        if(!TextUtils.isEmpty(content)){
            viewHolder.recordHaveDialogTextClick.setText(content);
        } else {
            viewHolder.recordHaveDialogTextClick.setText("");
        }


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {


        // Without a listener, a tap does nothing.
        if (itemClickListener != null) {
            int position = (int) v.getTag();
            itemClickListener.onItemClick(position);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView recordHaveDialogTextClick;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }


    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
