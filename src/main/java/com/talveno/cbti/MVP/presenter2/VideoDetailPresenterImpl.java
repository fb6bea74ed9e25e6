/*
 * Builds a string map of request parameters for each action and hands it to a repository object,
 * together with a callback that writes the result back into this presenter or its view. The detail
 * callback fills videoTitle, videoPrice and doctorName, and buyVideo reads them. If buyVideo runs
 * before a detail reply, the video name reads "(null)null". Requests sent through request4 carry
 * their endpoint in a "request_url" entry.
 */
package com.talveno.cbti.MVP.presenter2;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.view.SleepClassVideoView;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.PaymentData;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailPresenterImpl implements VideoDetailPresenter {
    public static final String PLAYING_PROGRESS_KEY = "video_plating_progress";
    public static final String DELETE_COMMENT_KEY = "delete_comment";
    /**
     * Filled by VideoDetailCallback and read by buyVideo.
     */
    String videoTitle;
    String videoPrice;
    String doctorName;
    SleepClassVideoView view;

    private com.talveno.cbti.MVP.presenter.VideoDetailPresenter repository;

    public VideoDetailPresenterImpl(SleepClassVideoView view) {
        this.view = view;
        repository = new com.talveno.cbti.MVP.presenter.VideoDetailPresenter();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void loadVideoDetail(BaseActivity activity, String videoId, String doctorId, String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoid", videoId);
        map.put("doctorid", doctorId);
        map.put("type", type);
        repository.request3(map, activity, new VideoDetailCallback(this));
    }

    @Override
    public void submitComment(BaseActivity activity, String comData) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("commentdata", comData);
        repository.requestOuts(map, activity, new SubmitCommentCallback(this));
    }

    @Override
    public void loadVideoComments(BaseActivity activity, String videoId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoid", videoId);
        repository.request2(map, activity, new VideoCommentsCallback(this));
    }

    @Override
    public void addVideoView(BaseActivity activity, String videoId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("viewdata", videoId);
        map.put("request_url", "https://service.app.example/v3/patient/DoctorVideo/addVideoView");//请求的url
        repository.request4(map, activity, new VideoViewCallback(this));
    }

    @Override
    public void deleteComment(BaseActivity activity, String id, int delid, boolean flag) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("request_url", "https://service.app.example/v3/patient/DoctorVideo/deleteComments");//请求的url
        // delid and flag are kept in the callback and passed back to view.updatePlayState together
        // with the server reply.
        repository.request4(map, activity, new DeleteCommentCallback(this, delid, flag));
    }

    /**
     * Likes a comment of the video; the reply holds the comment as it is now, which replaces the row
     * at position.
     */
    @Override
    public void likeComment(BaseActivity activity, String videoId, String commentId, int position) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("videoid", videoId);
        map.put("commentid", commentId);
        map.put("request_url", "https://service.app.example/v3/patient/Discovery/addCommentGood");//请求的url
        // Reuses DeleteCommentCallback with position as its delid and flag false, so deletes and
        // likes both report through view.updatePlayState.
        repository.request4(map, activity, new DeleteCommentCallback(this, position, false));
    }

    @Override
    public void buyVideo(String id) {
        // A user whose islogin is "N" gets view.onFollow instead of a payment; any other value
        // goes on to pay.
        if (App.getUserData().getIslogin().equals("N")) {
            view.onFollow();
        } else {

            Map<String, String> payload = new HashMap<String, String>();
            // E.g. doctor "A" and title "B" give "(A)B".
            payload.put("videoname", "(" + doctorName + ")" + videoTitle);
            payload.put("videoid", id);
            // The payload map is turned into JSON text by fastjson and handed to PaymentData along
            // with videoPrice and fixed string fields.
            PaymentData paymentData = new PaymentData("buyvideo", videoPrice, "0", "school",
                    "school", "0", JSONObject.toJSONString(payload));
            view.showPayment(paymentData);

        }
    }

    @Override
    public void attach(BaseActivity activity) {

    }
}
