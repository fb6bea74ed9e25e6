/*
 * Flattens one guidance object into rows of three kinds: a heading, a section row for each content
 * entry, and numbered steps. It then shows these rows in a RecyclerView. buildRows makes the row
 * list in both the constructor and setGuidance. getItemViewType maps each row's class to a layout
 * id. onCreateViewHolder inflates that layout id, and onBindViewHolder uses it to choose the
 * holder and cast the row. Every bind gives the row a new click listener built from this adapter.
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
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class MusicDetailGuidanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnItemClickListener itemClickListener;
    public static final  int MILLIS_PER_SECOND= 1000;
    long lastClickTime = 0;
    /**
     * Running step number across sections: if section 1 has two steps, section 2 starts at 3.
     * It starts again at 0 each time rows are built.
     */
    int stepCount = 0;
    int itemCount = 1;

    public MusicDetailGuidanceAdapter(RelaxMusicGuidance guidance) {
        rows = buildRows(guidance);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebuilds every row, which restarts step numbering at 1, and then redraws the whole list.
     */
    public void setGuidance(RelaxMusicGuidance guidance) {
        rows = buildRows(guidance);
        this.notifyDataSetChanged();
    }


    /**
     * A step row whose number continues across all sections.
     */
    static class StepItem {

        String text;
        int number;

        public StepItem(int number, String text) {
            this.text = text;
            this.number = number;
        }
    }

    /**
     * A section row; index counts sections from 1.
     */
    static class ItemTitleItem {
        int index;
        String name;

        public ItemTitleItem(int index, String name) {
            this.index = index;
            this.name = name;
        }
    }

    static class TitleItem {
        String text;

        public TitleItem(String text) {
            this.text = text;
        }
    }

    /**
     * One object per RecyclerView position, in display order; each object's class decides its view
     * type.
     */
    private List<Object> rows;

    private List<Object> buildRows(RelaxMusicGuidance guidance) {
        List<Object> rows = new ArrayList<>();
        stepCount = 0;
        // A null guidance gives no rows at all, not even the heading.
        if (guidance == null) return rows;
        // When guidance is not null, the heading is always first, even if title is null or there
        // is no content.
        rows.add(new TitleItem(guidance.title));
        if (guidance.content != null) {

            for (int i = 0; i < guidance.content.size(); i++) {
                // Section i is numbered i + 1, and a section with null steps still gets its row.
                // For example, sections with 2 and 1 steps give: heading, section 1, step 1, step
                // 2, section 2, step 3.
                rows.add(new ItemTitleItem(i + 1, guidance.content.get(i).name));
                if (guidance.content.get(i).steps != null)
                    for (String step : guidance.content.get(i).steps) {
                        stepCount++;
                        rows.add(new StepItem(stepCount, step));
                    }
            }

        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {


        Object item = rows.get(position);
        // Layout resource ids double as view types, so onCreateViewHolder can inflate viewType
        // directly.
        if (item instanceof TitleItem)
            return R.layout.item_music_detail_title;
        if (item instanceof ItemTitleItem)
            return R.layout.item_music_detail_item_title;
        // Any row that is neither a heading nor a section is treated as a step.
        return R.layout.item_music_detail_step;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_music_detail_title:
                return new TitleViewHolder(view);

            case R.layout.item_music_detail_item_title:
                return new ItemTitleViewHolder(view);

            case R.layout.item_music_detail_step:

                return new StepViewHolder(view);

        }


        // Reached only for a view type outside the three layouts, which getItemViewType never
        // returns.
        return new StepViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new MusicDetailGuidanceClickListener(this));
        // The holder's type matches rows.get(position) because both come from getItemViewType, so
        // the casts below hold.
        switch (holder.getItemViewType()) {
            case R.layout.item_music_detail_title:
                TitleItem titleItem = (TitleItem) rows.get(position);
                ((TitleViewHolder) holder).bind(titleItem);
                break;
            case R.layout.item_music_detail_item_title:
                ItemTitleItem itemTitleItem = (ItemTitleItem) rows.get(position);
                ((ItemTitleViewHolder) holder).bind(itemTitleItem);
                break;
            case R.layout.item_music_detail_step:
                StepItem item = (StepItem) rows.get(position);
                ((StepViewHolder) holder).bind(item);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(rows) ? 0 : rows.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(TitleItem item) {
            tv_title.setText(item.text);
        }
    }


    static class ItemTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;

        public ItemTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(ItemTitleItem item) {
            tv_item_title.setText(item.name);
        }
    }


    static class StepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stepnum)
        TextView tv_stepnum;
        @BindView(R.id.tv_step)
        TextView tv_step;

        public StepViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Shows the running step number beside the step text.
         */
        public void bind(StepItem item) {
            tv_step.setText(item.text);
            // Appending an empty string makes the number plain text; setText with a bare int would
            // look it up as a resource id.
            tv_stepnum.setText(item.number + "");
        }
    }


    /**
     * Callback that receives only the clicked row view, with no position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
