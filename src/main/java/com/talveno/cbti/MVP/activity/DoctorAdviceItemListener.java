/*
 * Routes taps on doctor-advice list rows to the matching screen. Both handlers look up the
 * DoctorAdviceIndexModel at the tapped position, take the first entry of its datalist, and then
 * branch. onItemClick branches on the entry's linktype code and onItemAction on its icontype. For
 * the music and training targets, the parameters are read from the entry's linkarr string with
 * JsonUtils.getSinglePara and copied into Intent extras.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.adapter.recyclerview.DoctorAdviceAdapter;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.DoctorAdviceIndexModel;
import com.talveno.cbti.model.DoctorAdviceListModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.JsonUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

class DoctorAdviceItemListener implements DoctorAdviceAdapter.OnAdviceClickListener {
  final MyDoctorAdviceMissionActivity activity;

  /**
   * A raw list shared with the activity; every element must be a DoctorAdviceIndexModel, or the
   * casts in both handlers throw ClassCastException.
   */
  final List items;

  DoctorAdviceItemListener(MyDoctorAdviceMissionActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onItemClick(View view, int position) {

    DoctorAdviceIndexModel indexModel = (DoctorAdviceIndexModel) items.get(position);

    List<DoctorAdviceListModel> list = indexModel.datalist;
    // Only the first datalist entry drives navigation; an empty datalist makes get(0) throw
    // IndexOutOfBoundsException.
    DoctorAdviceListModel temp = list.get(0);

    // A null linktype makes this String switch throw NullPointerException; codes that are not
    // listed reach default and do nothing.
    switch (temp.linktype) {
      case "1000":
        activity.startActivity(TrainVideoListActivity.class);
        break;

      // 音乐
      case "0011":

        String classnow = temp.linkarr;

        String did = JsonUtils.getSinglePara(classnow, "did");
        String majorType = JsonUtils.getSinglePara(classnow, "major_type");

        BuyMusicModel model = new BuyMusicModel();

        model.major_type = majorType;
        model.did = did;

        Log.e("信息", "did=" + model.did);

        Intent intent = new Intent(activity, MusicNew2Activity.class);
        // The music screen receives did and major_type twice, once inside the serialized
        // BuyMusicModel and once as plain extras.
        intent.putExtra("key", 1);
        intent.putExtra("model", model);
        intent.putExtra("did", model.did);

        intent.putExtra("major_type", model.major_type);
        intent.putExtra("fromactivity", "1");
        activity.startActivity(intent);
        break;

      case "0001":
        Intent intent1 = new Intent(activity, EvaluateNewActivity.class);
        // The evaluation screen gets the linkarr string as is, without parsing.
        intent1.putExtra("evaids", temp.linkarr);
        activity.startActivity(intent1);
        break;

      // 训练
      case "0014":

        String classnow2 = temp.linkarr;

        String did2 = JsonUtils.getSinglePara(classnow2, "did");
        String stages_name2 = JsonUtils.getSinglePara(classnow2, "stagesname");
        String now_class2 = JsonUtils.getSinglePara(classnow2, "nowclass");
        String type2 = JsonUtils.getSinglePara(classnow2, "tcode");
        String open2 = JsonUtils.getSinglePara(classnow2, "open");

        Intent intent2 = new Intent(activity, TrainVideoActivity.class);

        intent2.putExtra("stagesname", stages_name2);
        intent2.putExtra("nowclass", now_class2);
        intent2.putExtra("type", type2);
        intent2.putExtra("open", open2);
        // The parsed did is sent under the key nowid.
        intent2.putExtra("nowid", did2);

        activity.startActivity(intent2);

        break;
      // 记录服药
      case "0013":
        activity.startActivity(RecordMedicineActivity.class);
        break;
      case "0012":
        // This code opens no screen itself; it posts a goto_record event for any EventBus
        // subscriber to handle.
        EventBus.getDefault().post(new EventBusModel("goto_record", null));
        break;
      default:
        break;
    }
  }

  @Override
  public void onItemAction(View view, int position) {
    DoctorAdviceIndexModel indexModel = (DoctorAdviceIndexModel) items.get(position);

    List<DoctorAdviceListModel> list = indexModel.datalist;
    DoctorAdviceListModel temp = list.get(0);

    // With the constant first, a null icontype simply matches neither branch, so the tap is
    // ignored like any other value.
    if ("train".equals(temp.icontype)) {
      activity.startActivity(TrainVideoListActivity.class);
    } else if ("music".equals(temp.icontype)) {
      activity.startActivity(MusicNew2Activity.class);
    }
  }
}
