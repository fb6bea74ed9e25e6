/*
 * Shows the patient's medication advice screen: initData posts to the drug endpoint, parses the
 * reply into medicineModel, and from it toggles the today-course row, the record badge and the
 * doctor badge. Reloads come from pull-to-refresh, from onResume after a click has set
 * needRefresh, and from a main-thread EventBus event coded "refresh_medicine_diary". The bus
 * registration lasts from onCreate to onDestroy. ButterKnife fills the view fields in onCreateView
 * and nulls them in onDestroyView, so the HTTP callbacks drop replies that arrive after the view
 * is gone. Three of the four click targets need medicineModel or extra from the last load, and do
 * nothing while it is null.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.model.YiZhuMedModel;
import com.talveno.cbti.model.YizhuEvaluateModel;
import com.talveno.cbti.utils.CommonUtils;
import com.talveno.cbti.utils.GsonUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.autoflowlayout.AutoFlowAdapter;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

public class DoctorAdviceMedicineFragment extends BaseFragment {


    @BindView(R.id.iv_doctor_avatar)
    ImageView iv_doctor_avatar;

    @BindView(R.id.ll_medicine_record)
    LinearLayout ll_medicine_record;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    @BindView(R.id.tv_course_sub_title)
    TextView tv_course_sub_title;

    @BindView(R.id.iv_learn_status)
    ImageView iv_learn_status;

    @BindView(R.id.rl_today_medicine_title)
    RelativeLayout rl_today_medicine_title;

    @BindView(R.id.rl_medicine_today)
    RelativeLayout rl_medicine_today;

    @BindView(R.id.badgeTextView)
    BGABadgeTextView badgeTextView;

    @BindView(R.id.medic_record_badge_textview)
    BGABadgeTextView medic_record_badge_textview;


    @BindView(R.id.tv_all_medicine_record)
    TextView tv_all_medicine_record;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.scrollview)
    MyScrollview scrollview;

    @BindView(R.id.text_medicine_info)
    TextView textMedicineInfo;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls its unbind, which nulls
     * the view fields.
     */
    Unbinder binding;

    // reload the data when returning from a screen opened here
    boolean needRefresh = false;

    /**
     * Set only through setInitModel; newInstance does not set it, but puts its model into the
     * arguments under "initData".
     */
    private YiZhuInitModel initModel;

    /**
     * Last parsed reply from the drug endpoint; null until the first successful parse, and read by
     * the consult click.
     */
    YiZhuMedModel medicineModel;

    /**
     * Course entry taken from medicineModel.evavideo, or null when the reply has no evavideo or no
     * extra. The today-row click and the all-course click both require it.
     */
    YizhuEvaluateModel.EvavideoBean.Extra extra;

    /**
     * Stores the model in the arguments bundle as a Serializable under "initData", so the system
     * keeps it when it recreates the fragment.
     */
    public static DoctorAdviceMedicineFragment newInstance(YiZhuInitModel model) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("initData", model);
        DoctorAdviceMedicineFragment fragment = new DoctorAdviceMedicineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    public void setInitModel(YiZhuInitModel model) {
        this.initModel = model;

    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before initData, so one return gives one reload: a tap on the today
        // row sets it, and the next onResume reloads once.
        if (needRefresh) {
            needRefresh = false;
            initData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onRefreshEvent receives events for the
        // fragment's whole lifetime, even while its view is being recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(View v) {
        hideTitleBar();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // A pull turns the spinner on and reloads. Every path of initData turns it off again:
        // success, the parse-failure catch and the error callback.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                initData();
            }
        });

        swipeRefreshLayout.setNestedScrollingEnabled(true);

        // HTML font tags give the two parts of the prompt different colours; Html.fromHtml turns
        // them into styled text for the label.
        textMedicineInfo.setText(Html.fromHtml("<font color=\'#E08D2D\'>"+"服药"+"</font>"+"<font color=\'#A3A4B5\'>"+"时有疑问或身体不适感？"+"</font>"));

    }


    @Override
    protected void initData() {

        // Posts an empty parameter map; the result arrives in onSuccess or onHError.
        new HttpUtils(getActivity()).request("https://api.health-app.example/v3/patient/Yizhu/drug", new HashMap<String, String>(), new HttpUtils.OnHttpListener<String>() {
            @Override
            public void onSuccess(String json) {

                // The view fields are nulled in onDestroyView, so a reply that lands after the
                // view is destroyed is dropped here and no views are touched.
                if (swipeRefreshLayout == null) {
                    return;
                }

                try {

                    // The spinner is stopped before parsing. Any exception from here on goes to
                    // the catch, which logs it and leaves the views as they were at that point.
                    swipeRefreshLayout.setRefreshing(false);

                    medicineModel = GsonUtil.parseJsonWithGson(json, YiZhuMedModel.class);

                    // Without evavideo, the today title, the today row and the record badge are
                    // hidden, and extra is cleared.
                    if (medicineModel.evavideo != null) {
                        rl_today_medicine_title.setVisibility(View.VISIBLE);

                        extra = medicineModel.evavideo.extra;

                        // With a course entry, the record area shows its title and subtitle.
                        // Without one, only the record area is hidden, and the today row keeps its
                        // earlier visibility.
                        if (extra != null) {
                            ll_medicine_record.setVisibility(View.VISIBLE);
                            tv_course_title.setText(extra.ptitle);
                            tv_course_sub_title.setText(CommonUtils.getScentSubTitle(extra.pbtitle));

                            // A viewtime of 0 hides the subtitle; any other value, such as 3,
                            // shows it.
                            if (extra.viewtime == 0) {
                                tv_course_sub_title.setVisibility(View.GONE);
                            } else {
                                tv_course_sub_title.setVisibility(View.VISIBLE);
                            }

                            iv_learn_status.setVisibility(View.VISIBLE);
                            rl_medicine_today.setVisibility(View.VISIBLE);
                        } else {
                            ll_medicine_record.setVisibility(View.GONE);
                        }
                    } else {
                        extra = null;
                        rl_today_medicine_title.setVisibility(View.GONE);
                        rl_medicine_today.setVisibility(View.GONE);
                        medic_record_badge_textview.setVisibility(View.GONE);
                    }

                    // The record badge needs both a nonzero msgnum and a course entry. For
                    // example, msgnum 2 with extra set shows "2", msgnum 2 with extra null changes
                    // nothing here, and msgnum 0 hides the badge.
                    if (medicineModel.msgnum != 0) {
                        if (extra != null) {
                            medic_record_badge_textview.setVisibility(View.VISIBLE);
                            medic_record_badge_textview.showTextBadge(medicineModel.msgnum + "");
                        }
                    } else {
                        medic_record_badge_textview.setVisibility(View.GONE);
                    }

                    // A zero count hides the doctor badge. The nonzero branch shows it and sets
                    // the badge text.
                    if (medicineModel.doctorremsgnum != 0) {
                        badgeTextView.setVisibility(View.VISIBLE);
                        badgeTextView.showTextBadge(medicineModel.doctorremsgnum + "");
                    } else {
                        badgeTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }

            }


            @Override
            public void onHError(String m) {
                // Same guard as in onSuccess: after onDestroyView the spinner field is null.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
            }

        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by
        // super.onCreateView, and keeps the Unbinder for onDestroyView.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the callbacks' null checks on swipeRefreshLayout detect
        // exactly this.
        binding.unbind();
    }

    @OnClick({R.id.iv_go_to_consult, R.id.rl_medicine_today, R.id.tv_all_course, R.id.tv_all_medicine_record})
    public void onClick(View v) {
        Intent intent;
        // Switches on the clicked view's id; the cases match the ids listed in @OnClick.
        switch (v.getId()) {

            case R.id.iv_go_to_consult:

                // The doctor id is sent as a string extra, made by appending "" to doctorid.
                if (medicineModel != null && medicineModel.doctorinfo != null) {
                    intent = new Intent(getActivity(), DoctorInfoActivity.class);
                    intent.putExtra("doctorid", medicineModel.doctorinfo.doctorid + "");
                    startActivity(intent);
                }

                break;
            case R.id.rl_medicine_today:
                // Opens the video screen at course id did with its type; nothing happens until a
                // load has produced extra.
                if (extra != null) {
                    needRefresh = true;
                    intent = new Intent(getActivity(), TrainVideoActivity.class);
                    intent.putExtra("type", extra.type);
                    intent.putExtra("nowid", extra.did);
                    startActivity(intent);
                    // onRefreshEvent here reacts only to "refresh_medicine_diary", so this post
                    // does not reload this fragment itself.
                    EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                }

                break;
            case R.id.tv_all_course:
                // Works like the today row but sends no nowid extra, so the video screen receives
                // only the type.
                if (extra == null)
                    break;

                intent = new Intent(getActivity(), TrainVideoActivity.class);
                intent.putExtra("type", extra.type);
                startActivity(intent);
                needRefresh = true;

                EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                break;

            case R.id.tv_all_medicine_record:

                // Opens the record list with no extras and does not set needRefresh.
                startActivityByClass(RecordMedicineActivity.class);

                break;

            default:
                break;
        }
    }


    /**
     * Runs on the main thread, so initData and the view updates it triggers run there too; any
     * other event code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(EventBusModel m) {
        if (m.getCode().equals("refresh_medicine_diary")) {
            initData();
        }
    }


    /**
     * Flow-layout adapter that inflates one item_flow_medicine view per tag and puts the tag
     * string into its tv_text label.
     */
    class MedicineTagAdapter extends AutoFlowAdapter<String> {
        public MedicineTagAdapter(List<String> data) {
            super(data);
        }

        @Override
        public View getView(int position) {
            // Inflated with a null parent and attachToRoot false; the view is returned unattached
            // for the flow layout to place.
            View view = LayoutInflater.from(getHostContext())
                    .inflate(R.layout.item_flow_medicine, null, false);
            TextView tagTv = (TextView) view.findViewById(R.id.tv_text);
            tagTv.setText(getItem(position));

            return view;
        }
    }

    /**
     * Layout resource id this fragment reports to BaseFragment.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doctor_advice_medicine;
    }

}
