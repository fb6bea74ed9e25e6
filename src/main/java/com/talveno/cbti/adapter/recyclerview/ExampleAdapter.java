/*
 * Lists a fixed count of 14 rows, each inflated from item_data. onCreateViewHolder and
 * onBindViewHolder pass their work to the public createItemHolder and bindItemHolder, and
 * bindItemHolder writes nothing into the row. Each holder finds its text view and attaches an
 * ExampleClickListener built with that holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;

public class ExampleAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflater;

    public ExampleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always has 14 rows.
        return 14;
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Passing parent with attachToRoot set to false applies the parent's layout params without
        // adding the view, because the RecyclerView attaches it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_data, parent, false));
    }

    public void bindItemHolder(@NonNull final ViewHolder holder, final int position) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The click listener is attached once, when the holder is created, so recycled holders
            // keep it and no listener is set during binding.
            textView = (TextView) itemView.findViewById(R.id.text_view);
            itemView.setOnClickListener(new ExampleClickListener(this));
        }
    }
}
