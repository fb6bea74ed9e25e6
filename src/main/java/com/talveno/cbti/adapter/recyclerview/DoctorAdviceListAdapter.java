/*
 * Renders doctor-advice entries as RecyclerView rows. Each row shows an icon chosen by the entry's
 * icon type, a coloured dot with a ripple, a title, a nested list of advice strings, a completion
 * badge and an optional link text. onBindViewHolder reads the entry and its first datalist item,
 * then sets every varying view on the holder, including a new DoctorAdviceContentAdapter for the
 * nested list. The row position goes into the root view's tag, and onClick reads it back for the
 * ListItemClickListener. Taps on nested strings are routed through
 * DoctorAdviceListContentListener, which gets this adapter, the holder and the row position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorAdviceIndexModel;
import com.talveno.cbti.model.DoctorAdviceListModel;
import com.talveno.cbti.view.waterRipple.WaterRippleFrameLayout;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class DoctorAdviceListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Kept by reference. Both positions and the item count come from whichever list was passed
     * last.
     */
    private List<DoctorAdviceIndexModel> models;
    /**
     * Package-private, unlike the other fields.
     */
    ListItemClickListener clickListener;
    /**
     * Used only to build the layout manager for each row's nested list.
     */
    private Context context;

    public DoctorAdviceListAdapter(List<DoctorAdviceIndexModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    public void setOnItemClickListener(ListItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * The new list replaces the old one by reference. notifyDataSetChanged then rebinds every
     * visible row, with no per-item insert or remove events.
     */
    public void replaceItems(List<DoctorAdviceIndexModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_advice, parent, false);
        view.setOnClickListener(this);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position must be tagged on every bind, because onClick casts the tag to int with no
        // fallback.
        viewHolder.rootView.setTag(i);
        DoctorAdviceIndexModel model = models.get(i);
        // The icon is made INVISIBLE so it still takes its space, while the four footers are set
        // GONE and take no space.
        if (model.hideIconAndDot) {
            viewHolder.missionAdviceImg.setVisibility(View.INVISIBLE);
            viewHolder.doctorAdviceFooter.setVisibility(View.GONE);
            viewHolder.doctorAdviceFooter1.setVisibility(View.GONE);
            viewHolder.doctorAdviceFooter2.setVisibility(View.GONE);
            viewHolder.doctorAdviceFooter3.setVisibility(View.GONE);
        } else {
            // A null icontype throws here. An unlisted value hides the icon but shows the footers,
            // so a recycled holder keeps nothing from its previous bind.
            switch (model.icontype) {
                // Every known type sets the icon and also shows all four footers again. This
                // undoes a hidden state a recycled holder may carry from a hideIconAndDot entry.
                case "medicine":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_drag);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "notice":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_xz);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "sleep":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_smb);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "train":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_xl);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "diary":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_rj);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "visit":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_fz);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                case "inspect":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_jc);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                // "resolve" uses the same drawable as "inspect".
                case "resolve":
                    viewHolder.missionAdviceImg.setVisibility(View.VISIBLE);
                    viewHolder.missionAdviceImg.setImageResource(R.drawable.mission_jc);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.missionAdviceImg.setVisibility(View.INVISIBLE);
                    viewHolder.doctorAdviceFooter.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter1.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter2.setVisibility(View.VISIBLE);
                    viewHolder.doctorAdviceFooter3.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The dot is handled in a second pass on the same flag, so the icon and the dot are always
        // hidden together.
        if (model.hideIconAndDot) {
            viewHolder.missionAdviceBall.setVisibility(View.GONE);
            viewHolder.llWaterRipple.setVisibility(View.GONE);
        } else {
            // dottype is compared only when the dot is not hidden, and a null dottype throws
            // NullPointerException here. Both colours show the ball and the ripple container, set
            // the front ball image (missionAdviceBall2) to the same drawable as the main ball, and
            // tint the ripple to match.
            if (model.dottype.equals("red")) { //红点
                viewHolder.missionAdviceBall.setVisibility(View.VISIBLE);
                viewHolder.llWaterRipple.setVisibility(View.VISIBLE);
                viewHolder.missionAdviceBall.setImageResource(R.drawable.mission_have_ball1);
                viewHolder.missionAdviceBall2.setImageResource(R.drawable.mission_have_ball1);
                viewHolder.waterRippleFrameLayout.setRippleColor("#99EB6877");
            } else if (model.dottype.equals("blue")) {
                viewHolder.missionAdviceBall.setVisibility(View.VISIBLE);//蓝色
                viewHolder.llWaterRipple.setVisibility(View.VISIBLE);
                viewHolder.missionAdviceBall.setImageResource(R.drawable.mission_have_ball2);
                viewHolder.missionAdviceBall2.setImageResource(R.drawable.mission_have_ball2);
                viewHolder.waterRippleFrameLayout.setRippleColor("#998350EA");
            } else {
                // Any other dottype, including an empty string, hides both the ball and the ripple
                // container.
                viewHolder.missionAdviceBall.setVisibility(View.GONE);
                viewHolder.llWaterRipple.setVisibility(View.GONE);
                viewHolder.llWaterRipple.setVisibility(View.GONE);
            }
        }
        // Only the first datalist entry feeds the title, content, status and link. An empty
        // datalist throws IndexOutOfBoundsException.
        DoctorAdviceListModel listModel = model.datalist.get(0);
        //设置标题的颜色
        if (model.display.equals("Y")) {
            viewHolder.missionAdviceTitle.setTextColor(Color.parseColor("#000000"));
        } else {
            viewHolder.missionAdviceTitle.setTextColor(Color.parseColor("#949494"));
        }
        viewHolder.missionAdviceTitle.setText(listModel.title);

        //填充医嘱
        DoctorAdviceContentAdapter adviceContentAdapter = new DoctorAdviceContentAdapter(listModel.content);
        LinearLayoutManager contentManager = new LinearLayoutManager(context, LinearLayout.VERTICAL, false);
        viewHolder.missionAdviceContent.setLayoutManager(contentManager);
        viewHolder.missionAdviceContent.setAdapter(adviceContentAdapter);
        // The listener captures position i from this bind, so nested taps report the outer row as
        // it was when bound.
        adviceContentAdapter.setOnItemClickListener(new DoctorAdviceListContentListener(this, viewHolder, i));

        // "Y" shows the completed badge and "N" the not-completed badge, each with its own
        // background, text and image. Any other non-null status hides the badge, and a null status
        // throws.
        if (listModel.status.equals("Y")) {
            //是否完成
            viewHolder.missionAdviceStatus.setVisibility(View.VISIBLE);
            viewHolder.missionAdviceStatus.setBackgroundResource(R.drawable.round_doctor_advice2);
            viewHolder.missionAdviceStatusText.setText("已完成");
            viewHolder.missionAdviceStatusImg.setImageResource(R.drawable.doctor_advice_dg);
        } else if (listModel.status.equals("N")) {
            //是否完成
            viewHolder.missionAdviceStatus.setVisibility(View.VISIBLE);
            viewHolder.missionAdviceStatus.setBackgroundResource(R.drawable.round_doctor_advice1);
            viewHolder.missionAdviceStatusText.setText("未完成");
            viewHolder.missionAdviceStatusImg.setImageResource(R.drawable.doctor_advice_quan);
        } else {
            //是否完成
            viewHolder.missionAdviceStatus.setVisibility(View.GONE);
        }
        // 链接注释
        if (TextUtils.isEmpty(listModel.linkconnect)) {
            viewHolder.missionAdviceFooter.setVisibility(View.GONE);
        } else {
            viewHolder.missionAdviceFooter.setVisibility(View.VISIBLE);
            viewHolder.missionAdviceFooter.setText(listModel.linkconnect);
        }
        //判断ring
        if (!TextUtils.isEmpty(model.ring)) {
            // Logging only; it has no effect on the row.
            System.out.println("type==" + model.icontype + "  model.ring===" + model.ring);
        }
        // The ripple starts only when ring is non-empty and CommentUtil.isEquals matches it to
        // "0". bringToFront then moves missionAdviceBall2 to the top of its parent's drawing
        // order, so it is drawn over its siblings.
        if (!TextUtils.isEmpty(model.ring) && CommentUtil.isEquals(model.ring, "0")) {
            viewHolder.waterRippleFrameLayout.startRipple();
            viewHolder.missionAdviceBall2.bringToFront();
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, row taps are ignored.
        if (clickListener != null) {
            int i = (int) view.getTag();
            clickListener.onItemClick(view, i);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        @BindView(R.id.mission_advice_img)
        ImageView missionAdviceImg;
        @BindView(R.id.mission_advice_ball)
        ImageView missionAdviceBall;
        @BindView(R.id.mission_advice_title)
        TextView missionAdviceTitle;
        @BindView(R.id.mission_advice_status_img)
        ImageView missionAdviceStatusImg;
        @BindView(R.id.mission_advice_status_text)
        TextView missionAdviceStatusText;
        @BindView(R.id.mission_advice_status)
        LinearLayout missionAdviceStatus;
        @BindView(R.id.mission_advice_content)
        RecyclerView missionAdviceContent;
        @BindView(R.id.mission_advice_footer)
        TextView missionAdviceFooter;
        @BindView(R.id.custom_click)
        LinearLayout customClick;
        @BindView(R.id.doctor_advice_footer)
        View doctorAdviceFooter;
        @BindView(R.id.doctor_advice_footer1)
        View doctorAdviceFooter1;
        @BindView(R.id.doctor_advice_footer2)
        View doctorAdviceFooter2;
        @BindView(R.id.fl_water_ripple)
        WaterRippleFrameLayout waterRippleFrameLayout;
        @BindView(R.id.doctor_advice_footer3)
        View doctorAdviceFooter3;
        @BindView(R.id.mission_advice_ball2)
        ImageView missionAdviceBall2;
        @BindView(R.id.ll_water_ripple)
        LinearLayout llWaterRipple;

        /**
         * rootView is stored before ButterKnife.bind fills the annotated fields. All of them are
         * set before the adapter first uses the holder.
         */
        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped root view and the position read from its tag.
     */
    public interface ListItemClickListener {

        void onItemClick(View view, int position);
    }
}
