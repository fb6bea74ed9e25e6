/*
 * Handles the video detail reply for VideoDetailPresenterImpl. It stores the title, price and
 * doctor name on the presenter, where buyVideo reads them to build the payment, and pushes the
 * info, episodes, comments, doctor and tags to the view. Failure, error and finish do nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.VideoDetailModel;
import com.talveno.cbti.MVP.presenter.RequestListener;
import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoInfoModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class VideoDetailCallback implements RequestListener {
    final VideoDetailPresenterImpl owner;

    VideoDetailCallback(VideoDetailPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        VideoDetailModel model = (VideoDetailModel) data;
        SleepClassVideoInfoModel videoInfoModel = model.videoinfo;
        owner.videoTitle = videoInfoModel.title;
        owner.videoPrice = videoInfoModel.price;
        owner.view.showVideoInfo(videoInfoModel);
        // The episodes call is skipped when the list is empty; comments and tags are always passed
        // on.
        if (!CommentUtil.isEmpty(model.videolists)) {
            owner.view.showEpisodes(model.videolists);
        }
        owner.view.showComments(model.commentlists);
        SleepClassDoctorModel doctorinfo = model.doctorinfo;
        // Without doctor info the name becomes empty, so buyVideo's video name starts with "()",
        // and onCollect is called in place of showDoctor.
        if (doctorinfo == null || doctorinfo.equals("")) {
            owner.doctorName = "";
            owner.view.onCollect();
        } else {
            owner.doctorName = doctorinfo.name;
            owner.view.showDoctor(doctorinfo);
        }
        List<String> tags = model.goodlists;
        owner.view.showTags(tags);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
