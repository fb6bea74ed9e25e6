/*
 * Runs a quiz tied to a video. initHttpData obtains the view model, observes its question and save
 * results, and requests the video's questions; observers call back into showData and fillPages.
 * showData sets the titles, builds one fragment per question and a fresh QuestionPagerAdapter,
 * and, when the set is already done, hides the complete button and adds a redo action to the title
 * bar. Each answered question is stored by id in answers. Once answers holds questionCount
 * entries, the next button gives way to the complete button, and submitAnswers sends every stored
 * answer to the view model.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.fragment.CbtiQuestionFragment;
import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.MVP.viewmodel.TrainVideoCbtiQuestionViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.SaveCbtiQuestionData;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

import java.util.ArrayList;
import java.util.List;

public class CbtiQuestionActivity extends BaseActivity implements android.arch.lifecycle.LifecycleOwner {
    @BindView(R.id.emptyView)
    QMUIEmptyView mEmptyView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_question_indicator)
    TextView tv_question_indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_next)
    QMUIRoundButton btn_next;
    @BindView(R.id.btn_complete)
    QMUIRoundButton btn_complete;

    private QuestionPagerAdapter pagerAdapter;
    String videoId;
    String tcode;
    /**
     * Set by showData; goNext and recordAnswer compare against it, so it stays 0 until the first
     * data arrives.
     */
    int questionCount;
    /**
     * Keyed by question_id parsed as an int. Answering the same question again replaces its entry
     * instead of adding one, so the size counts distinct questions.
     */
    SparseArray<CbtiQuestionData.Question> answers = new SparseArray<>();
    boolean ready = false;
    TrainVideoCbtiQuestionViewModel viewModel;
    QMUITipDialog loadingDialog;

    // Lets the listener classes of this package reach the private fillPages.
    static void callFillPages(CbtiQuestionActivity activity, CbtiQuestionData data) {
        activity.fillPages(data);
    }

    @Override
    protected void initView() {
        setNeedUnify(false);
        setMyTitle("随堂测试");
        tcode = getIntent().getStringExtra("tcode");
        getMyTitleBarView().setBackClickListener(new CbtiQuestionBackClickListener(this));
        mEmptyView.show(true);
        // Built once here and shown on every submit.
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
        btn_next.setChangeAlphaWhenPress(true);
        viewPager.addOnPageChangeListener(new CbtiQuestionPageChangeListener(this));
    }

    @Override
    protected void initHttpData() {
        videoId = getIntent().getStringExtra("videoId");
        // ViewModelProviders scopes the view model to this activity. The observers registered
        // below follow the activity's lifecycle.
        viewModel = ViewModelProviders.of(this).get(TrainVideoCbtiQuestionViewModel.class);
        viewModel.getResult().observe(this, new CbtiQuestionDataObserver(CbtiQuestionActivity.this));
        viewModel.loadQuestion(videoId, "0");
        // The save observer only receives something after submitAnswers calls saveAnswers.
        viewModel.saveResult.observe(this, new CbtiQuestionSaveObserver(CbtiQuestionActivity.this));
    }

    /**
     * Replaces the fragment set on the existing adapter, so showData must already have created
     * pagerAdapter. It then rewinds to the first page and hides the title bar's right text.
     */
    private void fillPages(CbtiQuestionData data) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i=0; i<data.lists.size(); i++) {
            fragments.add(CbtiQuestionFragment.newInstance(data.lists.get(i), data.isdone));
        }
        pagerAdapter.setFragments(fragments);
        viewPager.setCurrentItem(0);
        getMyTitleBarView().getRightTextView().setVisibility(View.GONE);
    }

    final void showData(CbtiQuestionData data) {
        tv_title.setText(data.title);
        tv_sub_title.setText(data.subtitle);

        // One fragment per question, each given its question and the set's isdone flag.
        List<Fragment> fragments = new ArrayList<>();
        for (int i=0; i<data.lists.size(); i++) {
            fragments.add(CbtiQuestionFragment.newInstance(data.lists.get(i), data.isdone));
        }
        // The limit equals the question count, so every question page stays alive while paging;
        // with 5 questions, all 5 are kept.
        viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Stored for goNext and recordAnswer. The indicator below starts at the first question
        // with this total, e.g. 5 for five questions.
        questionCount = data.lists.size();
        tv_question_indicator.setText("第1题 (共" + questionCount + "题)");
        // With a single question there is no next page, so the next button is hidden.
        if (data.lists.size() == 1) {
            btn_next.setVisibility(View.GONE);
        }
        // The constant comes first in the equals call, so a null isdone counts as not done instead
        // of throwing.
        if ("Y".equals(data.isdone)) {
            QMUIRoundButtonDrawable background =
                    (QMUIRoundButtonDrawable)btn_next.getBackground();
            // For a finished single-question set, the next button stays hidden and gets the grey
            // colours. Otherwise it is made visible with the purple colours, so finished answers
            // can still be paged through.
            if (data.lists.size() == 1) {
                btn_next.setVisibility(View.GONE);
                btn_next.setTextColor(Color.parseColor("#A3A4B5"));
                background.setStroke(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 1), Color.parseColor("#E6E4F0"));
            } else {
                btn_next.setVisibility(View.VISIBLE);
                btn_next.setTextColor(Color.parseColor("#7F4CFF"));
                background.setStroke(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 1), Color.parseColor("#C8B2FF"));
            }
            btn_complete.setVisibility(View.GONE);
            getMyTitleBarView().setRightText(
                    "重做", Color.parseColor("#7F4CFF"), 14.0F, new CbtiQuestionRestartClickListener(this));
        }
    }


    @OnClick({R.id.btn_next, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                goNext();
                break;

            case R.id.btn_complete:
                submitAnswers();
                break;
        }
    }

    /**
     * Copies the id, right key and user answer of each stored answer into save objects.
     * SparseArray keeps its keys sorted, so the list comes out in ascending question-id order;
     * e.g. ids 7, 3, 5 are sent as 3, 5, 7. The list goes to the view model with videoId.
     */
    private void submitAnswers() {
        loadingDialog.show();
        List<SaveCbtiQuestionData> list = new ArrayList<>();
        for (int i=0; i<answers.size(); i++) {
            CbtiQuestionData.Question question = answers.valueAt(i);
            SaveCbtiQuestionData data = new SaveCbtiQuestionData();
            data.question_id = question.question_id;
            data.right_key = question.right_key;
            data.user_answer = question.user_answer;
            list.add(data);
        }
        viewModel.saveAnswers(videoId, list);
    }

    /**
     * Does nothing on the first page.
     */
    private void goPrevious() {
        if(viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Stops at the last index, questionCount - 1; with 4 questions, page 3 does not move.
     */
    public void goNext() {
        if(viewPager.getCurrentItem() != (questionCount - 1)) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * question_id must parse as an int, or parseInt throws NumberFormatException. When the
     * distinct count reaches questionCount (e.g. 3 of 3), the next button is hidden and the
     * complete button is shown.
     */
    public void recordAnswer(CbtiQuestionData.Question question) {
        answers.append(Integer.parseInt(question.question_id), question);
        if (answers.size() == questionCount) {
            btn_next.setVisibility(View.GONE);
            btn_complete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_answer;
    }

    /**
     * Pager adapter whose fragment set can be replaced. The old fragments are removed from the
     * FragmentManager before the new list is installed, and getItemPosition returns POSITION_NONE,
     * so the ViewPager drops and re-requests every page on notifyDataSetChanged.
     */
    static class QuestionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fragmentManager;
        public QuestionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            fragmentManager = fm;
            // Starts as an empty list, so the first replaceFragments call has nothing to remove.
            this.fragments = new ArrayList<>();
            replaceFragments(fragments);
        }
        public void setFragments(List<Fragment> fragments) {
            replaceFragments(fragments);
        }
        private void replaceFragments(List<Fragment> fragments) {
            if (this.fragments != null) {
                // The removal is committed and executed at once. Otherwise FragmentPagerAdapter
                // would find the old fragments under their position tags and reattach them in
                // place of the new ones.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commit();
                fragmentManager.executePendingTransactions();
            }
            this.fragments = fragments;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
