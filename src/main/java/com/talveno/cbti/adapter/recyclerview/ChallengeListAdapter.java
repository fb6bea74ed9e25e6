/*
 * Shows a list of challenges in a RecyclerView, with one inflated row per ChallengeModel in the
 * list given to the constructor. onCreateViewHolder builds a row and makes the adapter itself that
 * row's click listener. onBindViewHolder fills the row and stores its position in the row's tag,
 * and onClick reads that tag back and passes it to the registered OnChallengeClickListener. The
 * list is kept as the same object the caller passed, so the caller's later changes show only after
 * the adapter is notified.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.ChallengeModel;
import com.talveno.cbti.view.imageview.shapeimageview.CustomShapeImageView;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class ChallengeListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<ChallengeModel> challenges;
    /**
     * Optional listener. While it is null, taps on rows are ignored.
     */
    private OnChallengeClickListener onItemClickListener;

    public ChallengeListAdapter(List<ChallengeModel> challenges, Context context) {
        this.challenges = challenges;
        this.context = context;
    }

    public void setOnItemClickListener(OnChallengeClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_challenge_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // A single listener object serves every row, and it tells rows apart only by the tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is rewritten on every bind because a recycled row can sit at a new position.
        // onClick casts the tag back to int.
        viewHolder.rootView.setTag(i);
        ChallengeModel model = challenges.get(i);
        // Glide loads the thumbnail with the adapter's stored context, not the parent's.
        com.bumptech.glide.Glide.with(context).load(model.thumb).into(viewHolder.itemChallengeImg);
        viewHolder.itemChallengeTitle.setText(model.title);
        // Shows the enrolment count followed by a fixed text suffix.
        viewHolder.itemChallengeNum.setText(model.enrollnum + "人参与");
        // Only an exact match with this literal label gets the red text colour and red background.
        // Every other status, including null or empty, takes the grey branch.
        if (CommentUtil.isEquals(model.statusname,"进行中")){
            viewHolder.itemChallengeStatusBig.setText(model.statusname);
            viewHolder.itemChallengeStatusBig.setTextColor(Color.parseColor("#FF4317"));
            viewHolder.itemChallengeStatusBig.setBackgroundResource(R.drawable.round_red_challenge_bg);
        }else {
            // A null or empty statusname falls back to a fixed label, so the badge text is never
            // blank.
            if (!TextUtils.isEmpty(model.statusname)){
                viewHolder.itemChallengeStatusBig.setText(model.statusname);
            }else {
                viewHolder.itemChallengeStatusBig.setText("已结束");
            }
            // Colour and background are set in both branches so that a recycled row never keeps
            // the other branch's style.
            viewHolder.itemChallengeStatusBig.setTextColor(Color.parseColor("#BABABA"));
            viewHolder.itemChallengeStatusBig.setBackgroundResource(R.drawable.round_gray_challenge_bg);
        }
        // status must not be null, or this throws NullPointerException. The value "0" hides the
        // status image, and any other value shows it.
        if (model.status.equals("0")) {
            viewHolder.itemChallengeStatus.setVisibility(View.GONE);
        } else {
            viewHolder.itemChallengeStatus.setVisibility(View.VISIBLE);
        }
        // The last row shows the second footer instead of the first. In a five-item list, only
        // position 4 gets footer2.
        if (i == challenges.size() - 1) {
            viewHolder.itemChallengeFooter1.setVisibility(View.GONE);
            viewHolder.itemChallengeFooter2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemChallengeFooter1.setVisibility(View.VISIBLE);
            viewHolder.itemChallengeFooter2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the position stored at bind time. The cast relies on the tag being an Integer.
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public interface OnChallengeClickListener {
        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_challenge_heard)
        View itemChallengeHeard;
        @BindView(R.id.item_challenge_img)
        CustomShapeImageView itemChallengeImg;
        @BindView(R.id.item_challenge_title)
        TextView itemChallengeTitle;
        @BindView(R.id.item_challenge_num)
        TextView itemChallengeNum;
        @BindView(R.id.item_challenge_status)
        ImageView itemChallengeStatus;
        @BindView(R.id.item_challenge_status_big)
        TextView itemChallengeStatusBig;
        @BindView(R.id.item_challenge_footer1)
        View itemChallengeFooter1;
        @BindView(R.id.item_challenge_footer2)
        View itemChallengeFooter2;
        public View rootView;

        ViewHolder(View view) {
            super(view);
            // rootView is the inflated row, so it is the same view whose tag onClick reads.
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
