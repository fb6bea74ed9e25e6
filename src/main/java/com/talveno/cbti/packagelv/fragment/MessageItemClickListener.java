/*
 * Routes taps on ChatNewFragment's AdapterMessage items by the tapped view's id, with i as the
 * item position. Either image view opens the picture viewer, and either voice layout plays that
 * item's voice.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;
import android.widget.ImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.adapter.AdapterMessage;

class MessageItemClickListener implements AdapterMessage.ItemClickListener {
  final ChatNewFragment fragment;

  MessageItemClickListener(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  @Override
  public void onItemClick(View view, int i) {
    switch (view.getId()) {
      case R.id.img_messageimg:
        this.fragment.openPictureViewer(i);
        return;
      case R.id.img_messageimg_left:
        this.fragment.openPictureViewer(i);
        return;
      case R.id.layout_left_voice:
        // The icon is searched for inside the tapped layout and passed on with the bubble's side,
        // "left" or "right".
        this.fragment.playVoice(i, (ImageView) view.findViewById(R.id.img_voice_left), "left");
        return;
      case R.id.layout_right_voice:
        this.fragment.playVoice(i, (ImageView) view.findViewById(R.id.img_voice_right), "right");
        return;
      // Taps on any other view id are ignored.
      default:
        return;
    }
  }
}
