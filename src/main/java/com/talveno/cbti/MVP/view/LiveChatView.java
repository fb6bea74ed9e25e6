/*
 * Live chat screen contract: shows a chat room model and messages; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.LiveChatRoomModel;

public interface LiveChatView extends LifecycleOwner {
    void showChatRoom(LiveChatRoomModel chatRoom);
    void showMessage(String message);
}
