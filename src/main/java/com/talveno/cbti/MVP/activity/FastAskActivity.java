/*
 * Quick-consultation screen: it gets an activity-scoped view model, passes it and itself to a
 * presenter, and implements FeedbackView so results appear as a title, subtitle, amount and
 * numbered notice list, with a toast or a blocking dialog for errors. A tap on the main layout
 * moves the presenter to its next step only for a logged-in user; otherwise it starts login.
 * refreshView skips the presenter and asks the view model directly for fresh data through askNow.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.presenter2.FastAskPresenter;
import com.talveno.cbti.MVP.presenter2.FastAskPresenterImpl;
import com.talveno.cbti.MVP.view.FeedbackView;
import com.talveno.cbti.MVP.viewmodel.FastAskViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.TypedAlertDialog;

import java.util.List;

public class FastAskActivity extends BaseActivity implements FeedbackView {

    /**
     * Created in initPresenter and used by onClick, so initView has to run before any click is
     * handled.
     */
    FastAskPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_bottom_notice)
    TextView tv_bottom_notice;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    private FastAskViewModel viewModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_fast_ask;
    }

    @Override
    protected void initView() {
        setMyTitle("极速问诊");
        initPresenter();
    }

    private void initPresenter() {
        // ViewModelProviders scopes this instance to the activity, so it survives configuration
        // changes; the presenter and loadData share the same object.
        viewModel = ViewModelProviders.of(this).get(FastAskViewModel.class);
        presenter = new FastAskPresenterImpl(viewModel, this);
        presenter.observeData();
        presenter.cancel();
    }

    @Override
    protected void initHttpData() {

    }

    @OnClick({R.id.fast_ask_layout})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fast_ask_layout) {
            // With the constant on the left, a null login flag counts as logged out instead of
            // throwing.
            boolean isLogin = "Y".equals(App.getUserData().getIslogin());
            if (isLogin) {
                presenter.openStep();
            } else {
                LoginUtil.login(this, "3", false);
            }
        }
    }

    private void loadData() {
        viewModel.askNow();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        loadData();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showSubmitResult(String title, String subtitle, String amount, List<String> notice) {
        tv_title.setText(title);
        tv_subtitle.setText(subtitle);
        tv_amount.setText(amount);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < notice.size(); i++) {
            // Each entry gets a 1-based number and its own line: ["a", "b"] gives "1、a" and "2、b",
            // each followed by a newline. An empty list leaves the notice text empty.
            builder.append((i + 1) + "、" + notice.get(i) + "\n");
        }
        tv_bottom_notice.setText(builder.toString());
    }

    @Override
    public void showError(String msg) {
        // Neither an outside touch nor back closes this dialog; only the confirm button does (the
        // dialog closes itself after the button's listener has run).
        new TypedAlertDialog(this, "dialog_one_button").build().setMessage(msg).setCanceledOnTouchOutside(false).setCancelable(false).setPositiveButton("确定", v -> { }).show();
    }
}
