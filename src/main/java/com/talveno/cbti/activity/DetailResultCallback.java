/*
 * Handles the video detail response for DiscoverPlayActivity: on code 200 it reads the video name
 * and file path from the JSON data string and starts playback. Start, failure and finish events
 * are ignored.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 视频详情回调
 */
class DetailResultCallback implements Callback {
  private final DiscoverPlayActivity activity;

  DetailResultCallback(DiscoverPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleDetailResult(result, code, (String) data);
  }

  public void handleDetailResult(String result, String code, String data) {
    // Any other code leaves the player idle; data must be the JSON string, since onSucceed casts
    // it to String.
    if (code.equals("200")) {
      String videoName = JsonUtils.getSinglePara(data, "name");
      String videoUrl = JsonUtils.getSinglePara(data, "fpath");
      activity.playVideo(videoName, videoUrl);
    }
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
