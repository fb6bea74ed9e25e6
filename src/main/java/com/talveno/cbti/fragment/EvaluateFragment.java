/*
 * Shows one evaluation question and collects its answer in one of three ways, chosen by
 * answer_type. "radio" lists the choices in a vertical RecyclerView, "time" uses a one- or
 * two-column hour and minute picker, and "year" uses a three-column picker. The question arrives
 * as an EvaluateDataModel in the arguments, with its number under "num", and fastjson turns the
 * stored answers and default answer into lists. The fragment stays registered with EventBus from
 * onCreate to onDestroy. When a "send_evaluate_answer_ok" event carries its own number, it updates
 * the answer chip, or for "radio" posts EvaluateHideRunnable after 300 ms.
 */
package com.talveno.cbti.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.EvaluateAnswerAdapter;
import com.talveno.cbti.model.EvaluateAnswer;
import com.talveno.cbti.model.EvaluateDataModel;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始评估
 */
public class EvaluateFragment extends BaseFragment {
    @BindView(R.id.fr_evaluate_many)
    LinearLayout frEvaluateMany;
    @BindView(R.id.fr_evaluate_one)
    LinearLayout frEvaluateOne;
    @BindView(R.id.fr_evaluate_one_img)
    ImageView frEvaluateOneImg;
    @BindView(R.id.fr_evaluate_one_text)
    TextView frEvaluateOneText;
    @BindView(R.id.fr_evaluate_many_rcy)
    RecyclerView frEvaluateManyRcy;
    @BindView(R.id.no_clikc_view)
    View noClikcView;
    @BindView(R.id.tv_question)
    TextView tv_question;

    EvaluateDataModel dataModel;
    private OptionsPickerView pickerView;
    /**
     * Picker columns. "time" fills hours and minutes from the answer; "year" fills hours from the
     * answer, with minutes 0 to 11 and days 0 to 30.
     */
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();
    ArrayList<String> days = new ArrayList<>();
    /**
     * Three picked values for a "year" question, read when the answer-saved event arrives. Each
     * entry must be non-null by then, or equals throws.
     */
    String[] strs = new String[3];
    private String answerType;
    /**
     * Default wheel positions. "time" reads index 0, plus index 1 when minutes exist.
     */
    private List<Integer> yesAnswerList;
    List<EvaluateAnswer> answerList;
    String evaId;
    String selectedText;
    String questionNum;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        Bundle arguments = getArguments();
        questionNum = arguments.getString("num");
        dataModel = (EvaluateDataModel) arguments.getSerializable("evaluateDbQuestions");
        tv_question.setText(questionNum + "" + dataModel.getQuestion_title());

        String answers = dataModel.getAnswers();// 答案
        // The eva_id value is turned into a String by concatenation.
        evaId = dataModel.getEva_id() + "";
        // Each EvaluateAnswer is one entry of the JSON answers array; "time" and "year" use only
        // the first.
        answerList = JSONObject.parseArray(answers, EvaluateAnswer.class);

        String json = JSONObject.toJSONString(dataModel.getDefault_answer());
        // The default answer is written back to JSON and parsed again, so it ends up as a
        // List<Integer> whatever object type the model returned.
        yesAnswerList = JSONObject.parseArray(json, Integer.class);

        answerType = dataModel.getAnswer_type();

