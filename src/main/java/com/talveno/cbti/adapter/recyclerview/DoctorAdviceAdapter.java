/*
 * Draws the doctor-advice list, one row per DoctorAdviceIndexModel. Each row shows the first entry
 * of its datalist as a card; the card's background, state label and "more" link depend on the
 * entry's icon type and completion status, and below it is a nested vertical list of the entry's
 * content. Row taps reach the adapter itself, which implements View.OnClickListener, and are
 * passed on with the position that onBindViewHolder stored as the view tag. Taps on the "more"
 * link and on nested content go through listener objects built on bind with this adapter and the
 * holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorAdviceIndexModel;
import com.talveno.cbti.model.DoctorAdviceListModel;

import java.util.List;

public class DoctorAdviceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<DoctorAdviceIndexModel> items;

    private Context context;

    /**
     * Optional; onClick does nothing while it is null.
     */
    OnAdviceClickListener clickListener;

    public interface OnAdviceClickListener {
        void onItemClick(View view, int position);

        void onItemAction(View view, int position);
    }

    public DoctorAdviceAdapter(List<DoctorAdviceIndexModel> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnAdviceClickListener listener) {
        clickListener = listener;
    }

    public void setItems(List<DoctorAdviceIndexModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_doctor_advice_contents, viewGroup, false);
        // Every row root shares this one listener. The row is identified later by the tag set at
        // bind time, so a recycled view reports the position it currently shows.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder itemViewHolder = (ViewHolder) viewHolder;
        // Stores the position as an Integer tag, which onClick unboxes back to an int.
        itemViewHolder.rootView.setTag(i);
        DoctorAdviceIndexModel item = items.get(i);
        // Only the first entry of datalist is shown, so an empty datalist throws
        // IndexOutOfBoundsException.
        DoctorAdviceListModel list = item.datalist.get(0);

        // When the title is shown, its text is set again on each bind, so a recycled row does not
        // keep another item's title.
        if (item.hideIconAndDot) {
            itemViewHolder.doctorAdviceMainTitle.setVisibility(View.GONE);
        } else {
            itemViewHolder.doctorAdviceMainTitle.setVisibility(View.VISIBLE);
            itemViewHolder.doctorAdviceMainTitle.setText(item.title);
        }

        // tv_more visibility is written several times below, and the last write wins: this display
        // check, then the linkconnect check, then the status branch. Example: display "N", a
        // non-empty linkconnect and status "Y" end with tv_more gone, while status "N" with
        // icontype "train" ends with it visible.
        if ("N".equals(list.display)) {
            //是否显示
            itemViewHolder.doctorAdviceConstraint.setVisibility(View.GONE);
            itemViewHolder.tv_more.setVisibility(View.GONE);
        } else {
            itemViewHolder.doctorAdviceConstraint.setVisibility(View.VISIBLE);
            itemViewHolder.tv_more.setVisibility(View.VISIBLE);
        }

        itemViewHolder.doctorAdviceTitle.setText(list.title);

        if (TextUtils.isEmpty(list.linkconnect)) {
            itemViewHolder.tv_more.setVisibility(View.GONE);
        } else {
            itemViewHolder.tv_more.setVisibility(View.VISIBLE);
            itemViewHolder.tv_more.setText(list.linkconnect);
        }

        // status must be non-null, since equals is called on it, and any value other than "N"
        // takes the completed branch. Switching on a String also needs icontype to be non-null.
        if (list.status.equals("N")) { //处于未完成状态
            itemViewHolder.doctorAdviceConstraint.setAlpha(1.0f);
            // Each icon type picks its normal background and pending label. Only train and music
            // keep the more link visible with fixed text and attach a click listener to it.
            switch (list.icontype) {
                case "medicine":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_medicine_normal);
                    itemViewHolder.tv_advice_state.setText("待记录");
                    itemViewHolder.tv_more.setVisibility(View.GONE);
                    break;
                case "train":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_course_normal);
                    itemViewHolder.tv_advice_state.setText("待学习");
                    itemViewHolder.tv_more.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_more.setText("更多CBT-I训练课程");
                    itemViewHolder.tv_more.setOnClickListener(new DoctorAdviceClickListener(this,viewHolder));
                    break;
                case "music":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_music_normal);
                    itemViewHolder.tv_advice_state.setText("待学习");
                    itemViewHolder.tv_more.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_more.setText("更多放松音乐训练");
                    itemViewHolder.tv_more.setOnClickListener(new DoctorAdviceItemClickListener(this, viewHolder));
                    break;
                case "diary":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_evalate_normal);
                    itemViewHolder.tv_advice_state.setText("待记录");
                    itemViewHolder.tv_more.setVisibility(View.GONE);
                    break;
                case "evaluate":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_evalate_normal);
                    itemViewHolder.tv_advice_state.setText("待评估");
                    itemViewHolder.tv_more.setVisibility(View.GONE);
                    break;
            }
        } else {//处于完成状态
            // Completed cards are drawn at 75% opacity and hide the more link, whatever
            // linkconnect holds.
            itemViewHolder.doctorAdviceConstraint.setAlpha(0.75f);
            itemViewHolder.tv_more.setVisibility(View.GONE);
            switch (list.icontype) {
                case "medicine":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_medicine_disable);
                    itemViewHolder.tv_advice_state.setText("已记录");
                    break;
                case "train":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_course_disable);
                    itemViewHolder.tv_advice_state.setText("已学习");
                    break;
                case "music":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_music_disable);
                    itemViewHolder.tv_advice_state.setText("已学习");
                    break;
                case "diary":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_evalate_disable);
                    itemViewHolder.tv_advice_state.setText("已记录");
                    break;
                case "evaluate":
                    itemViewHolder.doctorAdviceConstraint.setBackgroundResource(R.drawable.advice_bg_evalate_disable);
                    itemViewHolder.tv_advice_state.setText("已评估");
                    break;
            }
        }

        // A fresh content adapter and vertical LinearLayoutManager are made on every bind, so the
        // nested list always shows this row's list.content.
        DoctorAdviceContentAdapter contentAdapter = new DoctorAdviceContentAdapter(list.content);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        itemViewHolder.doctorAdviceRcy.setLayoutManager(manager);
        itemViewHolder.doctorAdviceRcy.setAdapter(contentAdapter);

        // The content listener is given both this adapter and the row holder.
        contentAdapter.setOnItemClickListener(new DoctorAdviceContentListener(this, itemViewHolder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {

        // Passes row taps on only when a listener is set, reading the position from the tag stored
        // at bind time.
        if (clickListener != null) {
            int position = (int) view.getTag();
            clickListener.onItemClick(view, position);
        }
    }

    /**
     * rootView is the item view itself; it carries the position tag that onClick reads.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.doctor_advice_main_title)
        TextView doctorAdviceMainTitle;
        @BindView(R.id.doctor_advice_title)
        TextView doctorAdviceTitle;
        @BindView(R.id.doctor_advice_rcy)
        RecyclerView doctorAdviceRcy;
        @BindView(R.id.doctor_advice_constraint)
        ConstraintLayout doctorAdviceConstraint;
        @BindView(R.id.tv_advice_state)
        TextView tv_advice_state;
        @BindView(R.id.tv_more)
        TextView tv_more;
        View rootView;

        ViewHolder(View itemview) {
            super(itemview);
            rootView = itemview;
            ButterKnife.bind(this, itemview);
        }
    }


    public interface OnContentClickListener {
         void onContentClick(int viewType);
    }


}
