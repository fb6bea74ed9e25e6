/*
 * Works like LiveRoomViewModel with LiveZbModel as the result. joinZbRoom loads it, and leaving,
 * clicking good and following read obsid, memberid and isfollow from it. leaveZbRoom and clickGood
 * skip the request while no result is loaded, but toggleFollow always sends one.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.LiveZbModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class LiveZbViewModel extends BaseViewModel<LiveZbModel> {

    private static final String TAG = "LiveRoomViewModel";

    public MutableLiveData<Boolean> joinLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> leaveLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> followLive = new MutableLiveData<>();

    public LiveZbViewModel(@NonNull Application application) {
        super(application);
    }

    public void joinZbRoom(String room_id) {
        RetrofitSingleton.get().zbRoom(room_id).enqueue(new LiveZbCallback(LiveZbViewModel.this));
    }

    public void leaveZbRoom() {
        //退出房间
        if (getResult().getValue() != null) {
            RetrofitSingleton.get().leaveRoom(getResult().getValue().obsid).enqueue(new LiveZbQuietCallback(LiveZbViewModel.this));

        }

    }

    //zan
    public void clickGood(int gz_count) {
        if (getResult().getValue() != null) {
            String memberid = getResult().getValue().memberid;
            String obsid = getResult().getValue().obsid;
            RetrofitSingleton.get().liveClickGood(memberid, obsid, String.valueOf(gz_count)).enqueue(new LiveZbIgnoreCallback(LiveZbViewModel.this));

        }
    }

    /**
     * type flips the current state: an isfollow of "1" sends "no", and any other value, such as
     * "0", sends "yes". With no result loaded, memberid is empty and type is "yes". The old
     * is_follow value is handed to the callback along with the request.
     */
    public void toggleFollow() {
        String is_follow = getResult().getValue() != null ? getResult().getValue().isfollow : "";
        String memberid = getResult().getValue() != null ? getResult().getValue().memberid : "";
        String type = is_follow.equals("1") ? "no" : "yes";
        RetrofitSingleton.get().attentionChatRoom(memberid, type)
                .enqueue(new LiveZbFollowCallback(LiveZbViewModel.this, is_follow));
    }

    public void sendGiftNoop(String gift_id, int gift_count) {
    }
}
