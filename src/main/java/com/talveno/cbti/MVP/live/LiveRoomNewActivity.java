package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.LiveZbModel;
import com.talveno.cbti.MVP.viewmodel.LiveZbViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

import io.rong.imlib.RongIMClient;

/**
 * Live room host. Opened with the chat room id as "targetId" and the broadcast as "oid"; loads the
 * broadcast through LiveZbViewModel, shows it in LiveShowFullFragment once loaded, and stays in the
 * room's chat room while open.
 */
public class LiveRoomNewActivity extends BaseActivity {

    LiveZbViewModel viewModel;
    String targetId;
    String liveOid;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_live_room_new;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        targetId = getIntent().getStringExtra("targetId");
        liveOid = getIntent().getStringExtra("oid");
        viewModel = ViewModelProviders.of(this).get(LiveZbViewModel.class);
        viewModel.getResult().observe(this, new LiveRoomNewLiveDataObserver(this));
    }

    /** The broadcast is loaded by its oid; its chat room is the one named by targetId. */
    @Override
    protected void initHttpData() {
        if (TextUtils.isEmpty(targetId)) return;
        viewModel.joinZbRoom(liveOid);
        RongIMClient.getInstance().joinChatRoom(targetId, -1, new ChatroomJoinCallback(this));
    }

    /**
     * The room is loaded: its screen is shown once; later results reach the shown fragment
     * through the shared view model.
     */
    void onSuccess(LiveZbModel model) {
        if (model == null || isFinishing()) return;
        if (getSupportFragmentManager().findFragmentById(R.id.live_room_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.live_room_container, LiveShowFullFragment.newInstance(targetId))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) viewModel.leaveZbRoom();
        if (!TextUtils.isEmpty(targetId)) {
            RongIMClient.getInstance().quitChatRoom(targetId, new ChatroomQuitCallback(this));
        }
        super.onDestroy();
    }
}
