package com.talveno.cbti.MVP.fragment;

import io.rong.imlib.RongIMClient;

/**
 * Receives the result of clearing a RongIM conversation's unread status. Neither success nor error
 * changes any state.
 */
class ClearUnreadCallback extends RongIMClient.ResultCallback {
    final SwipeDeleteListener clearUnreadFragmentHolder;

    ClearUnreadCallback(SwipeDeleteListener swipedeletelistener) {
        clearUnreadFragmentHolder = swipedeletelistener;
    }

    public void onClearUnreadResult(Boolean cleared) {
    }

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {
	}

	@Override
    public void onSuccess(Object cleared) {
        // The success value is cast to Boolean and then ignored.
        onClearUnreadResult((Boolean)cleared);
    }
}
