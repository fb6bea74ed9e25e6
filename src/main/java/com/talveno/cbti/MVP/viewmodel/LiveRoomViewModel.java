/*
 * Runs a live chat room. joinRoom fetches the room into the LiveChatRoomModel result. Leaving,
 * sending gifts and clicking good read obsid back out of that result, and gifts and goods also
 * read memberinfo.memberid. Until a result is set, these three calls do nothing and send no
 * request; loadGift does not depend on the result. Four extra public LiveData fields are typed for
 * a playback list, member info and two Boolean flags.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.LiveChatRoomModel;
import com.talveno.cbti.MVP.model.LiveMemberInfo;
import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class LiveRoomViewModel extends BaseViewModel<LiveChatRoomModel> {

    private static final String TAG = "LiveRoomViewModel";

    public MutableLiveData<List<LivePlayBackModel>> playbackLive = new MutableLiveData<>();
    public MutableLiveData<LiveMemberInfo> memberLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> mutedLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> followLive = new MutableLiveData<>();


    public LiveRoomViewModel(@NonNull Application application) {
        super(application);
    }

    public void joinRoom(String room_id) {
        RetrofitSingleton.get().chatRoom(room_id).enqueue(new LiveRoomInfoCallback(LiveRoomViewModel.this));
    }

    public void leaveRoom2() {
       //退出房间
        if (getResult().getValue() != null) {
            RetrofitSingleton.get().leaveRoom(getResult().getValue().obsid).enqueue(new LiveRoomSendCallback(LiveRoomViewModel.this));

        }

    }

    public void loadGift() {
            //加载礼物数据
        RetrofitSingleton.get().getGift().enqueue(new LiveRoomChatListCallback(LiveRoomViewModel.this));
    }

    /**
     * gift_count is sent as a decimal string, so 3 becomes "3". The member id and obsid come from
     * the joined room, not from the caller.
     */
    public void sendGift2(String gift_id, int gift_count) {
        if (getResult().getValue() != null) {
            String member_id = getResult().getValue().memberinfo.memberid;
            String obsid = getResult().getValue().obsid;
            RetrofitSingleton.get().sendGift(member_id, obsid, gift_id, String.valueOf(gift_count)).enqueue(new LiveRoomNoopCallback(LiveRoomViewModel.this));

        }
    }

    /**
     * gz_count is turned into a string the same way; for example, 10 becomes "10".
     */
    public void clickGood(int gz_count) {
        if (getResult().getValue() != null) {
            String member_id = getResult().getValue().memberinfo.memberid;
            String obsid = getResult().getValue().obsid;
            RetrofitSingleton.get().liveClickGood(member_id, obsid, String.valueOf(gz_count)).enqueue(new LiveRoomQuietCallback(LiveRoomViewModel.this));

        }
    }
}
