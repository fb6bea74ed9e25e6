/*
 * Opens DoctorInfoActivity for the author of the tapped comment, passing that comment's userid
 * under the extra key "doctorid". The position must be a valid index into commentList.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;

class DoctorClickListener implements CommunityCommentAdapter.ItemSelectListener {
    final CommunityInfoActivity activity;

    DoctorClickListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        Intent intent = new Intent(activity, DoctorInfoActivity.class);
        intent.putExtra("doctorid", activity.commentList.get(position).userid);
        activity.startActivity(intent);
    }
}
