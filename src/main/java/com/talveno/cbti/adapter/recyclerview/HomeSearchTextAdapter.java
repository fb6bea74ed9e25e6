/*
 * Shows a search list with one line of text per item, the text chosen by the subclass's textOf and
 * placed in the item_home_search_text layout. setItems and clearItems change the adapter's own
 * list and redraw every row. onBindViewHolder reads the item at the position and wires a tap to
 * the listener set by setOnItemClickListener. The listener is read when the tap happens, so one
 * set after binding still receives taps.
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

import java.util.ArrayList;
import java.util.List;

/**
 * A search list of one text line per item; a tap hands the item to the listener.
 */
public abstract class HomeSearchTextAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * The adapter owns this list. setItems copies the entries in, so later changes to the caller's
     * list are not shown until setItems is called again.
     */
    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public HomeSearchTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The line shown for an item.
     */
    protected abstract String textOf(T item);

    /**
     * A null list shows nothing.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_search_text, parent, false);
        // An anonymous holder is enough because the text view is looked up again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_search_text);
        textView.setText(textOf(item));
        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
