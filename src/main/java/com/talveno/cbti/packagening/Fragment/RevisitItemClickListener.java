/*
 * Opens the medical revisit step screen for a tapped history item, choosing the step from the
 * item's status.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;

//定义类进行click事件
class RevisitItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final FragmentZJKY fragmentzjky;

    RevisitItemClickListener(FragmentZJKY zjky) {
        this.fragmentzjky=zjky;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes FragmentZJKY.historyList, so it must match the adapter's data order; a
        // null status would throw here.
        String status = fragmentzjky.historyList.get(position).getStatus();
        // Statuses "3" and "5" open step3 and "4" opens step4, while any other status does
        // nothing; both paths pass the item's revisit id and an empty pushjson.
        if (status.equals("3") || status.equals("5")) {
            Intent intent = new Intent(fragmentzjky.getActivity(), MedicalRevisitStepActivity.class);
            intent.putExtra("revisit_step", "step3");//回访问步骤
            intent.putExtra("value_of_revisitid", fragmentzjky.historyList.get(position).getRevisitid());
            intent.putExtra("pushjson", "");
            fragmentzjky.startActivity(intent);
        } else if (status.equals("4")) {
            Intent intent5 = new Intent(fragmentzjky.getActivity(), MedicalRevisitStepActivity.class);
            intent5.putExtra("revisit_step", "step4");//回访问步骤
            intent5.putExtra("value_of_revisitid", fragmentzjky.historyList.get(position).getRevisitid());
            intent5.putExtra("pushjson", "");
            fragmentzjky.startActivity(intent5);

        }
    }
}
