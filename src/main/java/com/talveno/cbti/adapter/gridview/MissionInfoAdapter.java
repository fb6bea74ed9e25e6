/*
 * Fills a mission grid from MissionInfoModel items, choosing one of two row layouts by position
 * alone. getItemViewType and getView both go through getViewType, which also writes the shared
 * leftAligned flag that getView reads straight after. Each row's holder is bound by ButterKnife
 * when the layout is first inflated, then read back from the view tag on reuse. Visibility, text,
 * image loading and label style are applied again for every row, because a recycled row still
 * carries its earlier state.
 */
package com.talveno.cbti.adapter.gridview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MissionInfoModel;

import java.util.List;

/**
 * Grid adapter that switches between two row layouts by position. Several fields hold the first
 * position of a repeating pattern, so how a row looks depends only on its position.
 */
public class MissionInfoAdapter extends BaseAdapter {
    private List<MissionInfoModel> models;
    private Context context;
    /**
     * First position that gets the second layout. Every third position after it matches too,
     * giving 1, 4, 7, 10 and so on.
     */
    private int nextViewTypeIndex = 1;
    /**
     * Head markers show at positions 5, 11, 17... and 6, 12, 18... Each field is the first
     * position of its series, which repeats every 6.
     */
    private int nextHeadIndexA = 5;
    private int nextHeadIndexB = 6;
    /**
     * Set for every second-layout row, so those rows alternate arrow images: position 1 gets
     * the right image, 4 the left, 7 the right.
     */
    private boolean leftAligned = false;
    /**
     * Holds the constructor's third argument and is compared with position + 1 to hide one arrow.
     * Example: with 8, row 7 is a second-layout row, (7 - 1) / 3 = 2 is even, so it points right
     * and hides its right arrow. If lastPosition - 1 is a first-layout row, nothing is hidden.
     */
    private int lastPosition;



