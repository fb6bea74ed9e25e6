/*
 * Runs the home search page. Before a search, the init container shows suggested music tags and a
 * doctor list; after a keyword search, the result container shows up to four sections (music,
 * doctors, courses, sleep classroom), each with a title, a list and a divider. initView builds one
 * RecyclerView adapter per list and wires item clicks to methods that open detail screens with
 * intent extras. initHttpData and searchKeyword send the two requests through HttpUtils, each with
 * a callback object that is given this activity. showSearchInit and showSearchResults fill the
 * page from response data and are not called from within this class.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.HomeSearchClassAdapter;
import com.talveno.cbti.adapter.recyclerview.HomeSearchDoctorAdapter;
import com.talveno.cbti.adapter.recyclerview.HomeSearchDoctorResultAdapter;
import com.talveno.cbti.adapter.recyclerview.HomeSearchMusicAdapter;
import com.talveno.cbti.adapter.recyclerview.HomeSearchSchoolAdapter;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.HomeSearchClassResult;
import com.talveno.cbti.model.HomeSearchData;
import com.talveno.cbti.model.HomeSearchDoctorResult;
import com.talveno.cbti.model.HomeSearchMusicResult;
import com.talveno.cbti.model.HomeSearchSchoolResult;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.music_flowLayout)
    FlowLayout music_flowLayout;

    @BindView(R.id.rv_music)
    RecyclerView rv_music;

    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;

    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    @BindView(R.id.rv_smjt)
    RecyclerView rv_smjt;

    @BindView(R.id.home_search_init_container)
    ScrollView home_search_init_container;

    @BindView(R.id.home_search_result_container)
    ScrollView home_search_result_container;

    @BindView(R.id.tv_music_title)
    TextView tv_music_title;

    @BindView(R.id.tv_doctor_title)
    TextView tv_doctor_title;

    @BindView(R.id.tv_class_title)
    TextView tv_class_title;

    @BindView(R.id.tv_school_title)
    TextView tv_school_title;

    @BindView(R.id.tv_search_result)
    TextView tv_search_result;

    @BindView(R.id.divider_music)
    View divider_music;

    @BindView(R.id.divider_doctor)
    View divider_doctor;

    @BindView(R.id.divider_class)
    View divider_class;
    @BindView(R.id.divider_school)
    View divider_school;

    private HomeSearchDoctorAdapter doctorAdapter;
    private HomeSearchMusicAdapter musicAdapter;
    private HomeSearchDoctorResultAdapter doctorResultAdapter;
    private HomeSearchClassAdapter classAdapter;
    private HomeSearchSchoolAdapter schoolAdapter;
    /**
     * Package-private, unlike the adapters, so other classes in this package can reach it; it is
     * built once in initView and shown by searchKeyword.
     */
    QMUITipDialog loadingDialog;

    @Override
    protected void initView() {
        hideTitleBar();
        // recyclerview holds the suggested-doctor list of the init page, separate from rv_doctor,
        // which shows doctors in search results.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        doctorAdapter = new HomeSearchDoctorAdapter(this);
        doctorAdapter.setOnItemClickListener(this::openDoctorInfo);
        recyclerview.setAdapter(doctorAdapter);
        et_search.setOnEditorActionListener(this::onSearchEditorAction);
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        /**
         * 音乐
         */
        rv_music.setLayoutManager(new LinearLayoutManager(this));
        musicAdapter = new HomeSearchMusicAdapter(this);
        rv_music.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this::openMusicResult);

        /**
         * 医生
         */
        rv_doctor.setLayoutManager(new LinearLayoutManager(this));
        doctorResultAdapter = new HomeSearchDoctorResultAdapter(this);
        rv_doctor.setAdapter(doctorResultAdapter);
        doctorResultAdapter.setOnItemClickListener(this::openDoctorResult);

        /**
         * 课程
         */
        rv_course.setLayoutManager(new LinearLayoutManager(this));
        classAdapter = new HomeSearchClassAdapter(this);
        rv_course.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this::openClassResult);

        /**
         * 睡眠教室
         */
        rv_smjt.setLayoutManager(new LinearLayoutManager(this));
        schoolAdapter = new HomeSearchSchoolAdapter(this);
        rv_smjt.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemClickListener(this::openSchoolResult);
    }

    private void openDoctorInfo(HomeSearchData.DoctorlistsBean bean) {
        Intent intent = new Intent(HomeSearchActivity.this, DoctorInfoActivity.class);
        // Init-page doctors pass doctorid as read from the bean; openDoctorResult sends the same
        // extra key for a result item.
        intent.putExtra("doctorid", bean.doctorid);
        startActivity(intent);
    }

    /**
     * Handles the keyboard action of the search box, and only IME_ACTION_SEARCH is consumed. A
     * keyword that is blank after trimming, such as "  ", shows a centred toast and sends nothing;
     * any other keyword goes to searchKeyword. Returning false for other actions leaves them to
     * the default handling.
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = et_search.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                xyz.bboylin.universaltoast.UniversalToast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
            } else {
                searchKeyword(keyword);
            }
            return true;
        } else {
            return false;
        }
    }

    private void openMusicResult(HomeSearchMusicResult result) {
        BuyMusicModel buyMusicModel = new BuyMusicModel();
        buyMusicModel.major_type = result.extra.major_type;
        buyMusicModel.did = result.extra.did;
        // Opens the music screen for a result item with its major_type, did and title;
        // fromactivity "1" is the same marker that openMusicBean sends for init-page tags.
        Intent intent = new Intent(this, MusicNew2Activity.class);
        intent.putExtra("major_type", result.extra.major_type);
        intent.putExtra("did", result.extra.did);
        intent.putExtra("title", result.title);
        intent.putExtra("fromactivity", "1");
        startActivity(intent);
    }

    private void openDoctorResult(HomeSearchDoctorResult result) {
        Intent intent = new Intent(HomeSearchActivity.this, DoctorInfoActivity.class);
        // String.valueOf turns did into text, so the doctorid extra is a String here whatever the
        // type of the did field.
        intent.putExtra("doctorid", String.valueOf(result.extra.did));
        startActivity(intent);
    }

    private void openClassResult(HomeSearchClassResult result) {
        Intent intent = new Intent(HomeSearchActivity.this, TrainVideoActivity.class);
        // The course screen receives the item's type, and its did as nowid.
        intent.putExtra("type", result.extra.type);
        intent.putExtra("nowid", result.extra.did);
        startActivity(intent);
    }

    private void openSchoolResult(HomeSearchSchoolResult result) {
        Intent intent = new Intent(HomeSearchActivity.this, VideoDetailActivity.class);
        // Sleep-classroom items open the video detail screen with fixed page and key values plus
        // the item's videoid.
        intent.putExtra("page", "sleepclass");
        intent.putExtra("key", "0");
        intent.putExtra("videoid", result.extra.videoid);
        startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://service.example/v3/patient/Home/searchInit";
        Map formsMap = new HashMap<>();
        httpUtils.request(url, formsMap, new HomeSearchCallback(this));
    }

    @OnClick({R.id.tv_relax_music, R.id.tv_cbt_train, R.id.tv_sleep_diary, R.id.tv_medicine_diary, R.id.rl_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relax_music:
                startActivity(MusicNew2Activity.class);
                break;
            case R.id.tv_cbt_train:
                startActivity(TrainVideoListActivity.class);
                break;
            case R.id.tv_sleep_diary:
                startActivity(SleepDiaryActivity.class);
                break;
            case R.id.tv_medicine_diary:
                startActivity(RecordMedicineActivity.class);
                break;
            case R.id.rl_cancel:
                finish();
                break;
        }
    }

    /**
     * Shows the loading dialog, then posts the trimmed keyword as the content form field; the
     * reply goes to HomeSearchDoctorCallback with this activity.
     */
    private void searchKeyword(String keyword) {
        loadingDialog.show();
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://service.example/v3/patient/Home/searchDataByKeyword";
        Map formsMap = new HashMap<>();
        formsMap.put("content", keyword);
        httpUtils.request(url, formsMap, new HomeSearchDoctorCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish(), whether from rl_cancel or any other caller, so leaving
        // this page always uses the splash animations.
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    /**
     * Renders a keyword search reply given as a JSON array of sections, each with type, title and
     * lists. The page first switches from the init container to the result container. Every title,
     * divider and list is then hidden or emptied so nothing from an earlier search survives, and
     * only sections present in the array are shown again. An empty array shows only
     * tv_search_result.
     */
    final void showSearchResults(String result) {
        home_search_init_container.setVisibility(View.GONE);
        home_search_result_container.setVisibility(View.VISIBLE);
        try {
            JSONArray jsonArray = new JSONArray(result);
            if (jsonArray.length() == 0) {
                tv_search_result.setVisibility(View.VISIBLE);
            } else {
                tv_search_result.setVisibility(View.GONE);
            }
            divider_music.setVisibility(View.GONE);
            divider_doctor.setVisibility(View.GONE);
            divider_class.setVisibility(View.GONE);
            divider_school.setVisibility(View.GONE);
            tv_music_title.setVisibility(View.GONE);
            tv_class_title.setVisibility(View.GONE);
            tv_doctor_title.setVisibility(View.GONE);
            tv_school_title.setVisibility(View.GONE);
            musicAdapter.clearItems();
            classAdapter.clearResults();
            doctorResultAdapter.clearItems();
            schoolAdapter.clearItems();
            // Set once the matching section has appeared, whether or not its list is empty
            boolean showMusicDivider = false;
            boolean showDoctorDivider = false;
            boolean showClassDivider = false;
            // A divider shows only if its list is non-empty and, for doctor, course and school,
            // the section before it in the fixed order music, doctor, classes, school has already
            // appeared earlier in the array. Example: [music with 0 items, doctor with 2] hides
            // the music divider but shows the doctor one. [doctor with 2, music with 3] hides the
            // doctor divider, because the music flag is still false when doctor is read.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String type = jsonObject.getString("type");// 类型:music-音乐;doctor-医生;classes-课程;school-睡眠教室
                String title = jsonObject.getString("title");// 栏目标题
                // getString returns lists as JSON text even when it holds an array, and Gson
                // parses that text again below into typed items.
                String lists = jsonObject.getString("lists");// 栏目内容
                if ("music".equals(type)) {
                    // 音乐
                    HomeSearchMusicType homeSearchMusicType = new HomeSearchMusicType(this);
                    // The helper object supplies the generic List Type that Gson needs to build
                    // HomeSearchMusicResult items; the other sections use their own helpers the
                    // same way.
                    Type type1 = homeSearchMusicType.getType();
                    Gson gson = new Gson();
                    List<HomeSearchMusicResult> musicBeans = gson.fromJson(lists, type1);
                    tv_music_title.setText(title);
                    tv_music_title.setVisibility(View.VISIBLE);
                    musicAdapter.setItems(musicBeans);
                    // The title was already made visible above, so a section whose list is empty
                    // or parses to null still shows its heading, just without a divider.
                    if (musicBeans != null && musicBeans.size() > 0) {
                        divider_music.setVisibility(View.VISIBLE);
                    } else {
                        divider_music.setVisibility(View.GONE);
                    }
                    showMusicDivider = true;
                } else if ("doctor".equals(type)) {
                    // 医生
                    HomeSearchDoctorType homeSearchDoctorType = new HomeSearchDoctorType(this);
                    Type type1 = homeSearchDoctorType.getType();
                    Gson gson = new Gson();
                    List<HomeSearchDoctorResult> doctorResults = gson.fromJson(lists, type1);
                    tv_doctor_title.setText(title);
                    tv_doctor_title.setVisibility(View.VISIBLE);
                    doctorResultAdapter.setItems(doctorResults);
                    if (doctorResults != null && doctorResults.size() > 0 && showMusicDivider) {
                        divider_doctor.setVisibility(View.VISIBLE);
                    } else {
                        divider_doctor.setVisibility(View.GONE);
                    }
                    showDoctorDivider = true;
                } else if ("classes".equals(type)) {
                    // 课程
                    HomeSearchClassType homeSearchClassType = new HomeSearchClassType(this);
                    Type type1 = homeSearchClassType.getType();
                    Gson gson = new Gson();
                    List<HomeSearchClassResult> classResults = gson.fromJson(lists, type1);
                    tv_class_title.setText(title);
                    tv_class_title.setVisibility(View.VISIBLE);
                    // The section title is also passed to the course adapter before its results.
                    classAdapter.setSubtitleSuffix(title);
                    classAdapter.setResults(classResults);
                    if (classResults != null && classResults.size() > 0 && showDoctorDivider) {
                        divider_class.setVisibility(View.VISIBLE);
                    } else {
                        divider_class.setVisibility(View.GONE);
                    }
                    showClassDivider = true;
                } else if ("school".equals(type)) {
                    // 睡眠教室
                    HomeSearchSchoolType homeSearchSchoolType = new HomeSearchSchoolType(this);
                    Type type1 = homeSearchSchoolType.getType();
                    Gson gson = new Gson();
                    List<HomeSearchSchoolResult> schoolResults = gson.fromJson(lists, type1);
                    tv_school_title.setText(title);
                    tv_school_title.setVisibility(View.VISIBLE);
                    schoolAdapter.setItems(schoolResults);
                    if (schoolResults != null && schoolResults.size() > 0 && showClassDivider) {
                        divider_school.setVisibility(View.VISIBLE);
                    } else {
                        divider_school.setVisibility(View.GONE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the init page: one inflated tag for each suggested music title is added to
     * music_flowLayout, and the suggested doctors go to doctorAdapter.
     */
    public void showSearchInit(HomeSearchData homeSearchData) {
        home_search_init_container.setVisibility(View.VISIBLE);
        // 音乐
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < homeSearchData.music.size(); i++) {
            HomeSearchData.MusicBean musicBean = homeSearchData.music.get(i);
            String keyword = musicBean.title;
            // Inflated with attachToRoot false so the flow layout's layout params apply, then
            // added explicitly by addView below.
            View view = inflater.inflate(R.layout.item_home_search_music, music_flowLayout, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_music);
            textView.setText(keyword);
            // musicBean is a fresh local on each pass, so every tag's listener opens its own item.
            view.setOnClickListener(view1 -> openMusicBean(musicBean, view1));
            music_flowLayout.addView(view);
        }
        // 医生
        doctorAdapter.setItems(homeSearchData.doctorlists);
    }

    /**
     * Opens the music screen for an init-page tag with the same extras as openMusicResult, taken
     * from the tag's bean.
     */
    private void openMusicBean(HomeSearchData.MusicBean musicBean, View view) {
        BuyMusicModel buyMusicModel = new BuyMusicModel();
        buyMusicModel.major_type = musicBean.extra.major_type;
        buyMusicModel.did = musicBean.extra.did;
        Intent intent = new Intent(HomeSearchActivity.this, MusicNew2Activity.class);
        intent.putExtra("major_type", musicBean.extra.major_type);
        intent.putExtra("did", musicBean.extra.did);
        intent.putExtra("title", musicBean.title);
        intent.putExtra("fromactivity", "1");
        startActivity(intent);
    }
}
