/*
 * Fills two optional cards on an evaluation result screen: a doctor-link card and a recommendation
 * card, each hidden when its part of the EvaluateResultContent is null. The layout is inflated in
 * onCreateView and ButterKnife binds the views in onViewCreated, so showResult must only be called
 * after the view exists, or the bound fields are still null. The recommendation is kept in a field
 * so the click handler can route by its link type: "14" opens the training video list and "17"
 * opens the music screen. The doctor-link button always opens MainActivity.
 */
package com.talveno.cbti.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.model.DoctorLink;
import com.talveno.cbti.model.EvaluateResultContent;
import com.talveno.cbti.model.Recommend;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.common_lib.CommentUtil;

public class EvaluateResultDoctorLinkFragment extends Fragment{
    @BindView(R.id.container_doctor_link)
    View container_doctor_link;
    @BindView(R.id.tv_doctor_link_title)
    TextView tv_doctor_link_title;
    @BindView(R.id.tv_doctor_link_content)
    TextView tv_doctor_link_content;

    @BindView(R.id.container_recommend)
    View container_recommend;
    @BindView(R.id.img_recommend)
    ImageView img_recommend;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.tv_recommend_content)
    TextView tv_recommend_content;
    @BindView(R.id.btn_recommend)
    TextView btn_recommend;

    /**
     * Written by showResult and read by onViewClicked; it stays null before showResult runs or
     * when the result has no recommendation, and then the recommend button does nothing.
     */
    private Recommend recommend;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eva_result_doctor_link, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields from this view; the returned Unbinder is not kept.
        ButterKnife.bind(this,view);
    }

    public void showResult(EvaluateResultContent evaluateResultContent){
        DoctorLink doctorLink = evaluateResultContent.getDoctorLink();
        // GONE rather than INVISIBLE, so the missing card takes no space in the layout.
        if(doctorLink == null){
            container_doctor_link.setVisibility(View.GONE);
        }else {
            container_doctor_link.setVisibility(View.VISIBLE);

            tv_doctor_link_title.setText(doctorLink.getTitle());
            tv_doctor_link_content.setText(doctorLink.getContent());
        }

         recommend = evaluateResultContent.getRecommend();
        if(recommend == null){
            container_recommend.setVisibility(View.GONE);
        }else {
            container_recommend.setVisibility(View.VISIBLE);
            tv_recommend_title.setText(recommend.getTitle());
            tv_recommend_content.setText(recommend.getContent());

            String linktype = recommend.getLinktype();
            // linktype must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (linktype){
                case "14":
                    btn_recommend.setText("去学习");
                    img_recommend.setImageResource(R.drawable.ic_cbti);
                    break;
                case "17":
                    btn_recommend.setText("去训练");
                    img_recommend.setImageResource(R.drawable.ic_music);
                    break;
                // Any other type only gets the generic label and keeps whatever image
                // img_recommend already shows; onViewClicked then takes no action for it.
                default:
                    btn_recommend.setText("开始");
                    break;
            }
        }


    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_recommend, R.id.btn_doctor_link})
    public void onViewClicked(View view) {
        Context context = getContext();
        // Both button ids are handled by this one method, and the clicked view's id picks the
        // branch.
        switch (view.getId()) {
            case R.id.btn_recommend:
                if(recommend != null){
                    // Only "14" and "17" navigate; any other type falls out of the switch with no
                    // action, matching the default label set in showResult.
                    switch (recommend.getLinktype()){
                        case "14":
                            CommentUtil.startActivity(context,TrainVideoListActivity.class);
                            break;
                        case "17":
                            CommentUtil.startActivity(context, MusicNew2Activity.class);
                            break;
                    }
                }
                break;
            case R.id.btn_doctor_link:
                CommentUtil.startActivity(context, MainActivity.class);
                break;
        }
    }
}
