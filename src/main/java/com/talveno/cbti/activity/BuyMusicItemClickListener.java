/*
 * Opens MusicNew2Activity for a tapped music entry, passing key 1 and that entry as intent extras.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.BuyMusicAdapter;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;

class BuyMusicItemClickListener implements BuyMusicAdapter.BuyMusicClickListener {
  final BuyMusicActivity activity;

  BuyMusicItemClickListener(BuyMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(this.activity, MusicNew2Activity.class);
    intent.putExtra("key", 1);
    // position indexes musicList directly, so it must follow the same order the adapter shows. The
    // entry must also be a type that putExtra accepts.
    intent.putExtra("model", this.activity.musicList.get(position));
    this.activity.startActivity(intent);
  }
}
