// Stand-in for BottomPanelFragment of RongCloud's chat-room demo source (not served): the live room's
// bottom bar of the older screen; the app uses only its listener types.
package cn.rongcloud.chatroomdemo.ui.panel;

import android.support.v4.app.Fragment;

public class BottomPanelFragment extends Fragment {

    public interface PanelActionListener {
        void onBanWarn();
    }

    public interface PanelStateListener {
        void onPanelVisibilityChanged(boolean visible);

        void onGiftSelected(int giftId, int count);
    }
}
