/*
 * Network callback for the music purchase screen, where only onSucceed acts and only when the code
 * is "200". It sets the BuyMusicActivity's two title views and refills its package list (vipList)
 * and music list from the JSON in data. It preselects the first package whose getGroom is "Y" and
 * copies that package's amount and bustype2 into productId, typesCode and the price view. It then
 * refreshes both adapters.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.VipModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class BuyMusicCallback implements Callback {
  final BuyMusicActivity activity;

  BuyMusicCallback(BuyMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed(int what, Response response) {
  }

  @Override
  public void onFinish(int what) {
  }

  @Override
  public void onStart(int what) {
  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    // data is cast to String, so a payload of any other type throws ClassCastException here.
    parseBuyMusicResponse(result, code, (String)data);
  }

  public void parseBuyMusicResponse(String result, String code, String data) {
    // A code other than "200" leaves every list, title and selection as it was.
    if (!code.equals("200"))
      return;
    // All fields are read from data, not from result.
    String musicListJson = JsonUtils.getSinglePara(data, "lists");
    String title = JsonUtils.getSinglePara(data, "title");
    // Both title views get the same title, each with its own fixed suffix.
    this.activity.buyMusicTitle.setText(title + "套餐");
    this.activity.buyMusicTitle1.setText(title + "特权");
    List list = JSONObject.parseArray(JsonUtils.getSinglePara(data, "buy"), VipModel.class);
    // The list is cleared and refilled in place rather than replaced, so other references to
    // vipList keep seeing the current packages.
    this.activity.vipList.clear();
    this.activity.vipList.addAll(list);
    // the first recommended package is preselected
    for (int i = 0; i < this.activity.vipList.size(); i++) {
      if (!"Y".equals(this.activity.vipList.get(i).getGroom()))
        continue;
      this.activity.vipList.get(i).setSelected(true);
      String amount = this.activity.vipList.get(i).getAmount();
      String busType = this.activity.vipList.get(i).getBustype2();
      // productId holds the amount string, the same way BuyMusicVipItemListener sets it when a
      // package is tapped.
      this.activity.productId = amount;
      this.activity.typesCode = busType;
      this.activity.buyMusicPrice.setText(amount);
      // Only the first flagged package is selected. If no package is flagged, productId, typesCode
      // and the price text keep their previous values.
      break;
    }
    this.activity.vipAdapter.notifyDataSetChanged();
    // The list variable is reused for the music entries, parsed from the "lists" value read at the
    // start.
    list = JSONObject.parseArray(musicListJson, BuyMusicModel.class);
    this.activity.musicList.clear();
    this.activity.musicList.addAll(list);
    this.activity.musicAdapter.notifyDataSetChanged();
  }
}
