/*
 * Handles a tap on one evaluation item according to its bean's type and status. It then marks the
 * fragment for refresh and posts a refresh event on the default EventBus.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.AgentWebX5Activity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.activity.EvaluateReportActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YizhuEvaluateModel;

import de.greenrobot.event.EventBus;

class EvaluateItemClickListener implements View.OnClickListener {
    final EvaluateRequestCallback outer;
    final YizhuEvaluateModel.SleepevaBean bean;
    EvaluateItemClickListener(EvaluateRequestCallback instance, YizhuEvaluateModel.SleepevaBean bean){
        this.outer = instance;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        // A "diary" item opens the sleep diary. An "evaluate" item with status "Y" starts the
        // report screen with evaids and also opens gourl in AgentWebX5Activity. Any other status
        // starts a new evaluation with evaids.
        if ("diary".equals(bean.type)) {
            this.outer.fragment.startActivityByClass(SleepDiaryActivity.class);//睡眠日记
        } else if ("evaluate".equals(bean.type)) {
            if ("Y".equals(bean.status)) {
                //已经做过测评的，打开测评报告，并由webview加载gourl
                Intent intent = new Intent(this.outer.fragment.getActivity(), EvaluateReportActivity.class);
                intent.putExtra("evaids", bean.evaids);
                this.outer.fragment.startActivity(intent);
                AgentWebX5Activity.start(this.outer.fragment.getActivity(), bean.gourl);
            } else {
                Intent intent1 = new Intent(this.outer.fragment.getActivity(), EvaluateNewActivity.class);
                intent1.putExtra("evaids", bean.evaids);
                this.outer.fragment.startActivity(intent1);
            }
        }
        // These two steps run on every tap, including types other than "diary" and "evaluate",
        // which start no screen.
        this.outer.fragment.needsRefresh = true;
        EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
    }
}
