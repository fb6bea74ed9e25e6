/*
 * Feeds a RecyclerView from a list of RecordMedicineItemModel entries: every position but the last
 * is a medicine row, and the last is a footer with an add card. getItemViewType picks the row kind
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row from the
 * model's brand, take, tag and status fields, then attaches new listener objects that carry the
 * adapter, the holder and the bound position. The adapter keeps the list it was given, not a copy,
 * so changes made through getItems or by the caller show after the next notify call.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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

public class RecordMedicineAdapter extends RecyclerView.Adapter {
    Context context;
    private List<RecordMedicineItemModel> items;
    /**
     * The item view most recently bound at position 0; holders are recycled, so this is whichever
     * view last showed the first row, and it stays null until that bind happens.
     */
    private View firstItemView;
    OnRecordActionListener recordActionListener;

    public RecordMedicineAdapter(Context context, List<RecordMedicineItemModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // View type 0 is a medicine row; any other value gets the footer layout, and
        // getItemViewType returns 1 only for the last position.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_medicine, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_record_medicine_footer, parent, false);
            return new ViewHolder1(view);
        }
    }

    public void setOnRecordAllListener(OnRecordActionListener recordActionListener) {
        this.recordActionListener = recordActionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            final ViewHolder holder1 = (ViewHolder) holder;
            // The model is read only for medicine rows; the footer position never touches its list
            // entry.
            RecordMedicineItemModel item = items.get(position);

            // 药物名称
            holder1.recordMedicineName.setText(item.brand);
            // 用药数量
            holder1.recordMedicineNum.setText(item.take);
            //服药时间
            switch (item.tag) {
                // tag and status are switched on as strings, so a null value throws
                // NullPointerException. A tag other than these four leaves the icon and label as
                // the recycled holder last had them.
                case "one":
                    holder1.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_morning);
                    holder1.recordMedicineTimeText.setText("早饭后");
                    break;
                case "two":
                    holder1.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_noon);
                    holder1.recordMedicineTimeText.setText("午饭后");
                    break;
                case "three":
                    holder1.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_night);
                    holder1.recordMedicineTimeText.setText("晚饭后");
                    break;
                case "four":
                    holder1.recordMedicineTimeIcon.setImageResource(R.drawable.record_medicine_sleep);
                    holder1.recordMedicineTimeText.setText("睡前");
                    break;
            }

            //  0:未完成  1:停药  2: 完成
            switch (item.status) {
                // Each status branch sets visibility, background and opacity itself because
                // holders are reused. A view a branch leaves alone keeps whatever an earlier row
                // set, as the finish image's drawable does here, since this branch only hides it.
                case "0": {  // 未完成
                    holder1.recordMedicineSeek.setStatus(false);
                    holder1.recordMedicineCancel.setVisibility(View.GONE);
                    holder1.recordMedicineFinish.setVisibility(View.VISIBLE);
                    holder1.recordMedicineSeekText.setVisibility(View.VISIBLE);
                    holder1.recordMedicineNameLine.setVisibility(View.GONE);
                    holder1.recordMedicineCard.setBackgroundColor(Color.parseColor("#ffffff"));

                    holder1.recordMedicineSwipe.setAlpha(1.0f);
                    holder1.recordMedicineFinishImg.setVisibility(View.GONE);
                    holder1.recordMedicineFinishText.setText("未完成");
                    break;
                }
                // This state gets a light grey background (#f2f2f2), while the other two use
                // white, and it shows the name line at once with no animation.
                case "1": { // 停药
                    holder1.recordMedicineSeek.setStatus(true);
                    holder1.recordMedicineCancel.setVisibility(View.VISIBLE);
                    holder1.recordMedicineFinish.setVisibility(View.GONE);
                    holder1.recordMedicineSeekText.setVisibility(View.GONE);
                    holder1.recordMedicineNameLine.setVisibility(View.VISIBLE);
                    holder1.recordMedicineFinishText.setText("停药");
                    holder1.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_ty);
                    holder1.recordMedicineFinishImg.setVisibility(View.VISIBLE);
                    holder1.recordMedicineCard.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    holder1.recordMedicineSwipe.setAlpha(1.0f);
                    break;
                }
                case "2": {  // 完成
                    holder1.recordMedicineSeek.setStatus(true);
                    holder1.recordMedicineCancel.setVisibility(View.VISIBLE);
                    holder1.recordMedicineFinish.setVisibility(View.GONE);
                    holder1.recordMedicineSeekText.setVisibility(View.GONE);
                    holder1.recordMedicineCard.setBackgroundColor(Color.parseColor("#ffffff"));
                    // When shouldAnimation is false, the finished look is applied at once: the
                    // name line is visible, the done image and text are set, and the whole swipe
                    // layout drops to half opacity.
                    if (item.shouldAnimation) {
                        // Scales the name line's width from 0 to full while its height stays at 1,
                        // pivoting on the left edge and vertical centre, so the line grows
                        // rightwards over 500 ms, and fillAfter keeps the final frame.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(500);
                        scaleAnimation.setFillAfter(true);
                        holder1.recordMedicineNameLine.startAnimation(scaleAnimation);
                        // The animation listener receives the adapter, the holder and this bind's
                        // position.
                        scaleAnimation.setAnimationListener(new MedicineFinishAnimationListener(this, holder1, position));
                    } else {
                        holder1.recordMedicineNameLine.setVisibility(View.VISIBLE);
                        holder1.recordMedicineFinishImg.setImageResource(R.drawable.record_medicine_dg);
                        holder1.recordMedicineFinishImg.setVisibility(View.VISIBLE);
                        holder1.recordMedicineFinishText.setText("完成");
                        holder1.recordMedicineSwipe.setAlpha(0.5f);
                    }
                    break;
                }
            }

            // Swiping is switched off while the expandable section is open and on otherwise, as
            // judged at bind time.
            if (holder1.recordMedicineExpand.isExpanded())
                holder1.recordMedicineSwipe.setCanScroll(false);
            else
                holder1.recordMedicineSwipe.setCanScroll(true);

            // New listener objects are made on every bind and replace those from the holder's
            // previous row. The ones given a position keep this bind's index, so a row moved
            // without a rebind still reports its old index.
            holder1.recordMedicineSwipe.setScrollXListener(new MedicineSwipeProgressListener(this, holder1));
            holder1.recordMedicineCard.setOnClickListener(new MedicineExpandClickListener(this, holder1));
            // 设置滑动覆盖
            holder1.recordMedicineSwipe.setOnItemUpListener(new MedicineSwipeStateListener(this, holder1, position));
            // 编辑
            holder1.recordMedicineEdit.setOnClickListener(new MedicineEditClickListener(this, holder1, position));
            // 停药
            holder1.recordMedicineStop.setOnClickListener(new MedicineDeleteClickListener(this, holder1, position));
            // 完成
            holder1.recordMedicineFinish.setOnClickListener(new MedicineRecordClickListener(this, holder1, position));
            // 取消
            holder1.recordMedicineCancel.setOnClickListener(new MedicineReminderClickListener(this, holder1, position));
        } else {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            // 添加药物
            holder1.recordMedicineAdd.setOnClickListener(new MedicineAddClickListener(this));
        }

        // Both row kinds can be remembered here: with a single entry, position 0 is the footer.
        if (position == 0) {
            firstItemView = holder.itemView;
        }
    }

    /**
     * Row-action callbacks set through setOnRecordAllListener; six of them take the adapter
     * position of the row, and onRecordAll takes none.
     */
    public interface OnRecordActionListener {
        void onEdit(int position);

        void onStop(int position);

        void onFinish(int position);

        void onCancel(int position);

        void onItemClick(int position);

        void onItemUp(int position);

        void onRecordAll();
    }

    /**
     * Each annotated field has a matching lookup in the binding class, and its id must exist in
     * item_record_medicine, or creating the holder throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_medicine_time_icon)
        ImageView recordMedicineTimeIcon;
        @BindView(R.id.record_medicine_time_text)
        TextView recordMedicineTimeText;
        @BindView(R.id.record_medicine_name)
        TextView recordMedicineName;
        @BindView(R.id.record_medicine_num)
        TextView recordMedicineNum;
        @BindView(R.id.record_medicine_edit)
        LinearLayout recordMedicineEdit;
        @BindView(R.id.record_medicine_stop)
        TextView recordMedicineStop;
        @BindView(R.id.record_medicine_finish)
        LinearLayout recordMedicineFinish;
        @BindView(R.id.record_medicine_cancel)
        TextView recordMedicineCancel;
        @BindView(R.id.record_medicine_expand)
        ExpandableLayout recordMedicineExpand;
        @BindView(R.id.record_medicine_seek)
        OutControlSeekBar recordMedicineSeek;
        @BindView(R.id.record_medicine_seek_text)
        TextView recordMedicineSeekText;
        @BindView(R.id.record_medicine_swipe)
        SwipeItemLayout recordMedicineSwipe;
        @BindView(R.id.record_medicine_card)
        LinearLayout recordMedicineCard;
        @BindView(R.id.record_medicine_name_line)
        View recordMedicineNameLine;
        @BindView(R.id.record_medicine_finish_show)
        LinearLayout recordMedicineFinishShow;
        @BindView(R.id.record_medicine_finish_text)
        TextView recordMedicineFinishText;
        @BindView(R.id.record_medicine_finish_img)
        ImageView recordMedicineFinishImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder whose one bound view is the add card in item_record_medicine_footer.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.record_medicine_add)
        CardView recordMedicineAdd;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public View getFirstItemView() {
        return firstItemView;
    }

    public List<RecordMedicineItemModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 0, so RecyclerView asks for no view types or bindings.
        return CommentUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Converts pixels to density-independent pixels and rounds to the nearest value by adding 0.5
     * before the int cast truncates: at density 2.0, 45 px gives 22.5 + 0.5 = 23.
     */
    public static int pxToDp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is the footer, so the final element of items is never shown as a
        // medicine row; with 3 entries, positions 0 and 1 are rows and 2 is the footer.
        if (position == items.size() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

}
