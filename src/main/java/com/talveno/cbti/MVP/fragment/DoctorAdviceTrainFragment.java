/*
 * Shows the training advice screen: initData posts to the train endpoint, parses the reply into
 * trainModel, and sets the music and bedtime badges, the learning-status icon for the current
 * video and the bedtime–wake-up text. Reloads come from pull-to-refresh, and from onResume after
 * the bedtime, today-video or all-course click has set needRefresh. ButterKnife fills the view
 * fields in onCreateView and nulls them in onDestroyView, and the HTTP callbacks check for that
 * before touching views. The click handler reads the last loaded trainModel. The chat, today-video
 * and all-course actions are skipped while the parts they need are missing.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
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

import com.talveno.cbti.MVP.activity.EditBedTimeActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DoctorAdviceTrainModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.GsonUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class DoctorAdviceTrainFragment extends BaseFragment {


    @BindView(R.id.tv_bedtime_uptime)
    TextView tv_bedtime_uptime;

    @BindView(R.id.ll_music)
    LinearLayout ll_music;

    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    @BindView(R.id.tv_course_sub_title)
    TextView tv_course_sub_title;

    @BindView(R.id.iv_learn_status)
    ImageView iv_learn_status;

    @BindView(R.id.badgeTextView)
    BGABadgeTextView badgeTextView;

    @BindView(R.id.bedtime_badge_textview)
    BGABadgeTextView bedtime_badge_textview;

    @BindView(R.id.bedtime_uptime_layout)
    RelativeLayout bedtime_uptime_layout;

    @BindView(R.id.music_badge_textview)
    BGABadgeTextView music_badge_textview;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.scrollview)
    MyScrollview scrollview;

    /**
     * Kept from onCreateView so onDestroyView can null the bound fields.
     */
    Unbinder binding;

    // reload the data when returning from a screen opened here
    boolean needRefresh = false;

    @BindView(R.id.text_info)
    TextView textInfo;

    /**
     * Set only through setInitModel; newInstance stores its model in the arguments instead.
     */
    private YiZhuInitModel initModel;

    /**
     * Last parsed reply; null until the first load. Every click except the bedtime and music ones
     * reads it.
     */
    DoctorAdviceTrainModel trainModel;


    /**
     * Puts the model into the arguments bundle under "initData" as a Serializable.
     */
    public static DoctorAdviceTrainFragment newInstance(YiZhuInitModel model) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("initData", model);
        DoctorAdviceTrainFragment fragment = new DoctorAdviceTrainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setInitModel(YiZhuInitModel model) {
        this.initModel = model;
    }

    @Override
    protected void initViews(View v) {
        hideTitleBar();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // A pull turns the spinner on and reloads. onSuccess, its catch and onHError each turn it
        // off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                initData();
            }
        });

        swipeRefreshLayout.setNestedScrollingEnabled(true);

        // HTML font tags give the two parts of the prompt different colours.
        textInfo.setText(Html.fromHtml("<font color=\'#E08D2D\'>"+"训练"+"</font>"+"<font color=\'#A3A4B5\'>"+"时有疑问或身体不适感？"+"</font>"));

    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before initData, so each return from a screen that set it reloads
        // exactly once.
        if (needRefresh) {
            needRefresh = false;
            initData();
        }
    }

    @Override
    protected void initData() {

        // Sends an empty parameter map; the result arrives in onSuccess or onHError.
        new HttpUtils(getActivity()).request("https://api.health-app.example/v3/patient/Yizhu/train", new HashMap<String, String>(), new HttpUtils.OnHttpListener<String>() {
            @Override
            public void onSuccess(String json) {

                // Drops replies that arrive after onDestroyView has nulled the view fields.
                if (swipeRefreshLayout == null) {
                    return;
                }

                try {

                    trainModel = GsonUtil.parseJsonWithGson(json, DoctorAdviceTrainModel.class);

                    // The spinner stops only after parsing returns; if parsing throws, the catch
                    // stops it.
                    swipeRefreshLayout.setRefreshing(false);

                    if (trainModel != null) {
                        // Each count drives its own badge: 0 hides it, and any other value shows
                        // the number, so a musicnum of 4 shows "4".
                        if (trainModel.musicnum == 0) {
                            music_badge_textview.setVisibility(View.GONE);
                        } else {
                            music_badge_textview.setVisibility(View.VISIBLE);
                            music_badge_textview.showTextBadge(trainModel.musicnum + "");
                        }

                        if (trainModel.timenum == 0) {
                            bedtime_badge_textview.setVisibility(View.GONE);
                        } else {
                            bedtime_badge_textview.setVisibility(View.VISIBLE);
                            bedtime_badge_textview.showTextBadge(trainModel.timenum + "");
                        }

                        // The status icon changes only when there is a current video with a
                        // non-empty did; otherwise it keeps whatever it showed before.
                        if (trainModel.nowvideo != null && trainModel.nowvideo.extra != null && !TextUtils.isEmpty(trainModel.nowvideo.extra.did)) {
                            // viewtime 1 or 2 shows the started image and 3 shows the completed
                            // one. Any other value makes the icon INVISIBLE, so it still keeps its
                            // space.
                            if (trainModel.nowvideo.extra.viewtime == 1 || trainModel.nowvideo.extra.viewtime == 2) {
                                iv_learn_status.setImageResource(R.drawable.training_started);
                                iv_learn_status.setVisibility(View.VISIBLE);
                            } else if (trainModel.nowvideo.extra.viewtime == 3) {
                                iv_learn_status.setImageResource(R.drawable.training_completed);
                                iv_learn_status.setVisibility(View.VISIBLE);
                            } else {
                                iv_learn_status.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    // If either count is nonzero, the combined badge is shown with empty text. If
                    // both are zero, it is left as it was.
                    if (trainModel.musicnum != 0 || trainModel.timenum != 0)
                        badgeTextView.showTextBadge("");

                    // ctime is shown as start-end, with a lone "0" minute padded. For example,
                    // "22:0 - 6:30" splits on "-" into "22:0 " and " 6:30", trims to "22:0" and
                    // "6:30", pads the first to "22:00", and displays "22:00-6:30".
                    if (trainModel.uptimeinfo != null) {
                        if (trainModel.uptimeinfo.ctime.indexOf("-") != -1) {
                            String a1 = null;
                            String a2 = null;
                            // The -1 limit keeps trailing empty parts. Because ctime contains a
                            // "-", index 1 always exists, even for "22:00-", which gives "22:00"
                            // and "".
                            String[] ccs = trainModel.uptimeinfo.ctime.split("-", -1);
                            if (!TextUtils.isEmpty(ccs[0])) {
                                a1 = ccs[0].trim();
                                String[] mms = a1.split(":");
                                // Only an h:m pair is reformatted; a part without exactly one
                                // colon is shown trimmed as it is.
                                if (mms.length == 2) {
                                    // Only a minute of exactly "0" is padded; "6:5" stays "6:5".
                                    if (mms[1].equals("0")) {
                                        mms[1] = "00";
                                    }
                                    a1 = mms[0] + ":" + mms[1];
                                }
                            }
                            if (!TextUtils.isEmpty(ccs[1])) {
                                a2 = ccs[1].trim();
                                String[] mms = a2.split(":");
                                if (mms.length == 2) {
                                    if (mms[1].equals("0")) {
                                        mms[1] = "00";
                                    }
                                    a2 = mms[0] + ":" + mms[1];
                                }
                            }
                            tv_bedtime_uptime.setText(a1 + "-" + a2);

                        } else {
                            // Without a "-", the whole trimmed ctime is shown.
                            tv_bedtime_uptime.setText(trainModel.uptimeinfo.ctime.trim());
                        }
                    } else {
                        // The reply has no uptimeinfo, so the label falls back to a fixed
                        // 22:00-6:00 window.
                        tv_bedtime_uptime.setText("22:00-6:00");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);

                }

            }

            @Override
            public void onHError(String m) {
                // The spinner field is null after onDestroyView, so only a live view is updated.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }

        });
    }


    @OnClick({R.id.iv_go_to_consult, R.id.tv_all_music, R.id.rl_cbt_today, R.id.tv_all_course, R.id.bedtime_uptime_layout})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.iv_go_to_consult:

                // Opens a private chat with the doctor through RongYunUtil; this needs a loaded
                // consult with a non-empty doctorunquid.
                if (trainModel != null && trainModel.consult != null && !TextUtils.isEmpty(trainModel.consult.doctorunquid)) {
                    RongYunUtil.startPrivateChat(getActivity(), trainModel.consult.doctorunquid);
                }

                break;

            case R.id.bedtime_uptime_layout:
                // Marks needRefresh so the edited times are reloaded into the label on return.
                startActivityByClass(EditBedTimeActivity.class);
                needRefresh = true;
                break;
            case R.id.rl_cbt_today:

                // Without a current video entry the click does nothing; return here has the same
                // effect as break.
                if (trainModel == null || trainModel.nowvideo == null || trainModel.nowvideo.extra == null)
                    return;
                intent = new Intent(getActivity(), TrainVideoActivity.class);
                // did is sent as a string nowid, together with the type and isTrain true. The
                // all-course click sends the same extras without nowid.
                intent.putExtra("nowid", trainModel.nowvideo.extra.did + "");
                intent.putExtra("type", trainModel.nowvideo.extra.type);
                intent.putExtra("isTrain", true);
                startActivity(intent);
                needRefresh = true;

                // Notifies EventBus subscribers with the "refresh_doctor_advice_fragment" code;
                // this class has no subscriber method of its own.
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));

                break;

            case R.id.tv_all_music:
                // The music list opens without setting needRefresh, so returning from it does not
                // reload the badges here.
                startActivityByClass(MusicNew2Activity.class);
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));

                break;

            case R.id.tv_all_course:
                if (trainModel == null || trainModel.nowvideo == null || trainModel.nowvideo.extra == null)
                    return;
                intent = new Intent(getActivity(), TrainVideoActivity.class);
                intent.putExtra("type", trainModel.nowvideo.extra.type);
                intent.putExtra("isTrain", true);
                startActivity(intent);
                needRefresh = true;

                EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment", null));
                break;
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view from super.onCreateView.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, and the HTTP callbacks rely on that to skip late
        // replies.
        binding.unbind();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_doctor_advice_train;
    }
}
