/*
 * Handles the back button of the info screen. It first steps back through the web view's own
 * history. Only when there is no history does it close the screen, and it opens the main screen
 * first if the page was reached from the loading advert.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.MainActivity;

class ActivityInfoBackClickListener implements View.OnClickListener{

    final ActivityInfoActivity activity;
    ActivityInfoBackClickListener(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.activityInfoWebview.canGoBack()) {
            activity.activityInfoWebview.goBack();
        }else{
            // isEmpty covers null before equals is called. Any other fromPage, including null or
            // empty, only finishes the screen. The loading_advert case starts MainActivity with
            // the splash animation pair before finishing.
            if(!TextUtils.isEmpty(activity.fromPage)&&activity.fromPage.equals("loading_advert")){
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.splash_in,R.anim.splash_out);
                activity.finish();
            }else{
                activity.finish();
            }
        }
    }
}
