/*
 * Sleep class video screen contract: shows the video info, its episode list, comments, tags and
 * doctor, a payment prompt and messages, and handles follow, share and collect.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.VideoCommentListsModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoInfoModel;
import com.talveno.cbti.model.SleepClassVideoJiModel;

import java.util.List;

public interface SleepClassVideoView {
    void showVideoInfo(SleepClassVideoInfoModel video);
    void showEpisodes(List<SleepClassVideoJiModel> episodes);
    void showComments(VideoCommentListsModel comments);
    void showTags(List<String> tags);
    void showDoctor(SleepClassDoctorModel doctor);
    /**
     * Updates one episode, found by its string id, with a play count and an unlocked flag.
     */
    void updatePlayState(String jiId, int playCount, boolean isUnlocked);
    void showPayment(PaymentData paymentData);
    void showMessage(String message);
    void onFollow();
    void onShare(String videoId);
    void onCollect();
}
