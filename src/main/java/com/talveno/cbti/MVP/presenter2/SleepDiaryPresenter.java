/*
 * Runs the sleep diary screen between SleepDiaryView and SleepDiaryViewModel. start registers
 * QuestionsObserver and DiaryStateObserver and loads the questions. After loadDiary, a SUCCESS
 * state makes DiaryStateObserver call applyDiary, which rebuilds the local answers from the server
 * before the view shows the diary. loadPicker builds a PickerViewHelper off the main thread using
 * the setup methods, saveSelection records each pick and updates the step count, and saveDiary
 * submits only when answers differ from savedAnswers; these maps and viewModel.diaryAnswers are
 * all keyed by "t" plus the question's diary id.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.view.SleepDiaryView;
import com.talveno.cbti.MVP.viewmodel.SleepDiaryViewModel;
import com.talveno.cbti.model.DiaryAnswer;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.SleepAnswer;
import com.talveno.cbti.model.SleepDiaryAswer;
import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.cbti.model.SleepDiaryResult;
import com.talveno.cbti.utils.TimeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;
import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepDiaryPresenter implements DiaryContract {

    SleepDiaryView view;
    /**
     * Package-visible so the helper classes can read its questions and listener state directly.
     */
    SleepDiaryViewModel viewModel;
    /**
     * Working answers keyed by "t" plus diary id; applyDiary rebuilds this map and saveSelection
     * adds or replaces entries.
     */
    private Map<String, DiaryAnswer> answers = new HashMap<>();
    /**
     * Answers as loaded by applyDiary, compared with answers in saveDiary to detect edits;
     * fillAnswers puts the same DiaryAnswer instances into both maps.
     */
    public Map<String, DiaryAnswer> savedAnswers = new HashMap<>();

    public SleepDiaryPresenter(SleepDiaryView view, SleepDiaryViewModel viewModel) {
        super();
        this.view = view;
        this.viewModel = viewModel;

    }

    @Override
    public void start() {
        // The view is the LifecycleOwner, so both observers get updates only while it is active
        // and are removed when it is destroyed.
        viewModel.questions.observe(view, new QuestionsObserver(this));
        viewModel.getResult().observe(view, new DiaryStateObserver(this));
        viewModel.loadDiaryQuestions();
    }

    @Override
    public void loadDiary(String day) {
        // Sends the version that applyDiary saved from the last loaded diary, together with the
        // requested day.
        String oldVersion = UserSPUtil.getString("sleep_diary_version");
        viewModel.loadDiaryData(oldVersion, day);
    }

    @Override
    public void loadPicker(int id) {
        // id is the question's position in viewModel.questions. The emitter runs on a new thread
        // and the consumer on the main thread, so the view is touched only on the main thread.
        Observable.create(new PickerHelperEmitter(this, id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PickerHelperConsumer(this));
    }

    /**
     * An empty or too short option list leaves that value as an empty string; for example, pick 5
     * in a four-item list gives "".
     */
    @Override
    public void saveSelection(PickerViewHelper helper, int currentpick1, int currentpick2, int currentpick3) {
        String op1cu = "";
        String op2cu = "";

        if (!CommentUtil.isEmpty(helper.optionList1) && helper.optionList1.size() > currentpick1) {
            op1cu = helper.optionList1.get(currentpick1);
        }
        if (!CommentUtil.isEmpty(helper.option2) && helper.option2.size() > currentpick2) {
            op2cu = helper.option2.get(currentpick2);
        }

        // Each value is paired with the picker's unit: the first with op1Util, the second with
        // op1Uti2.
        DiaryAnswer answer = new DiaryAnswer(helper.currentid, op1cu, helper.op1Util, op2cu, helper.op1Uti2);

        //存入local answers
        answers.put(helper.currentid, answer);
        //view refresh local
        view.showAnswers(answers);
        //计算 view step number
        int diffcount = answers.size();

        int unansweredCount = 0;
        if (viewModel.questions.getValue() != null) {
            unansweredCount = viewModel.questions.getValue().size();
        }

        // unansweredCount holds the total number of questions, so the step shown is questions
        // minus answered keys: 10 questions with 3 answers shows 7.
        int count = unansweredCount - diffcount;

        // The count is clamped to the range 0 to total. With no question list the total is 0, so
        // the step is always 0.
        if (count < 0) {
            count = 0;
        }
        if (count > unansweredCount) {
            count = unansweredCount;
        }
        view.showStep(count);
    }

    /**
     * No submission happens before a diary result has loaded. Every path that does not submit,
     * except a date parse failure, posts an "up_data_evaluate_list" event when src is
     * "currentPage".
     */
    @Override
    public void saveDiary(String lastday, String src) {


        //1 判断是否有新的答案
        if (viewModel.getResult().getValue() != null) {

            // Map.equals compares the keys and each value by its equals, so an unchanged diary
            // returns here without submitting.
            if (savedAnswers.equals(answers)) {
                System.out.println("diary not changed");
                if (src.equals("currentPage")) {
                    EventBus.getDefault().post(new EventBusModel("up_data_evaluate_list", ""));
                }
                return;
            }

            //1 组装 result
            List<SleepAnswer> answerlist = new ArrayList<>();

            // Each answer becomes one string of values and units: hour "7", unit1 "h", min "30"
            // and unit2 "m" give "7h30m", and with no min value the result is "7h" or "7". unit2
            // is used only when both the min value and unit1 are set. The third argument is the
            // text that fillAnswers stored for that key.
            for (String key : answers.keySet()) {
                DiaryAnswer answer = answers.get(key);

                String answer1 = answer.getHourValue();
                String answer2 = answer.getMinValue();
                String unit1 = answer.getHourUnit();
                String unit2 = answer.getMinUnit();

                if (!TextUtils.isEmpty(answer2)) {
                    if (!TextUtils.isEmpty(unit1)) {
                        if (!TextUtils.isEmpty(unit2)) {
                            answerlist.add(new SleepAnswer(key, answer1 + unit1 + answer2 + unit2, viewModel.diaryAnswers.get(key)));
                        } else {
                            answerlist.add(new SleepAnswer(key, answer1 + unit1 + answer2, viewModel.diaryAnswers.get(key)));
                        }
                    } else {
                        answerlist.add(new SleepAnswer(key, answer1 + answer2, viewModel.diaryAnswers.get(key)));
                    }
                } else {
                    if (!TextUtils.isEmpty(unit1)) {
                        answerlist.add(new SleepAnswer(key, answer1 + unit1, viewModel.diaryAnswers.get(key)));
                    } else {
                        answerlist.add(new SleepAnswer(key, answer1, viewModel.diaryAnswers.get(key)));
                    }
                }

            }
            // All answers go into a single result for lastday.
            SleepDiaryResult result = new SleepDiaryResult(lastday, answerlist);
            List<SleepDiaryResult> results = new ArrayList<>();
            results.add(result);
            // lastday must be in yyyy-MM-dd form; it parses to the start of that day in the
            // default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            //判断当前时间小于保存实际时间 不允许保存步骤

            try {
                Date selectDate = dateFormat.parse(lastday);
                // Today or any past day is submitted, since the current time is at or after that
                // day's start; a future day is not submitted.
                if (new Date().getTime() >= selectDate.getTime()) {
                    viewModel.submitDiary(results, src);
                } else {
                    if (src.equals("currentPage")) {
                        EventBus.getDefault().post(new EventBusModel("up_data_evaluate_list", ""));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            if (src.equals("currentPage")) {
                EventBus.getDefault().post(new EventBusModel("up_data_evaluate_list", ""));
            }
        }
    }

    @Override
    public void clearAnswer(String id) {

    }

    /**
     * Returns null until a diary result has loaded.
     */
    @Override
    public String getBindStatus() {
        SleepDiaryModel value = viewModel.getResult().getValue();
        if (value != null) {
            return value.getIsbind();
        }
        return null;
    }

    /**
     * Returns null both before a result loads and when the mall product is empty.
     */
    @Override
    public String getMallProduct() {
        SleepDiaryModel value = viewModel.getResult().getValue();
        if (value != null) {
            if (!TextUtils.isEmpty(value.getMallproduct())) {
                return value.getMallproduct();
            }
        }
        return null;
    }

    /**
     * Called by DiaryStateObserver on SUCCESS, before the view shows the diary; the version saved
     * here is what the next loadDiary sends.
     */
    public void applyDiary(SleepDiaryModel data) {
        UserSPUtil.put("sleep_diary_version", data.getVnumber());
        List<SleepDiaryQuestions> questionsList = data.getTitleary();
        // An empty question list keeps the questions the view model already holds.
        if (!CommentUtil.isEmpty(questionsList) && !questionsList.toString().equals("[]")) {
            viewModel.saveQuestions(questionsList);
        }
        SleepDiaryAswer diary = data.getDiaryary();
        // The loaded answers replace both maps entirely, and the step count comes from the
        // server's num rather than from saveSelection's count.
        List<SleepAnswer> olddiarys = diary.getResult();
        savedAnswers.clear();
        answers.clear();
        fillAnswers(olddiarys);
        //更新 view
        view.showAnswers(answers);
        int nownum = diary.getNum();
        view.showStep(nownum);
    }

    /**
     * Rebuilds DiaryAnswer objects from the server's key and text pairs, and records the raw text
     * in viewModel.diaryAnswers, which saveDiary sends back with each answer.
     */
    private void fillAnswers(List<SleepAnswer> olddiarys) {
        for (SleepAnswer sleepAnswer : olddiarys) {

            String id = sleepAnswer.getKey();
            String text = sleepAnswer.getVal();

            viewModel.diaryAnswers.put(id, text);//本地答案

            DiaryAnswer diaryAnswer = new DiaryAnswer();
            diaryAnswer.setId(id);
            if (!TextUtils.isEmpty(text)) {
                // The text is split on "|": "23|30" gives hour "23" and min "30", "8" or "8|"
                // gives hour "8" only, and three or more parts set neither value.
                String[] ops = text.split("\\|");
                if (ops.length == 1) {
                    diaryAnswer.setHourValue(ops[0]);
                }
                if (ops.length == 2) {
                    diaryAnswer.setHourValue(ops[0]);
                    diaryAnswer.setMinValue(ops[1]);
                }
            }
            // Units come from the question whose "t" plus diary id matches this key: a unit of "无"
            // sets none, one part sets the hour unit, and two parts set both. Without a loaded
            // question list no units are set.
            if (viewModel.questions.getValue() != null) {
                for (SleepDiaryQuestions question : viewModel.questions.getValue()) {
                    if (("t" + question.getDiaryid()).equals(id)) {
                        String op = question.getUnit();
                        if (!op.equals("无")) {
                            String[] option = op.split("\\|");
                            if (option.length == 1) {
                                diaryAnswer.setHourUnit(op);
                            }
                            if (option.length == 2) {
                                diaryAnswer.setHourUnit(option[0]);
                                diaryAnswer.setMinUnit(option[1]);
                            }

                        }
                    }
                }
            }

            // The same instance goes into both maps, so savedAnswers mirrors answers until
            // saveSelection replaces an entry.
            answers.put(id, diaryAnswer);
            savedAnswers.put(id, diaryAnswer);
        }
    }

    /**
     * Builds two columns: hours from TimeUtils.getHourList and minutes from getMinuteList.
     * optionList2 wraps the minute list once as the second-column data, while option2 is the plain
     * minute list that saveSelection reads.
     */
    PickerViewHelper setupTimePicker(PickerViewHelper pickerHelper, SleepDiaryQuestions question) {
        ArrayList<ArrayList<String>> options = new ArrayList<>();
        ArrayList<String> options1 = TimeUtils.getHourList();
        pickerHelper.optionList1 = options1;
        ArrayList<String> options2 = TimeUtils.getMinuteList();
        pickerHelper.option2 = options2;
        pickerHelper.optionList2 = options;
        options.add(options2);

        String units = question.getUnit();
        // A unit of "无" shows no unit. One part sets unitCount 1, two parts set unitCount 2, and
        // any other count leaves the unit fields unset.
        if (!units.equals("无")) {
            String[] unit = units.split("\\|");
            //显示单位
            if (unit.length == 1) {
                pickerHelper.unitCount = 1;
                pickerHelper.op1Util = units;
            } else if (unit.length == 2) {
                pickerHelper.unitCount = 2;
                pickerHelper.op1Util = unit[0];
                pickerHelper.op1Uti2 = unit[1];
            }
        }
        DiaryAnswer answerhelper = null;
        if (answers != null && !answers.isEmpty()) {
            answerhelper = answers.get("t" + question.getDiaryid());//局部答案
        }

        // The user's local answer takes priority; an answer with both values empty, or no answer
        // at all, falls back to the question's default.
        String defaultvaule = null;
        if (answerhelper != null) {
            if (TextUtils.isEmpty(answerhelper.getHourValue()) && TextUtils.isEmpty(answerhelper.getMinValue())) {
                defaultvaule = question.getDefaultvalue();
            } else if (!TextUtils.isEmpty(answerhelper.getMinValue())) {
                defaultvaule = answerhelper.getHourValue() + "|" + answerhelper.getMinValue();
            } else {
                defaultvaule = answerhelper.getHourValue();
            }
        } else {
            defaultvaule = question.getDefaultvalue();
        }
        //显示默认值
        if (!TextUtils.isEmpty(defaultvaule)) {
            // Selections are indexes into the columns: "22|30" gives defaultCount 2 with the
            // indexes of "22" in hours and "30" in minutes. A value missing from a column gives -1
            // from indexOf.
            String[] defalut = defaultvaule.split("\\|");
            if (defalut.length == 1) {
                pickerHelper.defaultCount = 1;
                pickerHelper.defaultSelection1 = options1.indexOf(defaultvaule);
            }
            if (defalut.length == 2) {
                pickerHelper.defaultCount = 2;
                pickerHelper.defaultSelection1 = options1.indexOf(defalut[0]);
                pickerHelper.defaultSelection2 = options2.indexOf(defalut[1]);
            }
        }
        return pickerHelper;
    }

    /**
     * Columns come from sdata1 and sdata2, each split on "|". Without sdata2 the picker has one
     * column; with it, optionList2 holds that one list, so every first-column choice shows the
     * same second column.
     */
    final PickerViewHelper setupCustomPicker(PickerViewHelper pickerHelper, SleepDiaryQuestions question) {
        ArrayList<String> options1 = new ArrayList<>();
        //判断有多少列
        ArrayList<ArrayList<String>> options2 = new ArrayList<>();
        ArrayList<String> itemlist = new ArrayList<>();
        String sdata1 = question.getSdata1();
        String sdata2 = question.getSdata2();

        if (!TextUtils.isEmpty(sdata1)) {
            options1.addAll(Arrays.asList(sdata1.split("\\|")));
        }
        if (!TextUtils.isEmpty(sdata2)) {
            itemlist.addAll(Arrays.asList(sdata2.split("\\|")));
            options2.add(itemlist);
        }

        if (options2.size() == 0) {
            pickerHelper.optionList1 = options1; //第一列
            pickerHelper.optionList2 = null;//二级联动
            String units = question.getUnit();
            if (!units.equals("无")) {
                pickerHelper.unitCount = 1;
                pickerHelper.op1Util = units;
            }
            DiaryAnswer answerhelper = null;
            if (answers != null && !answers.isEmpty()) {
                answerhelper = answers.get("t" + question.getDiaryid());//局部答案
            }
            String defaultvaule = null;
            if (answerhelper != null) {
                if (TextUtils.isEmpty(answerhelper.getHourValue()) && TextUtils.isEmpty(answerhelper.getMinValue())) {
                    defaultvaule = question.getDefaultvalue();
                } else if (!TextUtils.isEmpty(answerhelper.getMinValue())) {
                    defaultvaule = answerhelper.getHourValue() + "|" + answerhelper.getMinValue();
                } else {
                    defaultvaule = answerhelper.getHourValue();
                }
            } else {
                defaultvaule = question.getDefaultvalue();
            }

            // Defaults follow the same priority as setupTimePicker. The whole value is looked up,
            // and since the options come from splitting on "|", a value containing "|" gives -1.
            if (!TextUtils.isEmpty(defaultvaule)) {
                int num = options1.indexOf(defaultvaule);
                pickerHelper.defaultCount = 1;
                pickerHelper.defaultSelection1 = num;
            }
        } else {   //两列
            pickerHelper.optionList1 = options1;
            pickerHelper.optionList2 = options2;
            pickerHelper.option2 = itemlist;
            String units = question.getUnit();

            if (!units.equals("无")) {
                String[] unit = units.split("\\|");
                if (unit.length == 1) {
                    pickerHelper.unitCount = 1;
                    pickerHelper.op1Util = units;
                } else if (unit.length == 2) {
                    pickerHelper.unitCount = 2;
                    pickerHelper.op1Util = unit[0];
                    pickerHelper.op1Uti2 = unit[1];
                }
            }
            DiaryAnswer answerhelper = null;
            if (answers != null && !answers.isEmpty()) {
                answerhelper = answers.get("t" + question.getDiaryid());//局部答案
            }
            String defaultvaule = null;
            if (answerhelper != null) {
                if (TextUtils.isEmpty(answerhelper.getHourValue()) && TextUtils.isEmpty(answerhelper.getMinValue())) {
                    defaultvaule = question.getDefaultvalue();
                } else if (!TextUtils.isEmpty(answerhelper.getMinValue())) {
                    defaultvaule = answerhelper.getHourValue() + "|" + answerhelper.getMinValue();
                } else {
                    defaultvaule = answerhelper.getHourValue();
                }
            } else {
                defaultvaule = question.getDefaultvalue();
            }

            if (!TextUtils.isEmpty(defaultvaule)) {
                // Example: sdata1 "1|2|3", sdata2 "0|30" and default "2|30" give defaultCount 2
                // with selections 1 and 1.
                String[] defalut = defaultvaule.split("\\|");
                if (defalut.length == 1) {
                    int num1 = options1.indexOf(defaultvaule);
                    pickerHelper.defaultCount = 1;
                    pickerHelper.defaultSelection1 = num1;
                } else if (defalut.length == 2) {
                    int num1 = options1.indexOf(defalut[0]);
                    int num2 = itemlist.indexOf(defalut[1]);
                    pickerHelper.defaultCount = 2;
                    pickerHelper.defaultSelection1 = num1;
                    pickerHelper.defaultSelection2 = num2;
                }
            }
        }
        return pickerHelper;
    }

    /**
     * Builds one column of the integers from sdata1 to sdata2 inclusive: "0" and "12" give 13
     * items, "0" to "12". A start above the end gives an empty column.
     */
    final PickerViewHelper setupNumberPicker(PickerViewHelper pickerHelper, SleepDiaryQuestions question) {
        ArrayList<String> options1 = new ArrayList<>();
        // Non-numeric bounds throw NumberFormatException inside the emitter's subscribe, so no
        // helper is emitted and the picker is not shown.
        int sdata1 = Integer.parseInt(question.getSdata1());
        int sdata2 = Integer.parseInt(question.getSdata2());
        for (int i = sdata1; i <= sdata2; i++) {
            options1.add(i + "");
        }

        //一列
        pickerHelper.optionList1 = options1; //第一列
        String units = question.getUnit();


        if (!units.equals("无")) {
            pickerHelper.unitCount = 1;
            pickerHelper.op1Util = units;
        }
        DiaryAnswer answerhelper = null;
        if (answers != null && !answers.isEmpty()) {
            answerhelper = answers.get("t" + question.getDiaryid());//局部答案
        }
        String defaultvaule = null;
        if (answerhelper != null) {
            if (TextUtils.isEmpty(answerhelper.getHourValue()) && TextUtils.isEmpty(answerhelper.getMinValue())) {
                defaultvaule = question.getDefaultvalue();
            } else if (!TextUtils.isEmpty(answerhelper.getMinValue())) {
                defaultvaule = answerhelper.getHourValue() + "|" + answerhelper.getMinValue();
            } else {
                defaultvaule = answerhelper.getHourValue();
            }
        } else {
            defaultvaule = question.getDefaultvalue();
        }


        if (!TextUtils.isEmpty(defaultvaule)) {
            // Defaults follow setupTimePicker's priority: "8" with bounds 0 and 12 selects index
            // 8, and a value outside the range gives -1.
            int num = options1.indexOf(defaultvaule);
            pickerHelper.defaultCount = 1;
            pickerHelper.defaultSelection1 = num;
        }
        return pickerHelper;
    }
}
