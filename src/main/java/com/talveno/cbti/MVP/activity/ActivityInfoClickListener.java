/*
 * Forwards a click on the activity info screen to its presenter, joining the activity whose id the
 * screen holds.
 */
package com.talveno.cbti.MVP.activity;

class ActivityInfoClickListener implements android.view.View.OnClickListener {
    final ActivityInfoActivity activity;

    ActivityInfoClickListener(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.presenter.joinActive(activity.activeId, activity);
    }


}
