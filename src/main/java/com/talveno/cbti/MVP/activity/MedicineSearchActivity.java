/*
 * Searches medicines as the user types. A text watcher on the input and an observer on the view
 * model result are attached at start-up. showSearchResult shows either a "no results" message
 * quoting the trimmed keyword or the result list, whose adapter is created once and reused. The
 * cancel button and the back key both close the screen with the splash animations.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.viewmodel.MedicineSearchViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MedicineItemAdapter;
import com.talveno.cbti.model.MedicineModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MedicineSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_search_result)
    TextView tv_search_result;

    @Override
    protected void initView() {
        hideTitleBar();
        bindViewModel();
    }

    MedicineSearchViewModel viewModel;

    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this).get(MedicineSearchViewModel.class);
        viewModel.getResult().observe(this, new MedicineSearchResultObserver(this));
        et_search.addTextChangedListener(new MedicineSearchTextWatcher(this));

    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_search;
    }

    /**
     * Created lazily by the first non-empty result and reused afterwards.
     */
    private MedicineItemAdapter resultAdapter;

    final void showSearchResult(List<MedicineModel> results) {
        // Null or empty results hide the list and show a message built from the trimmed input. For
        // example, input " abc " shows the message with "abc".
        if (CommentUtil.isEmpty(results)) {
            recyclerview.setVisibility(View.GONE);
            tv_search_result.setVisibility(View.VISIBLE);
            String keyword = et_search.getText().toString().trim();
            tv_search_result.setText("没有查询到 “" + keyword + "”相关结果");
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            tv_search_result.setVisibility(View.GONE);
            setupResultList(results);
        }
    }


    private void setupResultList(List<MedicineModel> medicines) {
        // A reused adapter only gets the new list, so the layout manager and click listener are
        // set up once.
        if (resultAdapter != null) {
            resultAdapter.setMedicines(medicines);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerview.setLayoutManager(linearLayoutManager);
            resultAdapter = new MedicineItemAdapter(medicines);
            resultAdapter.setOnItemClickListener(new MedicineSearchItemClickListener(this));
            recyclerview.setAdapter(resultAdapter);
        }
    }

    @OnClick(R.id.rl_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cancel:
                removeActivity(this);
                // Called right after closing, so the exit uses these animations instead of the
                // default ones.
                overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen with the same animations and consumes the key, so default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