    /**
     * The third argument is never inflated; it is only stored as lastPosition.
     */
    public MissionInfoAdapter(List<MissionInfoModel> models, Context context, int layout) {

        this.models = models;
        this.context = context;
        this.lastPosition = layout;

    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps getViewType's 1 or 2 to type ids 0 or 1, within getViewTypeCount. The list offers a
        // convertView only to a row of the same id, which is what keeps the tag casts in getView
        // correct. Calling this also updates leftAligned.
        return getViewType(position) - 1;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Runs first for every row because it also sets leftAligned for this position.
        int viewType = getViewType(position);
        MissionInfoModel model = models.get(position);
        ViewHolder viewHolder = null;
        ViewHolder1 viewHolder1 = null;

        // A fresh row inflates the layout for its type and binds a new holder, stored as the tag.
        // A reused row takes its holder from the tag, whose class matches because reuse follows
        // the item view type.
        if (convertView == null) {
            if (viewType == 1) {
                convertView = View.inflate(context, R.layout.item_mission_info, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                convertView = View.inflate(context, R.layout.item_mission_info1, null);
                viewHolder1 = new ViewHolder1(convertView);
                convertView.setTag(viewHolder1);
            }
        } else {
            if (viewType == 1) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                viewHolder1 = (ViewHolder1) convertView.getTag();
            }
        }

        // Only first-layout rows have a head marker. Positions in both head series are never
        // second-layout rows: 5 and 6 leave remainders 1 and 2 after subtracting 1 and dividing by
        // 3, and adding 6 keeps those remainders.
        if (viewType == 1) {
            // Handling for ViewHolder
            if (position >= nextHeadIndexA && (position - nextHeadIndexA) % 6 == 0) {
                viewHolder.missionInfoItemHead.setVisibility(View.VISIBLE);
            } else if(position >= nextHeadIndexB && (position - nextHeadIndexB) % 6 == 0) {
                viewHolder.missionInfoItemHead.setVisibility(View.VISIBLE);
            } else {
                // Resetting the marker clears one left on a recycled row. INVISIBLE keeps its
                // space, so row heights stay the same.
                viewHolder.missionInfoItemHead.setVisibility(View.INVISIBLE);
            }
            // When show is false, the main block is hidden but keeps its space, so the cell shows
            // as a gap. Title, image and style are then left as they were.
            if (model.show) {
                viewHolder.itemMissionInfoMain.setVisibility(View.VISIBLE);
                viewHolder.missionInfoItemName.setText(model.title);
                Glide.with(context).load(model.pic).into(viewHolder.missionInfoItemImg);
                // Only "0", "1" and "2" change the label style: "0" gets the rounded button with
                // white text, while "1" and "2" get the empty background with light grey text. Any
                // other status keeps the background and colour the recycled row had. A null status
                // throws NullPointerException.
                switch (model.status) {
                    case "0":
                    case "1":
                    case "2":
                        switch (model.status) {
                            case "0":
                                viewHolder.missionInfoItemLing.setBackgroundResource(R.drawable.round_mission_button);
                                viewHolder.missionInfoItemLing.setTextColor(Color.parseColor("#ffffff"));
                                break;
                            case "2":
                            case "1":
                                viewHolder.missionInfoItemLing.setBackgroundResource(R.drawable.empty_bg);
                                viewHolder.missionInfoItemLing.setTextColor(Color.parseColor("#F2F2F2"));
                                break;
                        }
                        break;
                }
                // The subtitle is set for every status, including those the switch skips.
                viewHolder.missionInfoItemLing.setText(model.subtitle);

            } else {
                viewHolder.itemMissionInfoMain.setVisibility(View.INVISIBLE);
            }


        } else {
            // Handling for ViewHolder1
            viewHolder1.missionInfoItemLeftImg.setVisibility(View.VISIBLE);
            viewHolder1.missionInfoItemRightImg.setVisibility(View.VISIBLE);
            // Both arrows were just made visible because a recycled row may still hide one from
            // its earlier position. leftAligned then picks the image: true puts mission_right on
            // both sides, false puts mission_left.
            if (leftAligned) {
                viewHolder1.missionInfoItemLeftImg.setImageResource(R.drawable.mission_right);
                viewHolder1.missionInfoItemRightImg.setImageResource(R.drawable.mission_right);
                // Only the row at lastPosition - 1 hides an arrow: the right one here, the left
                // one in the other branch.
                if (lastPosition == position + 1) {
                    viewHolder1.missionInfoItemRightImg.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder1.missionInfoItemLeftImg.setImageResource(R.drawable.mission_left);
                viewHolder1.missionInfoItemRightImg.setImageResource(R.drawable.mission_left);
                if (lastPosition == position + 1) {
                    viewHolder1.missionInfoItemLeftImg.setVisibility(View.INVISIBLE);
                }
            }
            if (model.show) {
                viewHolder1.itemMissionInfoMain.setVisibility(View.VISIBLE);
                viewHolder1.itemMissionInfoMain.setVisibility(View.VISIBLE);
                viewHolder1.missionInfoItemName.setText(model.title);
                Glide.with(context).load(model.pic).into(viewHolder1.missionInfoItemImg);
                // Same label styling as the first-layout branch, with the same gaps for other or
                // null statuses.
                switch (model.status) {
                    case "0":
                    case "1":
                    case "2":
                        switch (model.status) {
                            case "0":
                                viewHolder1.missionInfoItemLing.setBackgroundResource(R.drawable.round_mission_button);
                                viewHolder1.missionInfoItemLing.setTextColor(Color.parseColor("#ffffff"));
                                break;
                            case "2":
                            case "1":
                                viewHolder1.missionInfoItemLing.setBackgroundResource(R.drawable.empty_bg);
                                viewHolder1.missionInfoItemLing.setTextColor(Color.parseColor("#F2F2F2"));
                                break;
                        }
                        break;
                }
                viewHolder1.missionInfoItemLing.setText(model.subtitle);

            } else {
                viewHolder1.itemMissionInfoMain.setVisibility(View.INVISIBLE);
            }


        }

        return convertView;
    }

    /**
     * Returns 2 for nextViewTypeIndex and every third position after it, and sets leftAligned for
     * that position. The same position always gives the same result.
     */
    public int getViewType(int position) {

        if (position >= nextViewTypeIndex && (position - nextViewTypeIndex) % 3 == 0) {
            // Example: position 7 gives (7 - 1) / 3 = 2, which is even, so true. Position 10 gives
            // 3, which is odd, so false. Positions below nextViewTypeIndex never match, so
            // position 0 always uses the first layout.
            leftAligned = ((position - nextViewTypeIndex) / 3) % 2 == 0; // Alignment for this ViewHolder1
            return 2;
        } else {
            return 1;
        }
    }



    /**
     * First-layout views, filled by ButterKnife's generated binding. The layout must hold every id
     * below, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.mission_info_item_img)
        ImageView missionInfoItemImg;
        @BindView(R.id.mission_info_item_name)
        TextView missionInfoItemName;
        @BindView(R.id.mission_info_item_num)
        TextView missionInfoItemNum;
        @BindView(R.id.mission_info_item_ling)
        TextView missionInfoItemLing;
        @BindView(R.id.mission_info_item_head)
        ImageView missionInfoItemHead;
        @BindView(R.id.item_mission_info_main)
        LinearLayout itemMissionInfoMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Second-layout views: adds left and right arrow images and has no head marker.
     */
    static class ViewHolder1 {
        @BindView(R.id.mission_info_item_left_img)
        ImageView missionInfoItemLeftImg;
        @BindView(R.id.mission_info_item_img)
        ImageView missionInfoItemImg;
        @BindView(R.id.mission_info_item_name)
        TextView missionInfoItemName;
        @BindView(R.id.mission_info_item_num)
        TextView missionInfoItemNum;
        @BindView(R.id.mission_info_item_right_img)
        ImageView missionInfoItemRightImg;
        @BindView(R.id.mission_info_item_ling)
        TextView missionInfoItemLing;
        @BindView(R.id.item_mission_info_main)
        LinearLayout itemMissionInfoMain;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
