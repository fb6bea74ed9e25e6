/*
 * Shows a list of ChoiceDiarytypeModel entries, one row each, with an entry in use drawn in a
 * different title colour and with a visible marker. Clicks are routed through the adapter itself.
 * Each inflated row gets the adapter as its click listener, bind stores the row's position as the
 * view tag, and onClick reads that tag back to report the position to the registered
 * OnItemClickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.R;

import java.util.List;

public class RecordMyModeAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<ChoiceDiarytypeModel> items;

    public RecordMyModeAdapter(List<ChoiceDiarytypeModel> items) {
        this.items = items;
    }

    /**
     * Optional; while none is set, row clicks are ignored.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_my_mode,parent,false);
        // One shared listener serves all rows, and the row is told apart later by its tag.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is reset on every bind, so a recycled row reports its current position, not the
        // one it first showed.
        viewHolder.rootView.setTag(position);
        ChoiceDiarytypeModel item = items.get(position);
        // Views are recycled, so both branches set the visibility; INVISIBLE on the first row
        // hides its line but keeps its space.
        if(position == 0) {
            viewHolder.itemRecordMyModeLine.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.itemRecordMyModeLine.setVisibility(View.VISIBLE);
        }
        viewHolder.itemRecordMyModeTitle.setText(item.title);
        // Only the exact string "1" counts as in use; any other value gets the plain colour and a
        // hidden marker.
        if(item.isuse.equals("1")){
            viewHolder.itemRecordMyModeTitle.setTextColor(Color.parseColor("#603FF2"));
            viewHolder.itemRecordMyModeOkShow.setVisibility(View.VISIBLE);
        }else{
            viewHolder.itemRecordMyModeTitle.setTextColor(Color.parseColor("#251848"));
            viewHolder.itemRecordMyModeOkShow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag was set to an Integer in onBindViewHolder, and this cast unboxes it.
            int i = (int) view.getTag();
            listener.onItemClick(i);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int i);
    }



    static class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        @BindView(R.id.item_record_my_mode_line)
        View itemRecordMyModeLine;
        @BindView(R.id.item_record_my_mode_title)
        TextView itemRecordMyModeTitle;
        @BindView(R.id.item_record_my_mode_ok_show)
        LinearLayout itemRecordMyModeOkShow;
        ViewHolder(View view){
            super(view);
            rootView = view;
            ButterKnife.bind(this,view);
        }
    }
}
