/*
 * Restores a voice bubble after MediaPlayer reports the clip's end. It stops the fragment's shared
 * voiceAnimation and sets the static icon for the bubble's side.
 */
package com.talveno.cbti.packagelv.fragment;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.talveno.cbti.R;

class LocalVoiceCompletionListener implements MediaPlayer.OnCompletionListener {

  final ImageView imageView;
  final String side;
  final ChatNewFragment fragment;

  LocalVoiceCompletionListener(ChatNewFragment chatNewFragment, String side, ImageView imageView) {
    this.fragment = chatNewFragment;
    this.side = side;
    this.imageView = imageView;
  }

  public void onCompletion(MediaPlayer mediaPlayer) {
    this.fragment.voiceAnimation.stop();
    // Only "left" gets fromvoice; "right" or any other side falls to tovoice.
    if (this.side.equals("left")) {
      this.imageView.setImageResource(R.drawable.fromvoice);
    } else {
      this.imageView.setImageResource(R.drawable.tovoice);
    }
  }
}
