/*
 * Shows a list of records, each row with a title, an image and an answer, and reports row taps.
 * Binding fills in the title, loads the picture with Glide, and formats the answer by joining its
 * parts with the units stored in the record. Recorded and unrecorded answers get different styles.
 * Clicks work the same way as in the other lists: a position tag is set at bind and read back in
 * onClick, with the adapter as the single click listener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.R;

import java.util.List;

public class RecordChildAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private List<RecordModel> records;

    /**
     * The context is used only to start Glide loads in onBindViewHolder.
     */
    private Context context;


    public RecordChildAdapter(List<RecordModel> records,Context context) {
        this.records = records;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_child,viewGroup,false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.rootView.setTag(i);
        RecordModel model = records.get(i);
        // A missing title is reset to empty, so a recycled row does not keep a previous title.
        if(!TextUtils.isEmpty(model.title)){
            viewHolder.itemRecordTitle.setText(model.title);
        }else{
            viewHolder.itemRecordTitle.setText("");
        }
        // The image loads only when a URL is present. Otherwise the view is cleared.
        if(!TextUtils.isEmpty(model.picurl)){
            Glide.with(context).load(model.picurl).into(viewHolder.itemRecordImg);
        }else{
            Glide.with(context).load((String) null).into(viewHolder.itemRecordImg);
        }
        if(!TextUtils.isEmpty(model.answer)){
            // A filled answer gets one fixed color at 18dp and the else branch another at 14dp.
            // Both branches set color and size, so a recycled view never keeps the other style.
            viewHolder.itemRecordAnswer.setTextColor(Color.parseColor("#776BFF"));
            viewHolder.itemRecordAnswer.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            String unitContent = model.unit;
            if(unitContent.equals("无")){//单位为无
                viewHolder.itemRecordAnswer.setText(model.answer);
            }else{//单位是有
                // split takes a regular expression, so the bar is escaped; unescaped, it would
                // match the empty string and split between characters.
                String[] g = unitContent.split("\\|");
                // With one unit, answer and unit are joined directly, so answer 30 with unit min
                // gives 30min.
                if(g.length == 1){//只有一个单位
                    viewHolder.itemRecordAnswer.setText(model.answer+g[0]);
                }
                if(g.length == 2){
                    // With two units, an answer of one part gets only the first unit: "7" gives
                    // "7h".
                    String[] ans = model.answer.split("\\|");
                    // With two units and a two-part answer, answer 7|30 with units h|m gives
                    // 7h30m, and any further answer parts are dropped.
                    unitContent = ans.length > 1 ? ans[0] + g[0]+ans[1]+g[1] : model.answer + g[0];
                    viewHolder.itemRecordAnswer.setText(unitContent);
                }
            }
        }else{
            viewHolder.itemRecordAnswer.setTextColor(Color.parseColor("#C6C4CF"));
            viewHolder.itemRecordAnswer.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

            // The unrecorded placeholder is shown when the answer is null or empty, and the unit
            // is not read in that case.
            viewHolder.itemRecordAnswer.setText("未记录");
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onClick(View v) {

        if(itemClickListener != null){
            // The position comes from the tag set in this view's most recent bind.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(position);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_record_title)
        TextView itemRecordTitle;
        @BindView(R.id.item_record_answer)
        TextView itemRecordAnswer;
        @BindView(R.id.item_record_img)
        ImageView itemRecordImg;
        public View rootView;

        ViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this,rootView);
        }
    }


    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
