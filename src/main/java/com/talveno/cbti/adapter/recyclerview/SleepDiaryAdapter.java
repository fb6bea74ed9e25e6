/*
 * Lays out SleepDiaryQuestions as cells with divider lines, a title, an optional picture and the
 * current answer. Answers arrive through setAnswers as a map whose values are matched to questions
 * by id, "t" plus the question's diary id; a matched answer fills the value and unit texts in
 * white, and an unmatched question shows the "请选择" placeholder in gray. Row clicks reach this
 * adapter through each root view, which carries its position as tag, and go on to the
 * OnItemClickListener; the help button gets a SleepDiaryClickListener built from the adapter, the
 * position and the question. setQuestions and setAnswers both replace their field and redraw every
 * row.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DiaryAnswer;
import com.talveno.cbti.model.SleepDiaryQuestions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 睡眠日记适配器
 */

public class SleepDiaryAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Replaced whole by setQuestions; null is allowed and counts as zero rows.
     */
    private List<SleepDiaryQuestions> questions;
    private Context context;
    /**
     * Starts empty, so before setAnswers every row shows the placeholder; only the values are
     * searched, and keys play no part in matching.
     */
    private Map<String, DiaryAnswer> answers = new HashMap<>();
    /**
     * Set by setOnItemHelpClickListener; null until then.
     */
    OnHelpClickListener helpClickListener;

    public SleepDiaryAdapter(List<SleepDiaryQuestions> questions, Context context) {
        this.questions = questions;
        this.context = context;
    }

    public void setQuestions(List<SleepDiaryQuestions> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_diary, parent, false);
        // The adapter itself handles the row click, so one listener serves all rows and onClick
        // reads the position from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Stored on every bind so onClick gets the position this holder was last bound at.
        myViewHolder.rootView.setTag(position);
        final SleepDiaryQuestions question = questions.get(position);
        myViewHolder.tv_line_left.setVisibility(View.VISIBLE);
        myViewHolder.tv_line_top.setVisibility(View.VISIBLE);
        // 隐藏分割线
        if (position != 0) {

            // Position 0 keeps all lines, 1 hides the left line, even positions from 2 hide the
            // top one, and odd positions from 3 hide both. Both lines are made visible first, so a
            // reused holder does not keep lines hidden at an earlier position.
            if (position == 1) {

                myViewHolder.tv_line_left.setVisibility(View.GONE);
            } else {

                if (position % 2 == 0) {

                    myViewHolder.tv_line_top.setVisibility(View.GONE);
                } else {

                    myViewHolder.tv_line_left.setVisibility(View.GONE);
                    myViewHolder.tv_line_top.setVisibility(View.GONE);
                }

            }
        }

        // 问号按钮
        myViewHolder.rl_help.setOnClickListener(new SleepDiaryClickListener(this,position,question));
        //加载标题
        String title = question.getTitle();
        if (!TextUtils.isEmpty(title)) {
            myViewHolder.tv_title.setText(title);
            myViewHolder.tv_title2.setText(title);
        }
        //获取图片url并进行设置
        String url = question.getPicurl();
        if (!TextUtils.isEmpty(url)) {
            // Glide loads the picture asynchronously into imageView and cancels any earlier load
            // on that view.
            com.bumptech.glide.Glide.with(context).load(url).into(myViewHolder.imageView);
        }
        //遍历map找到id对应的答案
        String id = "t" + question.getDiaryid();
        // Answer ids carry a "t" prefix: question diary id 5 matches an answer whose getId() is
        // "t5".
        DiaryAnswer answer = null;
        // Every entry is checked with no break, so if several answers share the id, the last one
        // met in the map's iteration order wins; the scan is linear in the map size on each bind.
        for(String key : answers.keySet()){
            DiaryAnswer answerModel = answers.get(key);
            if(id.equals(answerModel.getId())){
                answer = answerModel;
            }
        }
        if(answer != null){
            //加载显示框内的值
            String unit = question.getUnit();
            // Any unit other than "无" is split into labels; split takes a regex, hence the escaped
            // pipe.
            if (!unit.equals("无")) {
                //分开单位，格式为xx|xx
                String[] str = unit.split("\\|");
                if (str.length == 1) {
                    //单个单位
                    myViewHolder.tv_hour_value.setVisibility(View.VISIBLE);
                    // With one label, for example hour value "7" and unit "小时", tv_hour_value2
                    // reads "7小时" and the minute views are hidden.
                    myViewHolder.tv_hour_value2.setVisibility(View.VISIBLE);
                    myViewHolder.tv_hour_unit.setVisibility(View.VISIBLE);
                    myViewHolder.tv_min_value.setVisibility(View.GONE);
                    myViewHolder.tv_min_unit.setVisibility(View.GONE);

                    myViewHolder.tv_hour_value.setTextColor(Color.WHITE);
                    // Answered rows use alpha ff here, where the placeholder uses 80 for the same
                    // color.
                    myViewHolder.tv_hour_value2.setTextColor(Color.parseColor("#fffefefe"));

                    myViewHolder.tv_hour_value.setText(answer.getHourValue());
                    String value2 = answer.getHourValue()+str[0];
                    myViewHolder.tv_hour_value2.setText(value2);

                    myViewHolder.tv_hour_unit.setText(str[0]);
                }
                // Two labels: values "7" and "30" with unit "小时|分钟" make tv_hour_value2 read
                // "7小时30分钟", and the minute pair is shown too.
                if (str.length == 2) {
                    //两个单位（同时显示分钟）
                    myViewHolder.tv_hour_value.setVisibility(View.VISIBLE);
                    myViewHolder.tv_hour_value2.setVisibility(View.VISIBLE);
                    myViewHolder.tv_hour_unit.setVisibility(View.VISIBLE);
                    myViewHolder.tv_min_value.setVisibility(View.VISIBLE);
                    myViewHolder.tv_min_unit.setVisibility(View.VISIBLE);

                    myViewHolder.tv_hour_value.setTextColor(Color.WHITE);
                    myViewHolder.tv_hour_value2.setTextColor(Color.parseColor("#fffefefe"));

                    myViewHolder.tv_hour_value.setText(answer.getHourValue());
                    String value2 = answer.getHourValue()+str[0]+answer.getMinValue()+str[1];
                    myViewHolder.tv_hour_value2.setText(value2);

                    myViewHolder.tv_hour_unit.setText(str[0]);
                    myViewHolder.tv_min_value.setText(answer.getMinValue());
                    myViewHolder.tv_min_unit.setText(str[1]);
                }
            }else{
                //无 格式类型
                myViewHolder.tv_hour_value.setVisibility(View.VISIBLE);
                myViewHolder.tv_hour_value2.setVisibility(View.VISIBLE);
                // Without a unit both value views show getHourValue() alone, and all unit and
                // minute views are hidden.
                myViewHolder.tv_hour_unit.setVisibility(View.GONE);
                myViewHolder.tv_min_value.setVisibility(View.GONE);
                myViewHolder.tv_min_unit.setVisibility(View.GONE);

                myViewHolder.tv_hour_value.setTextColor(Color.WHITE);
                myViewHolder.tv_hour_value2.setTextColor(Color.parseColor("#fffefefe"));

                myViewHolder.tv_hour_value.setText(answer.getHourValue());
                myViewHolder.tv_hour_value2.setText(answer.getHourValue());
            }

        }else{
            //初始化界面
            myViewHolder.tv_hour_value.setVisibility(View.VISIBLE);
            // Every visibility and color is set again because a reused holder may still show
            // another row's answer.
            myViewHolder.tv_hour_value2.setVisibility(View.VISIBLE);
            myViewHolder.tv_hour_unit.setVisibility(View.GONE);
            myViewHolder.tv_min_value.setVisibility(View.GONE);
            myViewHolder.tv_min_unit.setVisibility(View.GONE);
            // The placeholder gray is read through the App.getInstance() resources, not through
            // the passed context.
            myViewHolder.tv_hour_value.setTextColor(App.getInstance().getResources().getColor((R.color.sleep_diary_gray3)));
            myViewHolder.tv_hour_value2.setTextColor(Color.parseColor("#80fefefe"));
            myViewHolder.tv_hour_value.setText("请选择");
            myViewHolder.tv_hour_value2.setText("请选择");
        }

    }

    @Override
    public int getItemCount() {
        if (questions == null)
            return 0;
        return questions.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position set in onBindViewHolder, unboxed by the int cast.
        int position = (int) v.getTag();
        // Clicks before setOnItemClickListener are dropped.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //更新答案map
    public void setAnswers( Map<String, DiaryAnswer> map){
        // The map is kept by reference, so later edits to it appear only after another notify; all
        // rows are redrawn because any question may have gained an answer.
        answers = map;
        notifyDataSetChanged();
    }

    public void setOnItemHelpClickListener(OnHelpClickListener listener) {
        helpClickListener = listener;
    }

    public interface OnHelpClickListener {
        void onHelpClick(View view, int position, String title, String body);
    }
    /**
     * Views are filled by ButterKnife.bind in the constructor, so they are ready before the first
     * onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        @BindView(R.id.tv_line_top)
        TextView tv_line_top;
        @BindView(R.id.tv_line_bottom)
        TextView tv_line_bottom;
        @BindView(R.id.tv_line_left)
        TextView tv_line_left;
        @BindView(R.id.tv_line_right)
        TextView tv_line_right;
        @BindView(R.id.rl_help)
        RelativeLayout rl_help;
        @BindView(R.id.tv_hour_value)
        TextView tv_hour_value;
        @BindView(R.id.sleep_diary_time)
        TextView tv_hour_value2;
        @BindView(R.id.tv_hour_unit)
        TextView tv_hour_unit;
        @BindView(R.id.tv_min_value)
        TextView tv_min_value;
        @BindView(R.id.tv_min_unit)
        TextView tv_min_unit;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sleep_title)
        TextView tv_title2;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.sleep_diary_img)
        ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }
}
