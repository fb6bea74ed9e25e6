/*
 * Pushes each new member-info value from the observed LiveData straight to the presenter's view. A
 * null value is passed through unchanged, so showMemberInfo has to accept null.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.LiveMemberInfo;

class LiveMemberObserver implements Observer<LiveMemberInfo> {

    final LiveShowPresenterImpl presenter;

    LiveMemberObserver(LiveShowPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable LiveMemberInfo liveMemberInfo) {
        updateMember(liveMemberInfo);
    }

    public void updateMember(@Nullable LiveMemberInfo liveMemberInfo) {
        presenter.view.showMemberInfo(liveMemberInfo);
    }
};
