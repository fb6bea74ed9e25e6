/*
 * Shows a list of medicine records in a RecyclerView where every position but the last is a record
 * row and the last is an add footer. onCreateViewHolder picks the layout from getItemViewType.
 * onBindViewHolder fills a row from its RecordMedicineItemModel: the dosing time from tag and the
 * look from status. It also attaches a fresh set of click, swipe and animation listeners that
 * receive this adapter, the holder and the position. The records list is shared with the caller
 * and read on every count and bind, and the holder bound at position 0 is kept for
 * getFirstItemView.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.RecordMedicineItemModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.progressBar.OutControlSeekBar;
import com.talveno.cbti.view.recyclerview.SwipeItemLayout;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OldRecordMedicineAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The caller's list reference is held, not copied, so changes to it appear only after the
     * caller notifies the adapter.
     */
    private List<RecordMedicineItemModel> records;
    /**
     * Package-visible and null until setOnRecordAllListener is called.
     */
    RecordMedicineListener recordAllListener;
    public OldRecordMedicineAdapter(Context context, List<RecordMedicineItemModel> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a record row. Any other type inflates the footer, and getItemViewType
        // gives such a type only for the last position.
        if (viewType==0){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_medicine_old, parent, false);
            return new ViewHolder(v);
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_medicine_footer, parent, false);
            return new ViewHolder1(v);
        }
    }

    public void setOnRecordAllListener(RecordMedicineListener recordAllListener) {
        this.recordAllListener = recordAllListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            RecordMedicineItemModel model = records.get(position);
            viewHolder.recordMedicineName.setText(model.brand);
            viewHolder.recordMedicineNum.setText(model.take);
            // tag must not be null, because a switch on a null String throws NullPointerException.
            // A tag other than one to four leaves the icon and text the recycled row showed
            // before. The four labels read after breakfast, after lunch, after dinner and before
            // sleep.
            switch (model.tag){
                case "one":
                    viewHolder.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_morning);
                    viewHolder.recordMedicineTimeText.setText("早饭后");
                    break;
                case "two":
                    viewHolder.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_noon);
                    viewHolder.recordMedicineTimeText.setText("午饭后");
                    break;
                case "three":
                    viewHolder.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_night);
                    viewHolder.recordMedicineTimeText.setText("晚饭后");
                    break;
                case "four":
                    viewHolder.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_sleep);
                    viewHolder.recordMedicineTimeText.setText("睡前");
                    break;
            }

            // status must also be non-null. Each case sets the views it manages so a recycled row
            // loses the previous record's look, and an unknown status changes none of them. Case 0
            // shows the finish control and the dose count on a white card. Case 1 shows the cancel
            // control, the name line and a stop label on a grey card.
            switch (model.status){
                case "0":
                    viewHolder.recordMedicineSeek.setStatus(false);
                    viewHolder.recordMedicineCancel.setVisibility(View.GONE);
                    viewHolder.recordMedicineFinish.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineSeekText.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineNameLine.setVisibility(View.GONE);
                    viewHolder.recordMedicineNum.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineFinishShow.setVisibility(View.GONE);
                    viewHolder.recordMedicineCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    viewHolder.recordMedicineSwipe.setAlpha(1);
                    break;
                case "1":
                    viewHolder.recordMedicineSeek.setStatus(true);
                    viewHolder.recordMedicineCancel.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineFinish.setVisibility(View.GONE);
                    viewHolder.recordMedicineSeekText.setVisibility(View.GONE);
                    viewHolder.recordMedicineNameLine.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineNum.setVisibility(View.GONE);
                    viewHolder.recordMedicineFinishShow.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineFinishText.setText("停药");
                    viewHolder.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_ty);
                    viewHolder.recordMedicineCard.setCardBackgroundColor(Color.parseColor("#f2f2f2"));
                    viewHolder.recordMedicineSwipe.setAlpha(1);
                    break;
                // Case 2 is the done state. Its final look comes either through the animation
                // below or, in the else branch, at once.
                case "2":
                    viewHolder.recordMedicineSeek.setStatus(true);
                    viewHolder.recordMedicineCancel.setVisibility(View.VISIBLE);
                    viewHolder.recordMedicineFinish.setVisibility(View.GONE);
                    viewHolder.recordMedicineSeekText.setVisibility(View.GONE);
                    viewHolder.recordMedicineCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    if (model.shouldAnimation){
                        // The name line grows horizontally from zero to full width, pivoting on
                        // its left edge and vertical middle, over 500 ms. fillAfter keeps it at
                        // full width when the animation ends.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 1, 1,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(500);//设置动画持续时间
                        scaleAnimation.setFillAfter(true);
                        viewHolder.recordMedicineNameLine.startAnimation(scaleAnimation);
                        // The listener is attached after startAnimation, which still works because
                        // the animation begins on a later frame. It receives the adapter, the
                        // holder and this position.
                        scaleAnimation.setAnimationListener(new OldRecordAnimationListener(this,viewHolder,position));
                    }else {
                        // Without animation, the done look is applied directly, with the swipe
                        // layer at half opacity.
                        viewHolder.recordMedicineNameLine.setVisibility(View.VISIBLE);
                        viewHolder.recordMedicineNum.setVisibility(View.GONE);
                        viewHolder.recordMedicineFinishShow.setVisibility(View.VISIBLE);
                        viewHolder.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_dg);
                        viewHolder.recordMedicineFinishText.setText("完成");
                        viewHolder.recordMedicineSwipe.setAlpha((float) 0.5);
                    }
                    break;
            }


            // Swiping is allowed only while the expandable section is collapsed. This state is
            // read from the recycled holder on every bind.
            if (viewHolder.recordMedicineExpand.isExpanded()) {
                viewHolder.recordMedicineSwipe.setCanScroll(false);
            } else {
                viewHolder.recordMedicineSwipe.setCanScroll(true);
            }
            // New listener objects are made on every bind, replacing the old ones. Those given a
            // position keep the index of this bind, and they go stale if records move without a
            // rebind.
            viewHolder.recordMedicineSwipe.setScrollXListener(new OldRecordSwipeListener(this,viewHolder));
            viewHolder.recordMedicineCard.setOnClickListener(new OldRecordExpandClickListener(this,viewHolder));
            viewHolder.recordMedicineSwipe.setOnItemUpListener(new OldRecordSwipeSettledListener(this, viewHolder,position));
            viewHolder.recordMedicineEdit.setOnClickListener(new OldRecordDeleteClickListener(this,viewHolder,position));
            viewHolder.recordMedicineStop.setOnClickListener(new OldRecordEditClickListener(this, viewHolder,position));
            viewHolder.recordMedicineFinish.setOnClickListener(new OldRecordRemindClickListener(this, viewHolder, position));
            viewHolder.recordMedicineCancel.setOnClickListener(new OldRecordCompleteClickListener(this, viewHolder,position));
        } else {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // The footer's add card gets only the adapter, not a position.
            viewHolder1.recordMedicineAdd.setOnClickListener(new OldRecordHeaderClickListener(this));
        }

        // firstItemView is overwritten each time position 0 is bound, whether that position is a
        // row or, in a one-element list, the footer.
        if (position==0){
            firstItemView = holder.itemView;
        }
    }

    private View firstItemView;

    /**
     * Returns null until position 0 has been bound at least once.
     */
    public View getFirstItemView() {
        return firstItemView;
    }

    @Override
    public int getItemCount() {
        // Counts every element, including the last one, which is drawn as the footer.
        return CommentUtil.isEmpty(records) ? 0 : records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with four records, positions 0 to 2 are rows and 3 is the footer, so the last
        // model's fields are never shown. With one record, only the footer appears.
        return position == records.size()-1 ? 1:0;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_medicine_time_icon)
        ImageView recordMedicineTimeIcon;
        @BindView(R.id.record_medicine_time_text)
        TextView recordMedicineTimeText;
        @BindView(R.id.record_medicine_name)
        TextView recordMedicineName;
        @BindView(R.id.record_medicine_num)
        TextView recordMedicineNum;
        @BindView(R.id.record_medicine_finish)
        LinearLayout recordMedicineFinish;
        @BindView(R.id.record_medicine_cancel)
        TextView recordMedicineCancel;
        @BindView(R.id.record_medicine_edit)
        LinearLayout recordMedicineEdit;
        @BindView(R.id.record_medicine_stop)
        TextView recordMedicineStop;
        @BindView(R.id.record_medicine_expand)
        ExpandableLayout recordMedicineExpand;
        @BindView(R.id.record_medicine_seek)
        OutControlSeekBar recordMedicineSeek;
        @BindView(R.id.record_medicine_swipe)
        SwipeItemLayout recordMedicineSwipe;
        @BindView(R.id.record_medicine_card)
        CardView recordMedicineCard;
        @BindView(R.id.record_medicine_name_line)
        View recordMedicineNameLine;
        @BindView(R.id.record_medicine_finish_show)
        LinearLayout recordMedicineFinishShow;
        @BindView(R.id.record_medicine_finish_text)
        TextView recordMedicineFinishText;
        @BindView(R.id.record_medicine_finish_img)
        ImageView recordMedicineFinishImg;
        @BindView(R.id.record_medicine_seek_text)
        TextView recordMedicineSeekText;

        /**
         * ButterKnife.bind fills the annotated fields from view at construction, so they are set
         * before any onBindViewHolder call.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.record_medicine_add)
        CardView recordMedicineAdd;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Divides dipValue by the screen density and rounds to the nearest integer by adding 0.5
     * before truncating. For example, 30 at density 3.0 gives (int)10.5 = 10.
     */
    public static int dipToPx(Context context, float dipValue){
        DisplayMetrics metrics=context.getResources().getDisplayMetrics();
        return (int)(dipValue/metrics.density+0.5f );
    }

    /**
     * Set through setOnRecordAllListener. Every callback except onAddRecord takes an int index.
     */
    public interface RecordMedicineListener{
        void onAddRecord();
        void onEdit(int i);
        void onStop(int i);
        void onCardClick(int i);
        void onItemUp(int i);
        void onFinish(int i);
        void onCancel(int i);


    }
}
