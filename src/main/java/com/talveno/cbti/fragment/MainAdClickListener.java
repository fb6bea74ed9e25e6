/*
 * Handles a tap on the main-screen ad. The fragment's activeId picks the target, and then
 * click_main_ad_close and main_show_pop are posted on EventBus in every branch.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

class MainAdClickListener implements View.OnClickListener {
    final MainAdFragment fragment;

    MainAdClickListener(MainAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // For id "0", a user whose islogin is "Y" goes to the task screen. Anyone else is sent to
        // LoginUtil.login with these arguments.
        if (CommentUtil.isEquals(this.fragment.activeId, "0")) {
            if ("Y".equals(App.getUserData().getIslogin())) {
                this.fragment.startActivityByClass(TaskActivity.class);
            } else {
                LoginUtil.login(this.fragment.getHostContext(), "12", false);
            }
        } else if (CommentUtil.isEquals(this.fragment.activeId, "000")) {
            // Checked only after "0" fails. Id "000" opens the training video list with no extras.
            this.fragment.startActivityByClass(TrainVideoListActivity.class);
        } else {
            // Any other id opens the activity detail screen, passing the id, the fragment's model
            // and title, and key "0" as extras.
            intent = new Intent(this.fragment.getHostContext(), ActivityInfoActivity.class);
            intent.putExtra("id", this.fragment.activeId);
            intent.putExtra("model", this.fragment.model);
            intent.putExtra("title", this.fragment.title);
            intent.putExtra("key", "0");
            this.fragment.startActivity(intent);
        }

        // Both posts also follow the login branch, where only a login was started.
        EventBus.getDefault().post(new EventBusModel("click_main_ad_close", ""));
        EventBus.getDefault().post(new EventBusModel("main_show_pop", ""));
    }
}
