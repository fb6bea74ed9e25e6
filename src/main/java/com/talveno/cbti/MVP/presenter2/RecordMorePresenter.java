/*
 * Drives a list of diary records whose rows are edited through pickers or option lists. Within
 * this class, observeData is the only place that fills records, rebuilding it from each successful
 * result, so loadPicker finds nothing until a result has arrived. loadPicker turns one row into a
 * PickerViewHelper off the main thread, choosing a fill method by the row's stype, and hands it to
 * the view on the main thread. Answers go out through the network singleton, and on success
 * saveRecord reloads the list through the view model using the stored recordId and answer.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.MVP.model.RecordMoreModel;
import com.talveno.cbti.MVP.view.RecordListView;
import com.talveno.cbti.MVP.viewmodel.RecordMoreViewModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.retrofit.HsmCallback;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.TimeUtils;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;

public class RecordMorePresenter implements  RecordMoreContract {

    /**
     * Flattened rows passed to the view: a title marker, the titleone rows, a middle marker
     * holding chanageary.type, then the titletwo rows; loadPicker reads rows from it by index.
     */
    List<RecordModel> records;
    RecordListView view;
    RecordMoreViewModel viewModel;

    String recordId;//调用保存接口时保存起来，作为刷新的参数
    String answer;//调用保存接口时保存起来，作为刷新的参数
    /**
     * Mark taken from the latest result's chanageary; submitAnswer saves it as the answer.
     */
    String defaultValue;

    public RecordMorePresenter(RecordListView view,RecordMoreViewModel viewModel){
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    /**
     * Joins the chosen first and second options with the row's units into one string and sends it
     * with the helper's currentid. Example: options "7" and "30" with units "h" and "m" give
     * "7h30m"; with no second option and op1Util "h", "7" gives "7h". A position out of range
     * leaves that part empty instead of failing; position3 is not read.
     */
    @Override
    public void sendPickedAnswer(final PickerViewHelper helper, final String recordId, int position1, int position2, int position3) {

        String result1 = "";
        String result2 = "";
        if (!CommentUtil.isEmpty(helper.optionList1) && helper.optionList1.size() > position1){
            result1 = helper.optionList1.get(position1);
        }

        if (!CommentUtil.isEmpty(helper.option2) && helper.option2.size() > position2){
            result2 = helper.option2.get(position2);
        }

        String op1Util = helper.op1Util;
        String op1Uti2 = helper.op1Uti2;

        if (!TextUtils.isEmpty(result2)){
            if (!TextUtils.isEmpty(op1Util)){
                if (!TextUtils.isEmpty(op1Uti2)){
                    result1 = result1 + op1Util + result2 + op1Uti2;
                }else{
                    result1 = result1 + op1Util + result2;
                }
            }else{
                result1 = result1 + result2;
            }
        }else{
            if (!TextUtils.isEmpty(op1Util)){
                result1 = result1 + op1Util;
            }
        }

        // On success the recordId argument is stored first, then the reload passes the answer
        // field kept from the previous saveRecord or submitAnswer call.
        RetrofitSingleton.get().sendAnswer(recordId, helper.currentid, result1).enqueue(new HsmCallback<String>() {
            @Override
            public void onSuccessful(Call<String> call, String data) {
                RecordMorePresenter.this.recordId = recordId;
                saveRecord(RecordMorePresenter.this.recordId,RecordMorePresenter.this.answer);
            }

            @Override
            public void onFail(Call<String> call, Throwable t) {
                super.onFail(call, t);
                view.showMessage("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            }
        });
    }

    /**
     * Sends a typed answer as given; on success the reload uses the recordId and answer fields
     * already stored, not the recordId argument.
     */
    @Override
    public void sendAnswer3(String recordId,String currentId,String answer) {
        RetrofitSingleton.get().sendAnswer(recordId, currentId, answer).enqueue(new HsmCallback<String>() {
            @Override
            public void onSuccessful(Call<String> call, String data) {
                saveRecord(RecordMorePresenter.this.recordId,RecordMorePresenter.this.answer);
            }

            @Override
            public void onFail(Call<String> call, Throwable t) {
                super.onFail(call, t);
                view.showMessage("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            }
        });
    }

    /**
     * Both values are stored before loading so later sends and submitAnswer reload with them; the
     * result comes back through the observer registered in observeData.
     */
    @Override
    public void saveRecord(String recordId, String answer) {
        this.recordId = recordId;
        this.answer = answer;
        viewModel.loadMoreRecords(recordId,answer);
    }

    /**
     * A records list that is still null or empty, or an index past its end, yields a helper with
     * no type and no options. The helper is built on a new thread and delivered on the main
     * thread, so the view calls in accept run on the main thread.
     */
    @Override
    public void loadPicker(final int index) {
        Observable.create(new ObservableOnSubscribe<PickerViewHelper>() {
            @Override
            public void subscribe(ObservableEmitter<PickerViewHelper> e) throws Exception {
                PickerViewHelper helper = new PickerViewHelper();

                if (!CommentUtil.isEmpty(records) && records.size() > index){
                    RecordModel model = records.get(index);
                    String title = model.title;
                    String stype = model.stype;
                    // currentid is the row's diaryid prefixed with "t"; sendPickedAnswer sends it
                    // alongside the answer.
                    helper.currentid = "t" + model.diaryid;
                    helper.title = title;
                    helper.type = stype;


                    // An stype outside these four cases leaves the helper with only currentid,
                    // title and type set.
                    switch (stype){
                        case "time":
                            helper = fillTimeHelper(helper, model);
                            break;
                        case "custom":
                            helper = fillCustomHelper(helper, model);
                            break;
                        case "number":
                            helper = fillNumberHelper(helper,model);
                            break;
                        case "radio":
                            helper = fillRadioHelper(helper, model);
                            break;
                    }
                }

                e.onNext(helper);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PickerViewHelper>() {
                    @Override
                    public void accept(PickerViewHelper helper) throws Exception {
                        // Radio rows show a plain option list; every other type opens the picker
                        // with its units and default selections.
                        if (helper.type.equals("radio")){
                            view.showOptions(helper.title,helper.currentid,helper.optionList1);
                        }else{
                            view.showPicker(helper);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rows that cannot build a picker open nothing.
                    }
                });
    }

    @Override
    public void submitAnswer() {
        // Submitting replaces the answer with the mark from the last result and resaves under the
        // stored recordId.
        answer = defaultValue;
        saveRecord(recordId,answer);
    }

    @Override
    public void observeData() {

        viewModel.getResult().observe(view, new Observer<RecordMoreModel>() {
            @Override
            public void onChanged(@Nullable RecordMoreModel recordMoreModel) {
                // A result without SUCCESS status leaves records, defaultValue and the view
                // unchanged.
                if (viewModel.getListener() == Status.SUCCESS) {
                    records = new ArrayList<>();
                    RecordModel titleOne = new RecordModel();
                    titleOne.position = "title";
                    records.add(titleOne);
                    records.addAll(recordMoreModel.titleone);

                    RecordModel tile2 = new RecordModel();
                    tile2.position = "middle";
                    tile2.content = recordMoreModel.chanageary.type;
                    records.add(tile2);

                    // Index of the middle marker; with two titleone rows it is 3, since the title
                    // marker is at 0 and the rows at 1 and 2.
                    int middle = records.size() - 1;
                    defaultValue = recordMoreModel.chanageary.mark;

                    records.addAll(recordMoreModel.titletwo);

                    view.showRecords(records,middle);
                }
            }
        });
    }

    /**
     * 返回时间类的pickerhelper
     */
    private PickerViewHelper fillTimeHelper(PickerViewHelper helper, RecordModel model) {
        // options2Items holds the single minutes list, so the second column is the same for every
        // hour; option2 keeps that list so sendPickedAnswer can look up the chosen minute.
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

        ArrayList<String> hours = TimeUtils.getHourList();
        helper.optionList1 = hours;

        ArrayList<String> minutes = TimeUtils.getMinuteList();
        helper.option2 = minutes;

        helper.optionList2 = options2Items;
        options2Items.add(minutes);

        // A unit other than the marker string holds one unit or two joined by "|"; "h|m" gives
        // op1Util "h" and op1Uti2 "m", while three or more parts set no unit at all.
        String unit = model.unit;
        if (!unit.equals("\u65e0")){
            String[] split = unit.split("\\|");
            if (split.length == 1){
                helper.unitCount = 1;
                helper.op1Util = unit;
            }else if (split.length == 2){
                helper.unitCount = 2;
                helper.op1Util = split[0];
                helper.op1Uti2 = split[1];
            }
        }

        // A saved answer takes precedence over defaultvalue; "7|30" selects the index of "7" among
        // hours and of "30" among minutes, and a value missing from its list gives index -1.
        String answer = TextUtils.isEmpty(model.answer) ? model.defaultvalue : model.answer;
        if (!TextUtils.isEmpty(answer)){
            String[] split = answer.split("\\|");
            if (split.length == 1){
                int hIndex = hours.indexOf(answer);
                helper.defaultCount = 1;
                helper.defaultSelection1 = hIndex;
            }else if (split.length == 2){
                int hIndex = hours.indexOf(split[0]);
                int mIndex = minutes.indexOf(split[1]);

                helper.defaultCount = 2;
                helper.defaultSelection1 = hIndex;
                helper.defaultSelection2 = mIndex;
            }
        }
        return helper;
    }

    /**
     * 返回自定义pickerhelper
     */
    final PickerViewHelper fillCustomHelper(PickerViewHelper helper, RecordModel model) {
        // sdata1 and sdata2 are "|"-separated option lists for the first and second columns; an
        // empty sdata2 produces a single-column picker.
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<String> options2Items3 = new ArrayList<>();

        String optionOne = model.sdata1;
        String optionTwo = model.sdata2;

        if (!TextUtils.isEmpty(optionOne)){//添加结果1
            String[] split = optionOne.split("\\|");
            options1Items.addAll(Arrays.asList(split));
        }

        if (!TextUtils.isEmpty(optionTwo)){//添加结果2
            String[] split = optionTwo.split("\\|");
            options2Items3.addAll(Arrays.asList(split));
            options2Items.add(options2Items3);
        }

        // With one column the whole unit string becomes op1Util without splitting, and the answer
        // is matched whole against the first column.
        if (options2Items.size() == 0){
            helper.optionList1 = options1Items;
            helper.optionList2 = null;

            String unit = model.unit;
            if (!unit.equals("\u65e0")){
                helper.unitCount = 1;
                helper.op1Util = unit;
            }

            String answer = TextUtils.isEmpty(model.answer) ? model.defaultvalue : model.answer;
            if (!TextUtils.isEmpty(answer)){
                int hIndex = options1Items.indexOf(answer);
                helper.defaultCount = 1;
                helper.defaultSelection1 = hIndex;
            }
        }else{
            // With two columns, units and answers are split on "|" the same way as in
            // fillTimeHelper, with the second column drawn from sdata2.
            helper.optionList1 = options1Items;
            helper.optionList2 = options2Items;
            helper.option2 = options2Items3;

            String unit = model.unit;
            if (!unit.equals("\u65e0")){
                String[] split = unit.split("\\|");
                if (split.length == 1){
                    helper.unitCount = 1;
                    helper.op1Util = unit;
                }else if (split.length == 2){
                    helper.unitCount = 2;
                    helper.op1Util = split[0];
                    helper.op1Uti2 = split[1];
                }
            }

            String answer = TextUtils.isEmpty(model.answer) ? model.defaultvalue : model.answer;
            if (!TextUtils.isEmpty(answer)){
                String[] split = answer.split("\\|");
                if (split.length == 1){
                    int hIndex = options1Items.indexOf(answer);
                    helper.defaultCount = 1;
                    helper.defaultSelection1 = hIndex;
                }else if (split.length == 2){
                    int hIndex = options1Items.indexOf(split[0]);
                    int mIndex = options2Items3.indexOf(split[1]);

                    helper.defaultCount = 2;
                    helper.defaultSelection1 = hIndex;
                    helper.defaultSelection2 = mIndex;
                }
            }
        }
        return helper;
    }

    /**
     * 返回数值类的pickerhelper
     */
    final PickerViewHelper fillNumberHelper(PickerViewHelper helper, RecordModel model) {
        // Lists every integer from sdata1 to sdata2 inclusive as text, so "1" and "5" give 1
        // through 5 and a start above the end gives an empty list. Non-numeric bounds throw, which
        // ends loadPicker's stream at its error handler.
        ArrayList<String> options1Items = new ArrayList<>();

        int startValue = Integer.parseInt(model.sdata1);
        int endValue = Integer.parseInt(model.sdata2);

        for (int i = startValue; i <= endValue; i ++){
            options1Items.add(i + "");
        }

        helper.optionList1 = options1Items;

        String unit = model.unit;
        if (!unit.equals("\u65e0")){
            helper.unitCount = 1;
            helper.op1Util = unit;
        }

        String answer = TextUtils.isEmpty(model.answer) ? model.defaultvalue : model.answer;
        if (!TextUtils.isEmpty(answer)){
            int hIndex = options1Items.indexOf(answer);
            helper.defaultCount = 1;
            helper.defaultSelection1 = hIndex;
        }
        return helper;
    }

    /**
     * 返回单选类的pickerhelper
     */
    final PickerViewHelper fillRadioHelper(PickerViewHelper helper, RecordModel model) {
        // Sets only the option list; radio rows get no unit or default selection, and loadPicker
        // shows them through showOptions.
        ArrayList<String> options1Items = new ArrayList<>();

        String sdata1 = model.sdata1;

        if (!TextUtils.isEmpty(sdata1)){
            String[] split = sdata1.split("\\|");
            options1Items.addAll(Arrays.asList(split));
        }

        helper.optionList1 = options1Items;
        return helper;
    }
}
