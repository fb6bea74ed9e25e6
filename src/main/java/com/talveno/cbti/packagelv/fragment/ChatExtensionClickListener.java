/*
 * Handles input-bar events from the Rong IM extension for a private chat with the fragment's
 * doctorId. Only sends are acted on: text, picked images and held-button voice recording. Each of
 * these first checks the fragment's isGag flag, sending only when it equals "Y" and otherwise
 * showing a wait notice through runOnMainThread. Voice input also keeps its gesture state in the
 * fragment's offsetDp and pendingShow fields, so those fields persist across touch events.
 */
package com.talveno.cbti.packagelv.fragment;

import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.talveno.cbti.R;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Most callbacks are empty, so those extension events do nothing here; onKey returning false
 * leaves key handling to the default path.
 */
class ChatExtensionClickListener implements IExtensionClickListener {
  final ChatNewFragment fragment;

  ChatExtensionClickListener(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void afterTextChanged(Editable editable) {
  }

  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  public void onEditTextClick(EditText editText) {
  }

  public void onEmoticonToggleClick(View view, ViewGroup viewGroup) {
  }

  public void onExtensionCollapsed() {
  }

  public void onExtensionExpanded(int height) {
  }

  public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
    return false;
  }

  public void onLocationResult(double latitude, double longitude, String poi, Uri uri) {
  }

  public void onMenuClick(int root, int sub) {
  }

  public void onPluginClicked(IPluginModule iPluginModule, int position) {
  }

  public void onPluginToggleClick(View view, ViewGroup viewGroup) {
  }

  public void onSendToggleClick(View view, String text) {
    // isGag must be non-null before any send callback arrives, as equals is called on it directly.
    if (this.fragment.isGag.equals("Y")) {
      this.fragment.sendTextMessage(text);
    } else {
      this.fragment.runOnMainThread("您的问题已经提交给医生,请耐心等待");
    }
  }

  public void onSwitchToggleClick(View view, ViewGroup viewGroup) {
  }

  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  /**
   * The origin flag is not read, and the whole list is sent in one call.
   */
  public void onImageResult(List<Uri> list, boolean origin) {
    if (this.fragment.isGag.equals("Y")) {
      this.fragment.sendImageMessages(list);
    } else {
      this.fragment.runOnMainThread("您的问题已经提交给医生,请耐心等待");
    }
  }

  public void onVoiceInputToggleTouch(View view, MotionEvent motionEvent) {
    String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
    // The permission check comes first, so the isGag check and the recording gestures below run
    // only when RECORD_AUDIO is granted.
    if (PermissionCheckUtil.checkPermissions(this.fragment.getActivity(), permissions)) {
      if (this.fragment.isGag.equals("Y")) {
        // Playback is stopped before recording, and the touch Y is kept as the reference for the
        // slide gestures.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
          AudioPlayManager.getInstance().stopPlay();
          AudioRecordManager.getInstance().startRecord(view.getRootView(), Conversation.ConversationType.PRIVATE, this.fragment.doctorId);
          this.fragment.offsetDp = motionEvent.getY();
          this.fragment.pendingShow = false;
          ((Button) view).setText(R.string.rc_audio_input_hover);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
          // For example, offsetDp 500, tipsHeightPx 100 and Y 380 give 120 > 100, so cancel is armed.
          // pendingShow stops repeat switches.
          if (this.fragment.offsetDp - motionEvent.getY() > this.fragment.tipsHeightPx && !this.fragment.pendingShow) {
            AudioRecordManager.getInstance().willCancelRecord();
            this.fragment.pendingShow = true;
            ((Button) view).setText(R.string.rc_audio_input);
          } else if (motionEvent.getY() - this.fragment.offsetDp > -this.fragment.tipsHeightPx && this.fragment.pendingShow) {
            AudioRecordManager.getInstance().continueRecord();
            this.fragment.pendingShow = false;
            ((Button) view).setText(R.string.rc_audio_input_hover);
          }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
          // Lifting or cancelling the touch ends the recording.
          AudioRecordManager.getInstance().stopRecord();
          ((Button) view).setText(R.string.rc_audio_input);
          // The playing URI is logged only when one is set, which keeps toString from running on
          // null.
          if (AudioPlayManager.getInstance().getPlayingUri() != null) {
            Log.e("message", "url:" + AudioPlayManager.getInstance().getPlayingUri().toString());
          }
        }
        // Runs after every touch event in this branch, not just on press, so the typing status is
        // sent repeatedly during one hold.
        RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, this.fragment.doctorId, "RC:VcMsg");
      } else {
        this.fragment.runOnMainThread("您的问题已经提交给医生,请耐心等待");
      }
    } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      PermissionCheckUtil.requestPermissions(this.fragment.getActivity(), permissions, 100);
    }
  }
}
