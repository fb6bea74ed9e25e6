/*
 * Shows task rows in a RecyclerView, each with a title, a finish mark, one or two reward badges
 * and an optional text line. onCreateViewHolder inflates the row and makes the adapter itself the
 * row's click listener. onBindViewHolder fills the row and tags its root view with the position.
 * onClick reads that tag back and passes the position to the listener given through
 * setOnItemClickListener. Clicks made before a listener is set are dropped.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.RewardModel;
import com.talveno.cbti.model.TaskRewardListModel;

import java.util.List;

public class MissionAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The caller's list, stored as is; changes to it appear only after the caller notifies the
     * adapter.
     */
    private List<TaskRewardListModel> tasks;
    private Context context;
    private MissionAdapter.OnItemClickListener itemClickListener;

    public MissionAdapter(List<TaskRewardListModel> tasks, Context context ){
        this.tasks = tasks;
        this.context = context;
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener serves every row; the clicked row's position comes from the view tag set in
        // onBindViewHolder, not from the holder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is set again on every bind, so a recycled row reports its current position;
        // onClick casts this tag back to int.
        viewHolder.rootView.setTag(position);
        TaskRewardListModel data = tasks.get(position);
        // Any status other than exactly "N" shows the finish image; a null status makes equals
        // throw NullPointerException.
        if( data.status.equals("N")){
            viewHolder.itemMissionFinishImg.setVisibility(View.GONE);
        }else{
            viewHolder.itemMissionFinishImg.setVisibility(View.VISIBLE);
        }
        viewHolder.itemMissionTitle.setText(data.title);
        // reward needs at least one entry, or get(0) throws; the first entry fills the smb views.
        RewardModel reward = data.reward.get(0);
        // A null type makes the String switch throw NullPointerException. An unknown type leaves
        // the smb views as the row was last bound.
        switch (reward.type){
            case "coin":{
                viewHolder.itemMissionSmbImg.setVisibility(View.VISIBLE);
                viewHolder.itemMissionSmbImg.setImageResource(R.drawable.z_bi);
                viewHolder.itemMissionSmbNumber.setTextColor(Color.parseColor("#7A4FD1"));
                // Coin and wallet put "x" before the amount, e.g. num 5 shows "x5".
                viewHolder.itemMissionSmbNumber.setText("x" + reward.num);
                break;
            }
            case "wallet":{
                viewHolder.itemMissionSmbImg.setVisibility(View.VISIBLE);
                viewHolder.itemMissionSmbImg.setImageResource(R.drawable.j_bi);
                viewHolder.itemMissionSmbNumber.setTextColor(Color.parseColor("#FFCB08"));
                viewHolder.itemMissionSmbNumber.setText("x" + reward.num);
                break;
            }
            case "vip":{
                viewHolder.itemMissionSmbImg.setVisibility(View.GONE);
                viewHolder.itemMissionSmbNumber.setTextColor(Color.parseColor("#FFCB08"));
                // vip hides the icon and shows num with no "x" before it.
                viewHolder.itemMissionSmbNumber.setText(reward.num);
                break;
            }
            default:{
                break;
            }
        }
        // Only entries 0 and 1 are shown, and any further rewards are ignored; with a single
        // reward the whole rmb block is hidden.
        if (data.reward.size() == 1){
            viewHolder.itemMissionRmbShow.setVisibility(View.GONE);
        }else{
            viewHolder.itemMissionRmbShow.setVisibility(View.VISIBLE);
            RewardModel reward1 = data.reward.get(1);
            // Applies the same type mapping as the first reward, this time to the rmb views.
            switch (reward1.type){
                case "coin":{
                    viewHolder.itemMissionRmbImg.setVisibility(View.VISIBLE);
                    viewHolder.itemMissionRmbImg.setImageResource(R.drawable.z_bi);
                    viewHolder.itemMissionRmbNumber.setTextColor(Color.parseColor("#7A4FD1"));
                    viewHolder.itemMissionRmbNumber.setText("x" + reward1.num);
                    break;
                }
                case "wallet":{
                    viewHolder.itemMissionRmbImg.setVisibility(View.VISIBLE);
                    viewHolder.itemMissionRmbImg.setImageResource(R.drawable.j_bi);
                    viewHolder.itemMissionRmbNumber.setTextColor(Color.parseColor("#FFCB08"));
                    viewHolder.itemMissionRmbNumber.setText("x" + reward1.num);
                    break;
                }
                case "vip":{
                    viewHolder.itemMissionRmbImg.setVisibility(View.GONE);
                    viewHolder.itemMissionRmbNumber.setTextColor(Color.parseColor("#FFCB08"));
                    viewHolder.itemMissionRmbNumber.setText(reward1.num);
                    break;
                }
                default:{
                    break;
                }
            }
        }
        // Null or empty content hides the text line, as TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(data.content)){
            viewHolder.itemMissionTime.setVisibility(View.VISIBLE);
            viewHolder.itemMissionTime.setText(data.content);
        }else{
            viewHolder.itemMissionTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取position
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        ViewHolder(View view) {
            super(view);
            // The inflated row itself, which carries the position tag and the click listener.
            rootView=view;
            ButterKnife.bind(this, view);

        }

        @BindView(R.id.item_mission_title)
        TextView itemMissionTitle;
        @BindView(R.id.item_mission_smb_number)
        TextView itemMissionSmbNumber;
        @BindView(R.id.item_mission_smb_show)
        LinearLayout itemMissionSmbShow;
        @BindView(R.id.item_mission_rmb_number)
        TextView itemMissionRmbNumber;
        @BindView(R.id.item_mission_rmb_show)
        LinearLayout itemMissionRmbShow;
        @BindView(R.id.item_mission_finish_img)
        ImageView itemMissionFinishImg;
        @BindView(R.id.item_mission_smb_img)
        ImageView itemMissionSmbImg;
        @BindView(R.id.item_mission_rmb_img)
        ImageView itemMissionRmbImg;
        @BindView(R.id.item_mission_time)
        TextView itemMissionTime;
    }

    /**
     * Receives the clicked row view and the position tagged on it at bind time.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
