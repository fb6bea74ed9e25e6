/*
 * Drives record rows that are edited through pickers. storeSelection keeps three selection strings
 * and asks RecordChildViewModel to load the matching records, and observeData passes results to
 * RecordIndexObserver. loadItem builds a row's PickerViewHelper on a new thread using the fill
 * methods. submitPicker turns the chosen indices into one answer string and sends it through
 * RetrofitSingleton, and on success SaveAnswerCallback calls storeSelection again so the records
 * reload.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.MVP.view.RecordView;
import com.talveno.cbti.MVP.viewmodel.RecordChildViewModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.TimeUtils;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecordPickerPresenter implements RecordPickerContract {
  RecordChildViewModel viewModel;
  RecordView view;
  /**
   * The rows that PickerSource reads. It must hold them before loadItem runs, otherwise the
   * failure is swallowed by the error consumer.
   */
  RecordIndexModel recordIndex;
  /**
   * The last values passed to storeSelection. SaveAnswerCallback overwrites selectedFirst and then
   * replays all three.
   */
  String selectedFirst;
  String selectedSecond;
  String selectedThird;

  public RecordPickerPresenter(RecordView view, RecordChildViewModel viewModel) {
    this.view = view;
    this.viewModel = viewModel;
  }

  /** 存储用户的选择*/
  @Override
  public void storeSelection(String first, String second, String third) {
    selectedFirst = first;
    selectedSecond = second;
    selectedThird = third;
    viewModel.loadRecords(first, second, third);
  }

  /**
   * 加载某一条数据的类型
   */
  @Override
  public void loadItem(int index) {
    // PickerSource runs on a new thread and PickerResultSubscriber runs on the main thread, so the
    // view is touched only on the UI thread.
    Observable.create(new PickerSource(this, index))
      .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new PickerResultSubscriber(this), new io.reactivex.functions.Consumer<Throwable>() {
        // Catches exceptions thrown while building, such as a null recordIndex or a number range
        // that cannot be parsed.
        @Override
        public void accept(Throwable throwable) throws Exception {
          // Rows that cannot build a picker open nothing.
        }
      });
  }

  @Override
  public void submitPicker(PickerViewHelper helper, String title, int index0, int index1, int index2) {
    String op1 = "";
    String op2 = "";
    // If an option list is empty or an index is out of range, that part stays an empty string
    // instead of throwing.
    if (!CommentUtil.isEmpty(helper.optionList1) && helper.optionList1.size() > index0) {
      op1 = helper.optionList1.get(index0);
    }
    if (!CommentUtil.isEmpty(helper.option2) && helper.option2.size() > index1) {
      op2 = helper.option2.get(index1);
    }
    String op1Util = helper.op1Util;
    String op1Uti2 = helper.op1Uti2;
    // Joins the parts as first choice, first unit, second choice, second unit, leaving out missing
    // pieces. For example, 7 and 30 with units h and m give 7h30m; with only a first unit they
    // give 7h30; with no units 730; and with no second choice just 7h.
    if (!TextUtils.isEmpty(op2)) {
      if (!TextUtils.isEmpty(op1Util)) {
        if (!TextUtils.isEmpty(op1Uti2)) {
          op1 = op1 + op1Util + op2 + op1Uti2;
        } else {
          op1 = op1 + op1Util + op2;
        }
      } else {
        op1 = op1 + op2;
      }
    } else {
      if (!TextUtils.isEmpty(op1Util)) {
        op1 = op1 + op1Util;
      }
    }
    final String answer = op1;
    // title and currentid are sent with the answer. SaveAnswerCallback keeps the title for the
    // reload that follows success.
    RetrofitSingleton.get().sendAnswer(title, helper.currentid, answer)
      .enqueue(new SaveAnswerCallback(this, title));
  }

  @Override
  public void sendAnswer2(String title, String currentid, String answer) {
    // Sends an answer the caller has already formatted. The reply goes to SaveValueCallback rather
    // than to SaveAnswerCallback.
    RetrofitSingleton.get().sendAnswer(title, currentid, answer)
      .enqueue(new SaveValueCallback(this, title));
  }

  /** 构造时分picker*/
  final PickerViewHelper fillTimePicker(PickerViewHelper helper, RecordModel item) {
    // Hours form the first column and minutes the second. optionList2 wraps the same minute list
    // once.
    ArrayList<ArrayList<String>> optionList2 = new ArrayList<>();
    helper.optionList1 = TimeUtils.getHourList();
    helper.option2 = TimeUtils.getMinuteList();
    helper.optionList2 = optionList2;
    optionList2.add(helper.option2);
    String unit = item.unit;
    // unit must be non-null, and 无 means no unit. One part sets op1Util, and two parts split on |
    // set op1Util and op1Uti2; for example, h|m gives unitCount 2. Three or more parts set
    // nothing.
    if (!unit.equals("无")) {
      String[] strings = unit.split("\\|");
      if (strings.length == 1) {
        helper.unitCount = 1;
        helper.op1Util = unit;
      } else if (strings.length == 2) {
        helper.unitCount = 2;
        helper.op1Util = strings[0];
        helper.op1Uti2 = strings[1];
      }
    }
    String auserAnswer;
    // A saved answer takes precedence over defaultvalue. If both are empty, no default selection
    // is set.
    if (TextUtils.isEmpty(item.answer)) {
      auserAnswer = item.defaultvalue;
    } else {
      auserAnswer = item.answer;
    }
    if (!TextUtils.isEmpty(auserAnswer)) {
      // The answer is split on |. A single part is looked up among the hours, and a|b looks up a
      // among the hours and b among the minutes. A value that is not found gives index -1.
      String[] strings = auserAnswer.split("\\|");
      if (strings.length == 1) {
        int index0 = helper.optionList1.indexOf(auserAnswer);
        helper.defaultCount = 1;
        helper.defaultSelection1 = index0;
      } else if (strings.length == 2) {
        int index0 = helper.optionList1.indexOf(strings[0]);
        int index1 = helper.option2.indexOf(strings[1]);
        helper.defaultCount = 2;
        helper.defaultSelection1 = index0;
        helper.defaultSelection2 = index1;
      }
    }
    return helper;
  }

  /** 构造自定义的picker*/
  final PickerViewHelper fillCustomPicker(PickerViewHelper helper, RecordModel item) {
    // currentRecord0 is the first column and option2 the second. optionList2 receives option2 only
    // when sdata2 is non-empty, and that decides between the one-level and two-level branches
    // below.
    ArrayList<String> currentRecord0 = new ArrayList<>();
    ArrayList<ArrayList<String>> optionList2 = new ArrayList<>();
    ArrayList<String> option2 = new ArrayList<>();
    String sdata1 = item.sdata1;
    String sdata2 = item.sdata2;
    if (!TextUtils.isEmpty(sdata1)) {
      String[] strings = sdata1.split("\\|");
      currentRecord0.addAll(Arrays.asList(strings));
    }
    if (!TextUtils.isEmpty(sdata2)) {
      String[] op2Arr = sdata2.split("\\|");
      option2.addAll(Arrays.asList(op2Arr));
      optionList2.add(option2);
    }
    // One-level case: optionList2 becomes null, and the unit is used whole, even if it contains |.
    if (optionList2.size() == 0) {
      //没有两级的
      helper.optionList1 = currentRecord0;
      helper.optionList2 = null;
      String unit = item.unit;
      if (!unit.equals("无")) {
        helper.unitCount = 1;
        helper.op1Util = unit;
      }
      String auserAnswer;
      if (TextUtils.isEmpty(item.answer)) {
        auserAnswer = item.defaultvalue;
      } else {
        auserAnswer = item.answer;
      }
      if (!TextUtils.isEmpty(auserAnswer)) {
        int index0 = currentRecord0.indexOf(auserAnswer);
        helper.defaultCount = 1;
        helper.defaultSelection1 = index0;
      }
    } else {//可能有两级
      // Two-level case: the unit and the answer are split on | in the same way as in
      // fillTimePicker, looking the answer up in the sdata1 and sdata2 choices.
      helper.optionList1 = currentRecord0;
      helper.optionList2 = optionList2;
      helper.option2 = option2;
      String unit = item.unit;
      if (!unit.equals("无")) {
        String[] strings = unit.split("\\|");
        if (strings.length == 1) {
          helper.unitCount = 1;
          helper.op1Util = unit;
        } else if (strings.length == 2) {
          helper.unitCount = 2;
          helper.op1Util = strings[0];
          helper.op1Uti2 = strings[1];
        }
      }
      String auserAnswer;
      if (TextUtils.isEmpty(item.answer)) {
        auserAnswer = item.defaultvalue;
      } else {
        auserAnswer = item.answer;
      }
      if (!TextUtils.isEmpty(auserAnswer)) {
        String[] strings = auserAnswer.split("\\|");
        if (strings.length == 1) {
          int index1 = currentRecord0.indexOf(auserAnswer);
          helper.defaultCount = 1;
          helper.defaultSelection1 = index1;
        } else if (strings.length == 2) {
          int index1 = currentRecord0.indexOf(strings[0]);
          int index2 = option2.indexOf(strings[1]);
          helper.defaultCount = 2;
          helper.defaultSelection1 = index1;
          helper.defaultSelection2 = index2;
        }
      }
    }
    return helper;
  }

  /** 构造数字picker*/
  final PickerViewHelper fillNumberPicker(PickerViewHelper helper, RecordModel item) {
    ArrayList<String> currentRecord0 = new ArrayList<>();
    // sdata1 and sdata2 must parse as integers, or the loadItem error consumer drops the picker.
    // The range is inclusive, so 3 and 6 give 3, 4, 5 and 6. A start above the end gives an empty
    // list.
    int first = Integer.parseInt(item.sdata1);
    int last = Integer.parseInt(item.sdata2);
    for (int i = first; i <= last; i++) {
      currentRecord0.add(i + "");
    }
    helper.optionList1 = currentRecord0;
    String unit = item.unit;
    if (!unit.equals("无")) {
      helper.unitCount = 1;
      helper.op1Util = unit;
    }
    String auserAnswer;
    if (TextUtils.isEmpty(item.answer)) {
      auserAnswer = item.defaultvalue;
    } else {
      auserAnswer = item.answer;
    }
    if (!TextUtils.isEmpty(auserAnswer)) {
      // The answer must match the text form of the number exactly, so 05 gives -1 in a range
      // containing 5.
      int index0 = currentRecord0.indexOf(auserAnswer);
      helper.defaultCount = 1;
      helper.defaultSelection1 = index0;
    }
    return helper;
  }

  /** 构造单选的picker*/
  final PickerViewHelper fillRadioPicker(PickerViewHelper helper, RecordModel item) {
    // Only the options are filled here. PickerResultSubscriber shows radio rows as an option list,
    // using the helper's title and currentid.
    ArrayList<String> currentRecord0 = new ArrayList<>();
    String sdata1 = item.sdata1;
    if (!TextUtils.isEmpty(sdata1)) {
      String[] strings = sdata1.split("\\|");
      currentRecord0.addAll(Arrays.asList(strings));
    }
    helper.optionList1 = currentRecord0;
    return helper;
  }

  @Override
  public void observeData() {
    // The view is the LifecycleOwner. Each call registers another RecordIndexObserver.
    viewModel.getResult().observe(view, new RecordIndexObserver(this));
  }

  @Override
  public void attach(BaseActivity activity) {

  }
}
