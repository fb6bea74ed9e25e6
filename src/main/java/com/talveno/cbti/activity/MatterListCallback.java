/*
 * Replaces MatterListActivity's matters with the list parsed from a "200" reply's JSON array and
 * tells the adapter to redraw; other codes and failed requests keep the current list.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MatterModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MatterListCallback implements Callback {
  final MatterListActivity activity;

  MatterListCallback(MatterListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleMatterList(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleMatterList(String result, String code, String data) {
    if (code.equals("200")) {
      List<MatterModel> res = JSONObject.parseArray(data, MatterModel.class);
      // Clearing before addAll makes the list mirror only the latest reply, and its order decides
      // which matter each row click opens.
      activity.matters.clear();
      activity.matters.addAll(res);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
