/*
 * Turns a tap on a sleep-scheme task row into navigation, using the task type string and the row
 * position. A user whose isVip is not "Y" gets the pay panel instead. The activity hands the
 * adapter this model's own task list, so position indexes the tapped row's task.
 */
package com.talveno.cbti.packagening.Activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Adapter.AdapterTask;
import com.talveno.cbti.packagening.entity.SleepSchemeDaysModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.common_lib.CommentUtil;

class SchemeTaskClickListener implements AdapterTask.OnTaskClickListener {
    final SleepSchemeDaysActivity activity;
    final SleepSchemeDaysModel model;
    
    SchemeTaskClickListener(SleepSchemeDaysActivity activity, SleepSchemeDaysModel model) {
        this.activity = activity;
        this.model = model;
    }
    
    @Override
    public void onItemClick(String type, int position) {
        // isVip is set by showSchemeDays from the most recent response, so the check follows the
        // last loaded day.
        if (CommentUtil.isEquals(activity.isVip, "Y")) {
            // Any type not listed falls out of the switch with no action.
            switch (type) {
                case "eva":
                    //测评
                    Intent intent = new Intent(activity, EvaluateNewActivity.class);
                    // position must be a valid index into the task list; that task's dataid
                    // travels under "evaids".
                    intent.putExtra("evaids", model.getTasklist().get(position).getDataid());
                    activity.startActivity(intent);
                    break;
                case "sleep":
                    //睡眠日记
                    if ("Y".equals(App.getUserData().getIslogin())) {
                        Intent sleepIntent = new Intent(activity, SleepDiaryActivity.class);
                        // nowDate is null until the calendar picks a day, so this extra may carry
                        // null.
                        sleepIntent.putExtra("nowdate", activity.nowDate);
                        activity.startActivity(sleepIntent);
                    } else {
                        LoginUtil.login(activity, "10", false);
                    }
                    break;
                case "medicine":
                    //记药
                    if ("Y".equals(App.getUserData().getIslogin())) {
                        Intent medicinenIntent = new Intent(activity, RecordMedicineActivity.class);
                        medicinenIntent.putExtra("nowdate", activity.nowDate);
                        activity.startActivity(medicinenIntent);
                    } else {
                        LoginUtil.login(activity, "10", false);
                    }
                    break;
                case "music":
                    //音乐
                    activity.startActivity(MusicNew2Activity.class);
                    break;
                case "kepu":
                case "video":
                case "evaluate":
                    Intent evaluateIntent = new Intent();
                    // The kepu, video and evaluate cases share BxkcInfoActivity; the type extra is
                    // the task's datatype, not the switch key.
                    evaluateIntent.putExtra("type", model.getTasklist().get(position).getDatatype());
                    evaluateIntent.putExtra("dataId", model.getTasklist().get(position).getDataid());
                    evaluateIntent.setClass(activity, BxkcInfoActivity.class);
                    activity.startActivity(evaluateIntent);
                    break;
            }
        } else {
            activity.mainpayRL.setVisibility(View.VISIBLE);
        }
    }
}
