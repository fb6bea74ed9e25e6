/*
 * Builds the PickerViewHelper for one row of the presenter's recordIndex when subscribed, and
 * emits it exactly once. The row's stype chooses which fill method on RecordPickerPresenter
 * completes the helper. An empty row list or an index past the end emits the helper without
 * setting any of its fields here.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PickerSource implements ObservableOnSubscribe<PickerViewHelper> {
  final RecordPickerPresenter presenter;
  /**
   * Zero-based position in recordIndex.titleary, read only when subscribe runs.
   */
  final int index;

  PickerSource(RecordPickerPresenter presenter, int index) {
    this.presenter = presenter;
    this.index = index;
  }

  /**
   * 按条目的stype构造对应的picker并发出
   *
   * @param e ObservableEmitter
   */
  @Override
  public void subscribe(ObservableEmitter<PickerViewHelper> e) throws Exception {
    PickerViewHelper helper = new PickerViewHelper();
    // Read at subscription time, so it reflects whatever recordIndex the presenter holds then. A
    // null recordIndex throws, and the exception reaches the error consumer in loadItem.
    List<RecordModel> titleary = presenter.recordIndex.titleary;
    if (!CommentUtil.isEmpty(titleary) && titleary.size() > index) {
      RecordModel item = titleary.get(index);
      String title = item.title;
      String stype = item.stype;
      // The id is diaryid with a t prefix, so diaryid 12 gives t12. It is sent back with the
      // answer on save.
      helper.currentid = "t" + item.diaryid;
      helper.title = title;
      helper.type = stype;
      // A null stype throws in the switch. Unknown types keep only the id, title and type set
      // above.
      switch (stype) {
        case "time":
          helper = presenter.fillTimePicker(helper, item);
          break;
        case "custom"://自定义的
          helper = presenter.fillCustomPicker(helper, item);
          break;
        case "number":
          helper = presenter.fillNumberPicker(helper, item);
          break;
        case "radio"://单选的
          helper = presenter.fillRadioPicker(helper, item);
          break;
        default:
          break;
      }
    }
    e.onNext(helper);
  }
}
