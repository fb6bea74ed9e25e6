package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;

import io.reactivex.functions.Consumer;

class PickerResultSubscriber implements Consumer {
  final RecordPickerPresenter presenter;

  PickerResultSubscriber(RecordPickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object o) throws Exception {
    PickerViewHelper helper = (PickerViewHelper) o;
    onItemLoaded(helper);
  }

  public void onItemLoaded(PickerViewHelper helper) throws Exception {
    // type may be null, as a helper built for an out-of-range index has none; such a helper
    // opens nothing. "radio" shows an option list; every other type shows the picker.
    if ("radio".equals(helper.type)) {
      presenter.view.showOptions(helper.title, helper.currentid, helper.optionList1);
    } else if (helper.type != null) {
      presenter.view.showPicker(helper);
    }
  }
}