        // A null answer_type throws NullPointerException in this String switch. Any other type
        // sets up neither layout and leaves pickerView unset, so tapping the chip needs "time" or
        // "year".
        switch (answerType) {
            case "radio":
                onBack();
                break;
            case "time":// 时间
                onSave();
                break;
            case "year":// 年
                onEdit();
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy unregisters it. Without that, EventBus would keep a
        // reference to the fragment.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views. Every registered instance receives each
     * event, so each one compares the payload with its own questionNum.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAnswerSaved(EventBusModel loginModel) {
        if (loginModel.getCode().equals("send_evaluate_answer_ok")) {
            if (answerType.equals("time")) {
                // The payload is cast to String, so a payload of another type throws
                // ClassCastException.
                String num = (String) loginModel.getObject();
                if (questionNum.equals(num)) {
                    frEvaluateOne.setBackgroundResource(R.drawable.round_evalute_one1);
                    frEvaluateOneText.setTextColor(Color.parseColor(""));
                    frEvaluateOneImg.setImageResource(R.drawable.evaule_clork1);
                    // selectedText is the text stored when the time was picked; it is shown once
                    // the save is confirmed.
                    String text = selectedText;
                    frEvaluateOneText.setText(text);
                }
            } else if (answerType.equals("radio")) {
                String num = (String) loginModel.getObject();
                if (questionNum.equals(num)) {
                    // The Handler is created on the main thread, where this subscriber runs, so
                    // the runnable also runs there after 300 ms.
                    new Handler().postDelayed(new EvaluateHideRunnable(this), 300);
                }
            } else {
                String num = (String) loginModel.getObject();
                if (questionNum.equals(num)) {
                    frEvaluateOne.setBackgroundResource(R.drawable.round_evalute_one1);
                    frEvaluateOneText.setTextColor(Color.parseColor(""));
                    frEvaluateOneImg.setImageResource(R.drawable.evaule_clork1);
                    String text1 = "";
                    boolean hasChar = false;
                    // Parts equal to "0" are skipped. The third part is still added when both
                    // earlier parts were "0", so the chip never ends up empty: {"0","0","0"} shows
                    // only the third part, and {"0","3","0"} shows only the second.
                    if (!strs[0].equals("0")) {
                        text1 = text1 + strs[0] + "";
                        hasChar = true;
                    }
                    if (!strs[1].equals("0")) {
                        text1 = text1 + strs[1] + "";
                        hasChar = true;
                    }
                    if (!strs[2].equals("0")) {
                        text1 = text1 + strs[2] + "";
                    } else {
                        if (!hasChar) {
                            text1 = text1 + strs[2] + "";
                        }
                    }
                    frEvaluateOneText.setText(text1);
                }
            }
        }
    }

    @OnClick(R.id.fr_evaluate_one)
    public void onViewClicked() {
        // pickerView exists only after onSave or onEdit, that is, for "time" and "year" questions.
        pickerView.show();
    }

    /**
     * Sets up a "radio" question: the single chip is hidden, the choice list is shown, and the
     * click listener receives the adapter.
     */
    private void onBack() {
        frEvaluateOne.setVisibility(View.GONE);
        frEvaluateMany.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);

        frEvaluateManyRcy.setLayoutManager(manager);

        EvaluateAnswerAdapter evaluateAnswerAdapter = new EvaluateAnswerAdapter(answerList, getHostContext());
        frEvaluateManyRcy.setAdapter(evaluateAnswerAdapter);

        evaluateAnswerAdapter.setListener(new EvaluateAnswerClickListener(this, evaluateAnswerAdapter));
    }

    /**
     * Sets up a "time" question from the first answer entry only. Its hours and minutes fill the
     * picker and the fields.
     */
    private void onSave() {
        EvaluateAnswer answer = answerList.get(0);
        hours.addAll(answer.getHours());
        minutes.addAll(answer.getMinutes());
        frEvaluateOne.setVisibility(View.VISIBLE);
        frEvaluateMany.setVisibility(View.GONE);

        pickerView = new OptionsPickerView(getHostContext());
        pickerView.setTitle("");// 设置标题

        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        options1Items.clear();
        options1Items.addAll(answer.getHours());
        options2Items.clear();
        // Every hour row gets the same minute list, so the minutes offered do not depend on the
        // hour. For example, 24 hours give 24 references to one minute list.
        for (int i = 0; i < options1Items.size(); i++) {
            options2Items.add(answer.getMinutes());

        }


        // With minutes, the picker has two columns and preselects positions 0 and 1 of
        // yesAnswerList, which must both exist. With no minutes, it shows a single hour column and
        // preselects position 0.
        if (answer.getMinutes().size() != 0) {
            pickerView.setPicker(options1Items, options2Items, false);
            pickerView.setSelectOptions(yesAnswerList.get(0), yesAnswerList.get(1));

        } else {
            pickerView.setPicker(options1Items);
            pickerView.setSelectOptions(yesAnswerList.get(0));

        }

        // Non-cyclic wheels stop at their first and last items instead of wrapping around.
        pickerView.setCyclic(false);
        pickerView.setOnoptionsSelectListener(new EvaluateTimePickerListener(this));
    }

    /**
     * Sets up a "year" question. The first column is the answer's hours, the second is fixed at
     * "0" to "11" and the third at "0" to "30". Each nested level holds a single list, and the
     * wheels start at 0, 0, 0.
     */
    private void onEdit() {
        EvaluateAnswer answer = answerList.get(0);
        hours.addAll(answer.getHours());
        // These append to fields, so the lists grow if this method runs twice on one instance.
        for (int i = 0; i < 12; i++) {
            minutes.add(i + "");
        }
        for (int i = 0; i < 31; i++) {
            days.add(i + "");
        }
        frEvaluateOne.setVisibility(View.VISIBLE);
        frEvaluateMany.setVisibility(View.GONE);

        pickerView = new OptionsPickerView(getHostContext());
        pickerView.setTitle("");// 设置标题
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        options2Items.add(minutes);
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
        options3Item.add(days);
        options3Items.add(options3Item);
        pickerView.setPicker(hours, options2Items, options3Items, false);// 设置三级联动效果
        pickerView.setLabels("", "", "");// 设置选择的三级单位
        pickerView.setCyclic(false);
        pickerView.setSelectOptions(0, 0, 0);
        pickerView.setOnoptionsSelectListener(new EvaluateTimeColonPickerListener(this));
    }
}
