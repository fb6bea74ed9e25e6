package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.HomeSearchDoctorResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Doctors found by a search; a tap opens the doctor.
 */
public class HomeSearchDoctorResultAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HomeSearchDoctorResult> items = new ArrayList<>();
    private OnItemClickListener listener;

    public HomeSearchDoctorResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list shows nothing.
     */
    public void setItems(List<HomeSearchDoctorResult> list) {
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_search_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeSearchDoctorResult item = items.get(position);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_search_text);
        textView.setText(item.title);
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

    public interface OnItemClickListener {
        void onItemClick(HomeSearchDoctorResult item);
    }
}
