/*
 * Loads a saved medical record into MedicalBookDetialActivity from a "200" reply parsed as
 * EnterMedicalBookData. It stores and redraws the symptom list, puts the description in the edit
 * text, then rebuilds two image lists: records feed paperIds and medicalBookImages, papers feed
 * recordFileIds and chemicalImages. Each image list is replaced, handed to its adapter and its
 * empty view refreshed; ids and images line up only as far as the reply's ids and urls do.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.EnterMedicalBookData;
import com.talveno.cbti.model.MedicalImage;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

class MedicalBookDetailCallback implements Callback {
  final MedicalBookDetialActivity activity;

  MedicalBookDetailCallback(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleMedicalBookDetail(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleMedicalBookDetail(String result, String code, String data) {
    if (code.equals("200")) {
      EnterMedicalBookData res = JSONObject.parseObject(data, EnterMedicalBookData.class);
      this.activity.symptoms = res.getSymptom();
      this.activity.renderSymptoms();
      String desc = res.getDesc();
      this.activity.editText.setText(desc);

      MedicalImage records = res.getRecords();

      // Later image uploads append ids to whatever list is stored here, so it must accept
      // additions.
      this.activity.paperIds = records.getIds();
      ArrayList<com.lzy.imagepicker.bean.ImageItem> ms = new ArrayList<com.lzy.imagepicker.bean.ImageItem>();
      // Each url becomes an ImageItem with only its path set, kept in url order.
      for (String m : records.getUrls()) {
        com.lzy.imagepicker.bean.ImageItem imgItem = new com.lzy.imagepicker.bean.ImageItem();
        imgItem.path = m;
        ms.add(imgItem);
      }
      // Clearing first means the list holds only this reply's images, not leftovers from an
      // earlier load.
      this.activity.medicalBookImages.clear();
      this.activity.medicalBookImages.addAll(ms);
      this.activity.medicalBookAdapter.setImages(this.activity.medicalBookImages);
      this.activity.updateMedicalBookEmptyView();

      MedicalImage papers = res.getPapers();

      // Papers supply recordFileIds and the chemical images, the same pairing
      // MedicalBookPaperUploadCallback appends to.
      this.activity.recordFileIds = papers.getIds();
      ArrayList<com.lzy.imagepicker.bean.ImageItem> ls = new ArrayList<com.lzy.imagepicker.bean.ImageItem>();
      for (String l : papers.getUrls()) {
        com.lzy.imagepicker.bean.ImageItem imgItem = new com.lzy.imagepicker.bean.ImageItem();
        imgItem.path = l;
        ls.add(imgItem);
      }
      this.activity.chemicalImages.clear();
      this.activity.chemicalImages.addAll(ls);
      this.activity.chemicalAdapter.setImages(this.activity.chemicalImages);
      this.activity.updateChemicalEmptyView();
    }
  }
}
