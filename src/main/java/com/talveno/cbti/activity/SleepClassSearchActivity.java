/*
 * Searches doctors and videos by keyword and shows each kind of result in its own vertical list.
 * initView hides the title bar, builds both lists with their adapters and item handlers, and only
 * then attaches SearchTextWatcher to the search box. search posts the keyword and hands the reply
 * to SearchResultCallback, which is given this activity. The cancel text closes the screen, and
 * initHttpData sends no request when the screen opens.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepClassSearchDoctorAdapter;
import com.talveno.cbti.adapter.recyclerview.SleepClassSearchVideoAdapter;
import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepClassSearchActivity extends BaseActivity {

    @BindView(R.id.sleep_class_search_edit)
    EditText sleepClassSearchEdit;
    @BindView(R.id.sleep_class_search_no_click)
    TextView sleepClassSearchNoClick;
    @BindView(R.id.sleep_class_search_doctor_rcy)
    RecyclerView sleepClassSearchDoctorRcy;
    @BindView(R.id.sleep_class_search_doctor_show)
    LinearLayout sleepClassSearchDoctorShow;
    @BindView(R.id.sleep_class_search_video_rcy)
    RecyclerView sleepClassSearchVideoRcy;
    @BindView(R.id.sleep_class_search_video_show)
    LinearLayout sleepClassSearchVideoShow;
    /**
     * Both result lists start empty in their init methods and are passed to the adapters'
     * constructors.
     */
    List<SleepClassDoctorModel> doctorList;
    List<SleepClassVideoModel> videoList;
    SleepClassSearchDoctorAdapter doctorAdapter;
    SleepClassSearchVideoAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_class_search;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        initDoctorList();
        initVideoList();
        // Attached last, after both lists and adapters are built; the watcher is created with this
        // activity.
        sleepClassSearchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void initHttpData() {

    }

    private void initDoctorList() {
        doctorList = new ArrayList<>();
        LinearLayoutManager doctorManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sleepClassSearchDoctorRcy.setLayoutManager(doctorManager);
        doctorAdapter = new SleepClassSearchDoctorAdapter(doctorList, this);
        sleepClassSearchDoctorRcy.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new SearchDoctorItemHandler(this));
    }

    private void initVideoList() {
        videoList = new ArrayList<>();
        LinearLayoutManager videoManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sleepClassSearchVideoRcy.setLayoutManager(videoManager);
        videoAdapter = new SleepClassSearchVideoAdapter(videoList, this);
        sleepClassSearchVideoRcy.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new SearchVideoItemHandler(this));
    }

    /**
     * Each call creates a new HttpUtils and sends one request with the key as keyword; results
     * come back only through SearchResultCallback.
     */
    final void search(String key) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> paMap = new HashMap();
        paMap.put("keyword", key);
        httpUtils.request("https://backend.example/v3/patient/DoctorVideo/search", paMap, new SearchResultCallback(this));
    }

    @OnClick(R.id.sleep_class_search_no_click)
    public void onViewClicked() {
        // The cancel text does not clear the search; it passes this activity to removeActivity
        // from the base class.
        removeActivity(this);
    }
}
