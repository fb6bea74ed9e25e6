/*
 * Doctor search screen driven by DoctorSearchPresenter, which receives this view and a
 * DoctorSearchViewModel obtained from ViewModelProviders. initView attaches the search field's
 * text watcher, starts the presenter observing, and runs an empty search; refreshView runs the
 * empty search again. The presenter calls back showDoctorGroups, showLoading or showDoctors. These
 * switch between the initial panel, the no-doctor panel and the result list. The has_anim flag
 * passed to launch decides whether leaving plays the splash transition.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.DoctorSearchPresenter;
import com.talveno.cbti.MVP.presenter2.SearchActions;
import com.talveno.cbti.MVP.view.DoctorListView;
import com.talveno.cbti.MVP.viewmodel.DoctorSearchViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.DoctorAskListAdapter;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.view.flowlayout.FlowLayout;

import java.util.List;

public class DoctorSearchActivity extends BaseActivity implements DoctorListView {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_search_result)
    TextView tv_search_result;
    @BindView(R.id.doctor_search_flowLayout)
    FlowLayout doctorSearchFlowLayout;
    @BindView(R.id.doctor_search_init_show)
    LinearLayout doctorSearchInitShow;
    @BindView(R.id.doctor_search_no_doctor_show)
    LinearLayout doctorSearchNoDoctorShow;
    /**
     * Assigned in initView, so refreshView relies on initView having run first.
     */
    SearchActions presenter;
    private boolean hasAnim=false;

    /**
     * The has_anim extra is read back in initView and defaults to false when it is absent.
     */
    public static void launch(Context context, boolean hasAnim){
        Intent intent=new Intent(context, DoctorSearchActivity.class);
        intent.putExtra("has_anim",hasAnim);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_doctor_search;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        hasAnim=getIntent().getBooleanExtra("has_anim",false);
        et_search.addTextChangedListener(new DoctorSearchTextWatcher(this));
        presenter=new DoctorSearchPresenter(this, ViewModelProviders.of(this).get(DoctorSearchViewModel.class));
        presenter.observeData();
        // Runs a search with no keyword as soon as the screen opens.
        presenter.searchDoctor("");
    }

    @Override
    protected void initHttpData() {

    }

    @OnClick(R.id.rl_cancel)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.rl_cancel){
            // Cancel removes this activity through the base class. The splash transition plays
            // only when the screen was launched with has_anim.
            removeActivity(this);
            if(hasAnim){
                overridePendingTransition(R.anim.splash_in,R.anim.splash_out);
            }
        }
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        presenter.searchDoctor("");
    }

    @Override
    public void showDoctorGroups(List<DoctorInfoModel> hots, List<DoctorInfoModel> models) {
        // Old hot-doctor tags are cleared first. This method can run again on a later result and
        // would otherwise append duplicates.
        doctorSearchFlowLayout.removeAllViews();
        doctorSearchInitShow.setVisibility(View.VISIBLE);
        doctorSearchNoDoctorShow.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        initRecyclerView(models);
        //热门医生
        LayoutInflater mInflater = LayoutInflater.from(this);
        // One tag per hot doctor. Each listener gets the whole list and its index, and uses them
        // to identify the doctor that was tapped.
        for (int i = 0; i < hots.size(); i++) {
            String name=hots.get(i).getName();
            View doctorView=mInflater.inflate(R.layout.item_doctor_search_hot,doctorSearchFlowLayout, false);
            TextView textView=doctorView.findViewById(R.id.doctor_search_hot_text);
            textView.setText(name);
            doctorView.setOnClickListener(new DoctorItemClickListener(this,hots,i));
            doctorSearchFlowLayout.addView(doctorView);
        }

    }

    /**
     * Builds a new vertical layout manager and a new adapter on every call, so the previous list
     * is replaced rather than updated.
     */
    private void initRecyclerView(List<DoctorInfoModel> models) {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(llm);
        DoctorAskListAdapter adapter = new DoctorAskListAdapter(this, models);
        adapter.setOnItemClickListener(new DoctorSearchAskClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when has_anim is set does back finish here with the splash transition and consume
        // the key. Otherwise default handling applies.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if(hasAnim)
            {
                finish();
                overridePendingTransition(R.anim.splash_in,R.anim.splash_out);
                return true;
            }
            else return super.onKeyDown(keyCode, event);

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the initial panel and the list and shows the no-doctor panel in their place.
     */
    @Override
    public void showLoading() {
        doctorSearchInitShow.setVisibility(View.GONE);
        doctorSearchNoDoctorShow.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
    }

    /**
     * Hides both panels and shows the list with a new adapter over the given models.
     */
    @Override
    public void showDoctors(List<DoctorInfoModel> models) {
        doctorSearchInitShow.setVisibility(View.GONE);
        doctorSearchNoDoctorShow.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        initRecyclerView(models);
    }
}
