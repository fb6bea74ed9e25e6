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
    // type must be non-null, but a helper built for an out-of-range index has none. "radio" shows
    // an option list; every other type shows the picker.
    if (helper.type.equals("radio")) {
      presenter.view.showOptions(helper.title, helper.currentid, helper.optionList1);
    } else {
      presenter.view.showPicker(helper);
    }
  }
}
