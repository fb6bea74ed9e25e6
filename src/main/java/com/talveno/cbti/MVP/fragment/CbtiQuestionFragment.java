/*
 * Shows a single quiz question: its title above a list of options drawn by QuestionOptionAdapter.
 * Option taps go to a QuestionOptionSelectListener holding this fragment. The question and an
 * "isDone" flag come in as arguments from newInstance. When the flag is "Y", the answered state is
 * drawn: a correct answer is marked right, while a wrong one is marked as an error next to the
 * correct option marked right.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talveno.cbti.MVP.activity.CbtiQuestionActivity;
import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.QuestionOptionAdapter;

public class CbtiQuestionFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.question_list)
    RecyclerView question_list;
    QuestionOptionAdapter optionAdapter;
    CbtiQuestionActivity questionActivity;
    CbtiQuestionData.Question question;
    /**
     * Stays "N" without arguments; a bundle lacking "isDone" sets it to null, which the "Y".equals
     * check treats as not done.
     */
    String doneFlag = "N";

    public static CbtiQuestionFragment newInstance(CbtiQuestionData.Question question, String finishFlag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putString("isDone", finishFlag);
        CbtiQuestionFragment fragment = new CbtiQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null when the host is any other activity.
        if (context instanceof CbtiQuestionActivity) {
            questionActivity = (CbtiQuestionActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cbti_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read each time the view is created, so a recreated view draws the same
        // question again.
        if (getArguments() != null) {
            question = (CbtiQuestionData.Question) getArguments().getSerializable("question");
            doneFlag = getArguments().getString("isDone");
        }
        if (question != null) {
            tv_title.setText(question.question_title);
            optionAdapter = new QuestionOptionAdapter(question);
            question_list.setLayoutManager(new LinearLayoutManager(getContext()));
            question_list.setAdapter(optionAdapter);
            optionAdapter.setOnItemClickListener(new QuestionOptionSelectListener(this));
            if ("Y".equals(doneFlag)) {
                // Worked example with options A, B, C and right key B: an answer of B marks index
                // 1 right in the first loop and skips the second. An answer of A finds no match
                // first, then marks index 0 as the error and index 1 right. An answer matching no
                // option marks only index 1 right.
                boolean notSetFlag = true;
                for (int j = 0; j < question.question_option.size(); j++) {
                    if (question.question_option.get(j).option_key.equals(question.right_key) && question.user_answer.equals(question.question_option.get(j).option_key)) {
                        optionAdapter.setRightPosition(j);
                        notSetFlag = false;
                    }
                }
                if (notSetFlag) {
                    for (int i = 0; i < question.question_option.size(); i++) {
                        if (question.question_option.get(i).option_key.equals(question.user_answer) && !question.question_option.get(i).option_key.equals(question.right_key)) {
                            optionAdapter.setErrorPosition(i);
                        }
                        if (question.question_option.get(i).option_key.equals(question.right_key)) {
                            optionAdapter.setRightPosition(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the bound views when the fragment itself is destroyed; the null check covers a
        // fragment whose view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
