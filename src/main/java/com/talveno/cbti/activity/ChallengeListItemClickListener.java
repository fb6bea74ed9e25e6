/*
 * Opens the screen for a tapped challenge: an item named "wskx" goes to WskxCardMenuActivity, and
 * any other item goes to ChallengeInfosActivity with its challengeid as an extra. The position
 * indexes challengeList directly, so the list and the adapter must keep the same order.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.ChallengeListAdapter;

class ChallengeListItemClickListener implements ChallengeListAdapter.OnChallengeClickListener {
    final ChallengeListActivity activity;

    ChallengeListItemClickListener(ChallengeListActivity challengeListActivity) {
        activity = challengeListActivity;
    }
@Override
public void onItemClick(View view, int position) {
    if (activity.challengeList.get(position).name.equals("wskx")){
        activity.startActivity(WskxCardMenuActivity.class);
    }else {
        Intent intent = new Intent(activity, ChallengeInfosActivity.class);
        intent.putExtra("challengeid", activity.challengeList.get(position).challengeid);
        activity.startActivity(intent);
    }
}
}
