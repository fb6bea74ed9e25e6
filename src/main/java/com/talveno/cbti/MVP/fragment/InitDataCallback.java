/*
 * Handles the reply to the fragment's init request. The JSON in data becomes the fragment's
 * initModel, and its isevaluate field picks one of two screens. With "N", a
 * SleepEvaluationFragment fills the child container and the normal content is hidden. Otherwise
 * any child shown earlier is removed, and the content, the step view and the three sub-fragments
 * get the model. A failed request shows the fragment's no-data view.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.Gson;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.SleepEvaluationFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class InitDataCallback implements Callback {
    final DoctorAdviceFragment fragment;

    InitDataCallback(DoctorAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data must be a String; any other type throws ClassCastException here.
        onYiZhuLoaded(result, code, (String) data);
    }

    public void onYiZhuLoaded(String result, String code, String data) {
        // onEdit is called before the reply is parsed, so it runs even if parsing then throws.
        fragment.onEdit();
        Gson gson = new Gson();
        // Gson returns null for a null or empty data string, and the isevaluate read below then
        // throws NullPointerException.
        fragment.initModel = gson.fromJson(data, YiZhuInitModel.class);
        // "N".equals sends a missing (null) isevaluate to the content branch, not the evaluation
        // branch.
        if ("N".equals(fragment.initModel.isevaluate)) {
            FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.ac_up, R.anim.ac_down, R.anim.ac_up, R.anim.ac_down);
            fragment.currentFragment = SleepEvaluationFragment.newInstance(fragment.initModel);
            ft.replace(R.id.container, fragment.currentFragment);
            // commitAllowingStateLoss lets this callback commit even after the fragment's state
            // was saved, though such a change can be lost on restore.
            ft.commitAllowingStateLoss();
            fragment.ll_content.setVisibility(View.GONE);
            // Whenever the evaluation screen is shown, badgeHidden becomes 1 and a "yizhuBadgeNum"
            // event with count 0 is posted.
            fragment.badgeHidden = 1;
            EventBus.getDefault().post(new EventBusModel("yizhuBadgeNum", 0));
        } else {
            fragment.badgeHidden = 0;
            // Only a child put there by an earlier "N" reply is removed; with none, no transaction
            // is made.
            if (fragment.currentFragment != null) {
                FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.ac_up, R.anim.ac_down, R.anim.ac_up, R.anim.ac_down);
                ft.remove(fragment.currentFragment);
                ft.commitAllowingStateLoss();
            }

            fragment.tv_vip_tips_title.setText(fragment.initModel.vip_title);
            fragment.tv_vip_tips_subtitle.setText(fragment.initModel.vip_subtitle);
            fragment.showStepView(fragment.initModel.tasknum, fragment.initModel.tasktips);

            if (fragment.resumeRefresh) {
                fragment.resumeRefresh = false;
            }

            fragment.ll_content.setVisibility(View.VISIBLE);
            fragment.trainFragment.setInitModel(fragment.initModel);
            fragment.evaluateFragment.setInitModel(fragment.initModel);
            fragment.medicineFragment.setInitModel(fragment.initModel);
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        fragment.showNoData();
    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onStart(int what) {

    }
}
