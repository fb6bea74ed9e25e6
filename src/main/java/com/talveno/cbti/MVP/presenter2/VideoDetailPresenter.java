/*
 * Contract for the video detail screen: loading the detail, comments and view count, posting,
 * deleting and liking comments, and buying the video. Every method except buyVideo takes the
 * activity used for the request.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

public interface VideoDetailPresenter extends BasePresenter {
    void submitComment(BaseActivity activity, String commentdata);

    void deleteComment(BaseActivity baseActivity, String id, int delid, boolean flag);

    void loadVideoDetail(BaseActivity baseActivity, String id, String getdoctorid, String gettype);

    void buyVideo(String id);

    void loadVideoComments(BaseActivity baseActivity, String id);

    void addVideoView(BaseActivity baseActivity, String id);

    void likeComment(BaseActivity baseActivity, String videoId, String commentId, int position);
}
