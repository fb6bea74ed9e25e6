/*
 * Flattens a RelaxMusicGuidance into one list of rows and shows it with three row kinds: the
 * guidance title, a numbered header per content entry, and that entry's steps. buildItems produces
 * the list in display order. The class of each element decides its view type, which is the layout
 * resource id itself. onCreateViewHolder inflates that id and picks the holder, and
 * onBindViewHolder casts the element back by the same type. setGuidance rebuilds the list and
 * refreshes everything.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.RelaxMusicGuidance;

import java.util.ArrayList;
import java.util.List;

public class RelaxMusicGuidanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Elements are TitleItem, ItemTitleItem or StepItem; any other type would be given the step
     * view type by getItemViewType and then fail the StepItem cast in onBindViewHolder.
     */
    private List<Object> items;

    public RelaxMusicGuidanceAdapter(RelaxMusicGuidance guidance) {
        items = buildItems(guidance);
    }

    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGuidance(RelaxMusicGuidance guidance) {
        items = buildItems(guidance);
        // The whole list may change shape, so a full refresh is used rather than per-item
        // notifications.
        notifyDataSetChanged();
    }


    /**
     * Example: a guidance whose content has two entries with 2 and 1 steps yields [title, header
     * 1, step, step, header 2, step], which is six rows. A null guidance gives an empty list, null
     * content gives only the title row, and an entry with null steps gets its header only.
     */
    private List<Object> buildItems(RelaxMusicGuidance guidance) {
        List<Object> objectList = new ArrayList<>();
        if (guidance != null) {
            objectList.add(new TitleItem(guidance.title));
            if (guidance.content != null) {
                for (int i = 0; i < guidance.content.size(); i++) {
                    // Header numbers start at 1, not 0; ItemTitleViewHolder relies on 1 to decide
                    // when to show its tips.
                    objectList.add(new ItemTitleItem(i + 1, guidance.content.get(i).name));
                    if (guidance.content.get(i).steps != null)
                        for (String step : guidance.content.get(i).steps) {
                            objectList.add(new StepItem(step));
                        }
                }
            }
        }
        return objectList;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof TitleItem) {
            return R.layout.item_relax_music_title;
        } else if (item instanceof ItemTitleItem) {
            return R.layout.item_relax_music_item_title;
        } else {
            return R.layout.item_relax_music_step;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_relax_music_item_title:
                return new ItemTitleViewHolder(view);
            case R.layout.item_relax_music_title:
                return new TitleViewHolder(view);
        }
        return new StepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new listener built from this adapter replaces any earlier one on each bind, including
        // on recycled views.
        holder.itemView.setOnClickListener(new RelaxMusicClickListener(this));
        switch (holder.getItemViewType()) {
            case R.layout.item_relax_music_item_title:
                ItemTitleItem itemTitle = (ItemTitleItem) items.get(position);
                ((ItemTitleViewHolder) holder).bind(itemTitle);
                break;
            case R.layout.item_relax_music_step:
                StepItem step = (StepItem) items.get(position);
                ((StepViewHolder) holder).bind(step);
                break;
            case R.layout.item_relax_music_title:
                TitleItem title = (TitleItem) items.get(position);
                ((TitleViewHolder) holder).bind(title);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }


    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TitleItem title) {
            tv_title.setText(title.title);
        }
    }

    static class ItemTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        TextView tv_item_title;

        @BindView(R.id.tv_tips)
        TextView tv_tips;

        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ItemTitleItem item) {
            // Only the first header shows the tips view. The others hide it with GONE, which must
            // be set again whenever a recycled view moves to another position.
            if (item.position == 1) {
                tv_tips.setVisibility(View.VISIBLE);
            } else {
                tv_tips.setVisibility(View.GONE);
            }
            // The header text comes from a string resource formatted with the number and the entry
            // name as its two arguments.
            tv_item_title.setText(tv_item_title.getResources().getString(R.string.relax_music_guidance_item_title, item.position, item.name));
        }
    }

    static class StepViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_step)
        TextView tv_step;

        public StepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StepItem step) {
            tv_step.setText(step.text);
        }

    }


    static class TitleItem {
        String title;

        public TitleItem(String title) {
            this.title = title;
        }
    }

    static class ItemTitleItem {
        public ItemTitleItem(int position,String name) {
            this.position = position;
            this.name = name;
        }

        int position;
        String name;
    }

    static class StepItem {
        String text;

        public StepItem(String text) {
            this.text = text;
        }
    }

    public static final int LIMIT = 1000;
    long lastClickTime = 0;

}
