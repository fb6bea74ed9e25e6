/*
 * Adds the record operations: storing a selection, opening one row's picker, and saving an answer
 * built either from picker indices or from a ready string.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;

public interface RecordPickerContract extends BasePresenter {
  /** 存储用户的选择*/
  void storeSelection(String month, String day, String time);
  /** 加载一个条目*/
  void loadItem(int index);
  /** 处理选择的结果*/
  void submitPicker(PickerViewHelper helper, String title, int index0, int index1, int index2);
  /** 存储选择的数据*/
  void sendAnswer2(String title, String currentid, String answer);
}
