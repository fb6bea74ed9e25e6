/*
 * Fills a RecyclerView list of match records, one item_my_match_record row per MyMatchRecordModel.
 * RecyclerView calls onCreateViewHolder to inflate a row and bind its child views into a
 * ViewHolder, then calls onBindViewHolder on each use to write one model into those views. A bound
 * row shows a win/lose badge, an optional award icon, the title, a two-sided progress bar, each
 * side's percent and headcount, an optional answer with explanation, and a match type label. The
 * bar is sized from the left side's percent and coloured from the two sides' status codes. The
 * model list is held by reference, and getItemCount and onBindViewHolder both read it directly.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.talveno.cbti.MVP.model.MyMatchRecordModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

/**
 * Implements View.OnClickListener so this single adapter instance can be attached to every row.
 * Because models is read live, the list must not change without RecyclerView being notified.
 */
public class MyMatchRecordAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Shared with the caller, not copied; position n in it is row n.
     */
    private List<MyMatchRecordModel> models;
    private Context context;

    public MyMatchRecordAdapter(List<MyMatchRecordModel> models, Context context) {
        this.models = models;
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false so RecyclerView adds the row itself; parent is passed only
     * so the row's layout params suit it. viewType is ignored, so every row uses this one layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_match_record, parent, false);
        // Every new row gets the adapter as its click listener, so clicks on any row arrive in
        // onClick.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * Often runs on a holder last used for another record, so views keep whatever state an earlier
     * bind left unless a branch here sets them. The cast holds because onCreateViewHolder only
     * ever creates ViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyMatchRecordModel matchModel = models.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Any result other than exactly "win", including a different letter case, gets the loss
        // badge. result must be non-null, since equals is called on it.
        if (matchModel.result.equals("win")) {
            viewHolder.myMatchRecordRightTop.setBackgroundResource(R.drawable.my_match_record_win);
            viewHolder.myMatchRecordRightTop.setText("胜");
        } else {
            viewHolder.myMatchRecordRightTop.setBackgroundResource(R.drawable.my_match_record_fail);
            viewHolder.myMatchRecordRightTop.setText("负");
        }

        // The award icon appears only for a win with a non-empty awardtype: "coin" picks one
        // drawable and any other value picks the other. A win with an empty awardtype hides the
        // icon and leaves the sign text colour as it was. A loss hides the icon and gives the sign
        // text the second colour.
        if (matchModel.result.equals("win")) {
            if (TextUtils.isEmpty(matchModel.awardtype))
                viewHolder.myMatchRecordHfImg.setVisibility(View.GONE);
            else {
                viewHolder.myMatchRecordHfImg.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordHfText.setTextColor(Color.parseColor("#FF3E11"));
                if (matchModel.awardtype.equals("coin"))
                    viewHolder.myMatchRecordHfImg.setImageResource(R.drawable.my_match_record_smb);
                else
                    viewHolder.myMatchRecordHfImg.setImageResource(R.drawable.my_match_record_hb);
            }
        } else {
            viewHolder.myMatchRecordHfImg.setVisibility(View.GONE);
            viewHolder.myMatchRecordHfText.setTextColor(Color.parseColor("#333333"));
        }
        // sign is shown whatever the result, with or without the icon.
        viewHolder.myMatchRecordHfText.setText(matchModel.sign);
        viewHolder.myMatchRecordTitle.setText(matchModel.title);

        String leftStatus = matchModel.left.status;
        String rightStatus = matchModel.right.status;

        // The cast holds only while these two segments sit in a LinearLayout. Their weights split
        // the bar between the left and right sides.
        LinearLayout.LayoutParams Lparams = (LinearLayout.LayoutParams) viewHolder.myMatchRecordProgressLeftMiddle.getLayoutParams();
        LinearLayout.LayoutParams Rparams = (LinearLayout.LayoutParams) viewHolder.myMatchRecordProgressRightMiddle.getLayoutParams();
        // The left percent is parsed as a float, then truncated, so "37.8" gives 37 and RPercent
        // 63. The two weights therefore start from a total of 100, and right.percent plays no part
        // in the width. A non-numeric percent throws NumberFormatException.
        int LPercent = (int) Float.parseFloat(matchModel.left.percent);
        int RPercent = (100 - LPercent);

        // Each of the four blocks handles one status pair, with one side "0" and the other "1" or
        // "2". The "0" side uses the gray drawables and the other side uses the drawables named
        // for its code (yellow for 1, blue for 2). The pairs exclude each other, so at most one
        // block runs. Any other pair leaves the backgrounds and weights from the previous bind.
        if (leftStatus.equals("0") && rightStatus.equals("1")) {
            viewHolder.myMatchRecordProgressLeftMiddle.setBackgroundResource(R.drawable.my_match_record_gray);
            viewHolder.myMatchRecordProgressRightMiddle.setBackgroundResource(R.drawable.my_match_record_yellow);
            // A 0% left side collapses its segment to weight 0 and paints both rounded end caps in
            // the right side's colour, so the bar reads as one solid colour. The middle marker is
            // hidden because there is no boundary to show.
            if (LPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_yellow);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_yellow);
                Lparams.weight = 0;
                Rparams.weight = 1;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else if (RPercent == 0) {
                // RPercent is 0 only when the left percent truncates to 100, for example "100".
                // This is the mirror case, with both caps in the left side's gray.
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                Lparams.weight = 1;
                Rparams.weight = 0;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else {
                // Both sides are non-zero, so each cap takes its own side's colour and the middle
                // marker image shows the boundary between them.
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_yellow);
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordProgressMiddle.setImageResource(R.drawable.gray_yellow);
                // The clamp keeps a thin side visible. A left of 5 gives weights 1:9 instead of
                // 5:95, and a left of 95 (right 5) gives 9:1. A left from 10 to 90 inclusive uses
                // the raw values, for example 37:63.
                if (LPercent < 10) {
                    Lparams.weight = 1;
                    Rparams.weight = 9;
                } else if (RPercent < 10) {
                    Lparams.weight = 9;
                    Rparams.weight = 1;
                } else {
                    Lparams.weight = LPercent;
                    Rparams.weight = RPercent;
                }
            }
        }

        // Same weight and cap rules as the block above, with status "2" on the right drawn in the
        // blue drawables.
        if (leftStatus.equals("0") && rightStatus.equals("2")) {
            viewHolder.myMatchRecordProgressLeftMiddle.setBackgroundResource(R.drawable.my_match_record_gray);
            viewHolder.myMatchRecordProgressRightMiddle.setBackgroundResource(R.drawable.my_match_record_blue);
            if (LPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_blue);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_blue);
                Lparams.weight = 0;
                Rparams.weight = 1;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else if (RPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                Lparams.weight = 1;
                Rparams.weight = 0;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_blue);
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordProgressMiddle.setImageResource(R.drawable.gray_bule);
                if (LPercent < 10) {
                    Lparams.weight = 1;
                    Rparams.weight = 9;
                } else if (RPercent < 10) {
                    Lparams.weight = 9;
                    Rparams.weight = 1;
                } else {
                    Lparams.weight = LPercent;
                    Rparams.weight = RPercent;
                }
            }
        }

        // Mirror of the first block with the left side coloured: a 0% left paints both caps gray,
        // and a 100% left paints both caps yellow.
        if (leftStatus.equals("1") && rightStatus.equals("0")) {
            viewHolder.myMatchRecordProgressLeftMiddle.setBackgroundResource(R.drawable.my_match_record_yellow);
            viewHolder.myMatchRecordProgressRightMiddle.setBackgroundResource(R.drawable.my_match_record_gray);
            if (LPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                Lparams.weight = 0;
                Rparams.weight = 1;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else if (RPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_yellow);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_yellow);
                Lparams.weight = 1;
                Rparams.weight = 0;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_yellow);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordProgressMiddle.setImageResource(R.drawable.yellow_gray);
                if (LPercent < 10) {
                    Lparams.weight = 1;
                    Rparams.weight = 9;
                } else if (RPercent < 10) {
                    Lparams.weight = 9;
                    Rparams.weight = 1;
                } else {
                    Lparams.weight = LPercent;
                    Rparams.weight = RPercent;
                }
            }
        }

        // Left side blue and right side gray, with the same weight and cap rules as the
        // yellow-left block.
        if (leftStatus.equals("2") && rightStatus.equals("0")) {
            viewHolder.myMatchRecordProgressLeftMiddle.setBackgroundResource(R.drawable.my_match_record_blue);
            viewHolder.myMatchRecordProgressRightMiddle.setBackgroundResource(R.drawable.my_match_record_gray);
            if (LPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_gray);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                Lparams.weight = 0;
                Rparams.weight = 1;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else if (RPercent == 0) {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_blue);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_blue);
                Lparams.weight = 1;
                Rparams.weight = 0;
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.GONE);
            } else {
                viewHolder.myMatchRecordProgressLeft.setBackgroundResource(R.drawable.round_match_record_left_blue);
                viewHolder.myMatchRecordProgressRight.setBackgroundResource(R.drawable.round_match_record_right_gray);
                viewHolder.myMatchRecordProgressMiddle.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordProgressMiddle.setImageResource(R.drawable.bule_gray);
                if (LPercent < 10) {
                    Lparams.weight = 1;
                    Rparams.weight = 9;
                } else if (RPercent < 10) {
                    Lparams.weight = 9;
                    Rparams.weight = 1;
                } else {
                    Lparams.weight = LPercent;
                    Rparams.weight = RPercent;
                }
            }
        }

        // The weights were changed on the existing params objects, and setting them back requests
        // a new layout so the new weights take effect.
        viewHolder.myMatchRecordProgressLeftMiddle.setLayoutParams(Lparams);
        viewHolder.myMatchRecordProgressRightMiddle.setLayoutParams(Rparams);

        // The labels show the raw percent strings, so "37.8" reads as 37.8% while the bar used 37.
        // The right label shows right.percent, which the code does not tie to 100 minus the left
        // value.
        viewHolder.myMatchRecordLeftPercent.setText(matchModel.left.percent + "%");
        // Each side reads as its title, a slash, then num followed by a people suffix.
        viewHolder.myMatchRecordLeftOther.setText(matchModel.left.title + "/" + matchModel.left.num + "人");
        viewHolder.myMatchRecordRightPercent.setText(matchModel.right.percent + "%");
        viewHolder.myMatchRecordRightOther.setText(matchModel.right.title + "/" + matchModel.right.num + "人");

        // With no answer, the explanation is shown as plain text if non-empty, and the view is
        // hidden otherwise. With an answer, the view is always shown, with the answer in a
        // highlight colour followed by the explanation.
        if (TextUtils.isEmpty(matchModel.answer)) {
            if (TextUtils.isEmpty(matchModel.explain)) {
                viewHolder.myMatchRecordEx.setVisibility(View.GONE);
            } else {
                viewHolder.myMatchRecordEx.setVisibility(View.VISIBLE);
                viewHolder.myMatchRecordEx.setText(matchModel.explain);
            }
        } else {
            viewHolder.myMatchRecordEx.setVisibility(View.VISIBLE);
            // The font tag wraps only the answer, so explain follows outside it.
            String explainHtml = "<font color=\"#F39800\">" + matchModel.answer + "</font>" + matchModel.explain;
            viewHolder.myMatchRecordEx.setText(CommentUtil.htmlToText(explainHtml));
        }

        // Only type exactly "pk" gets the PK label; every other value gets the other label.
        if (matchModel.type.equals("pk"))
            viewHolder.myMatchRecordBottomLeft.setText("疯狂PK赛");
        else
            viewHolder.myMatchRecordBottomLeft.setText("疯狂竞猜");

    }

    /**
     * Reads the shared list each time, so the count follows the caller's current contents.
     */
    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Receives clicks from every row, since onCreateViewHolder attaches the adapter to each
     * inflated view; the body takes no action on them.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Holds one row's child views. Being static, it keeps no reference to an adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated row itself, the same object passed to super as itemView.
         */
        public View rootView;
        @BindView(R.id.my_match_record_ex)
        TextView myMatchRecordEx;
        @BindView(R.id.my_match_record_bottom_left)
        TextView myMatchRecordBottomLeft;
        @BindView(R.id.my_match_record_left_other)
        TextView myMatchRecordLeftOther;
        @BindView(R.id.my_match_record_right_other)
        TextView myMatchRecordRightOther;
        @BindView(R.id.my_match_record_left_percent)
        TextView myMatchRecordLeftPercent;
        @BindView(R.id.my_match_record_right_percent)
        TextView myMatchRecordRightPercent;
        @BindView(R.id.my_match_record_progress_left)
        View myMatchRecordProgressLeft;
        @BindView(R.id.my_match_record_progress_left_middle)
        View myMatchRecordProgressLeftMiddle;
        @BindView(R.id.my_match_record_progress_middle)
        ImageView myMatchRecordProgressMiddle;
        @BindView(R.id.my_match_record_progress_right_middle)
        View myMatchRecordProgressRightMiddle;
        @BindView(R.id.my_match_record_progress_right)
        View myMatchRecordProgressRight;
        @BindView(R.id.my_match_record_right_top)
        TextView myMatchRecordRightTop;
        @BindView(R.id.my_match_record_hf_img)
        ImageView myMatchRecordHfImg;
        @BindView(R.id.my_match_record_hf_text)
        TextView myMatchRecordHfText;
        @BindView(R.id.my_match_record_title)
        TextView myMatchRecordTitle;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

}
