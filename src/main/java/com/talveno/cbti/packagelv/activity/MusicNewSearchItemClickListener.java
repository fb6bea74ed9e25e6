/*
 * Opens the detail screen for a tapped search result. The row position indexes the activity's
 * musicList, and that entry's major type, id, VIP flag and title are copied into Intent extras for
 * MusicNew2Activity.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MusicNewSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MusicNewSearchActivity activity;

    MusicNewSearchItemClickListener(final MusicNewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final String major_type = this.activity.musicList.get(position).getMajor_type();
        final String did = this.activity.musicList.get(position).getDid();
        final String needvip = this.activity.musicList.get(position).getNeedvip();
        final String title = this.activity.musicList.get(position).getTitle();
        this.activity.musicList.get(position);
        final Intent intent = new Intent();
        intent.setClass(this.activity, MusicNew2Activity.class);
        intent.putExtra("major_type", major_type);
        intent.putExtra("did", did);
        intent.putExtra("needvip", needvip);
        intent.putExtra("title", title);
        this.activity.startActivity(intent);
        // Finishing after starting the next screen removes the search screen from the back stack,
        // so pressing back from MusicNew2Activity does not return to it.
        this.activity.finish();
    }
}
