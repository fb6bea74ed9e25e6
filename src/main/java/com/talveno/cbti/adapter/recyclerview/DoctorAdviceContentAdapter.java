/*
 * Shows a list of strings as RecyclerView rows, each row filling one TextView. onCreateViewHolder
 * inflates a row and sets this adapter as the row's click handler. onBindViewHolder stores the
 * row's position in the root view's tag and sets the text. onClick reads that tag back and passes
 * it to the registered ContentItemClickListener. The list passed to the constructor is kept by
 * reference and used directly for positions and the item count.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;

import java.util.List;

public class DoctorAdviceContentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<String> contents;
    private ContentItemClickListener clickListener;

    public DoctorAdviceContentAdapter(List<String> contents) {
        this.contents = contents;
    }

    public void setOnItemClickListener(ContentItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_advice_content, parent, false);
        viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is the only link between a tapped view and its position, and onClick casts it
        // straight to int. Recycled rows get a new tag on each bind, so a click reports the
        // position from the latest bind.
        viewHolder.rootView.setTag(i);
        String content = contents.get(i);
        viewHolder.adviceContent.setText(content);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are dropped and the tag is not read.
        if (clickListener != null) {
            int i = (int) view.getTag();
            clickListener.onItemClick(view, i);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.advice_content)
        TextView adviceContent;
        public View rootView;

        /**
         * rootView keeps the inflated row, which is the view that carries the position tag and the
         * click handler.
         */
        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    public interface ContentItemClickListener {

        void onItemClick(View view, int position);
    }
}
