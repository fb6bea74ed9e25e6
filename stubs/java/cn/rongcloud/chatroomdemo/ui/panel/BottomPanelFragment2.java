// Stand-in for BottomPanelFragment2 of RongCloud's chat-room demo source (not served): the live room's bottom
// bar: a chat button that opens the input panel (or, for a banned user, reports the ban), and a like button
// with the like count.
package cn.rongcloud.chatroomdemo.ui.panel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.rongcloud.chatroomdemo.ChatroomManager;

public class BottomPanelFragment2 extends Fragment {

    public interface BottomPanelActionListener {
        void onBanned();
    }

    public interface BottomPanelStateListener {
        void onInputPanelChanged(boolean shown);

        void onLikeClick();

        void onKeyboardChanged(boolean shown);

        void onInputStart();
    }

    private InputPanel inputPanel;
    private Button likeButton;
    private InputPanel.InputSendListener inputListener;
    private BottomPanelStateListener panelListener;
    private BottomPanelActionListener banWarnListener;
    private int likeCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        inputPanel = new InputPanel(inflater.getContext());
        inputPanel.setVisibility(View.GONE);
        inputPanel.setPanelListener(new InputPanel.InputSendListener() {
            @Override
            public void onSend(String content, int type) {
                if (inputListener != null) inputListener.onSend(content, type);
            }
        });
        root.addView(inputPanel);
        LinearLayout bar = new LinearLayout(inflater.getContext());
        Button chat = new Button(inflater.getContext());
        chat.setText("聊天");
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatroomManager.isBanned()) {
                    if (banWarnListener != null) banWarnListener.onBanned();
                    return;
                }
                inputPanel.setVisibility(View.VISIBLE);
                if (panelListener != null) {
                    panelListener.onInputStart();
                    panelListener.onInputPanelChanged(true);
                }
            }
        });
        bar.addView(chat);
        likeButton = new Button(inflater.getContext());
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelListener != null) panelListener.onLikeClick();
            }
        });
        bar.addView(likeButton);
        root.addView(bar);
        setLikeCount(likeCount);
        return root;
    }

    public void setInputListener(InputPanel.InputSendListener listener) {
        inputListener = listener;
    }

    public void setPanelListener(BottomPanelStateListener listener) {
        panelListener = listener;
    }

    public void setBanWarnListener(BottomPanelActionListener listener) {
        banWarnListener = listener;
    }

    public void setLikeCount(int count) {
        likeCount = count;
        if (likeButton != null) likeButton.setText("\u2665 " + count);
    }

    /** The like button's position on screen: x in [0], y in [1]. */
    public int[] getLikeButtonLocation() {
        int[] location = new int[2];
        if (likeButton != null) likeButton.getLocationOnScreen(location);
        return location;
    }

    /** Closes the input panel; false when it was not open. */
    public boolean onBackAction() {
        if (inputPanel == null || inputPanel.getVisibility() != View.VISIBLE) return false;
        inputPanel.setVisibility(View.GONE);
        if (panelListener != null) panelListener.onInputPanelChanged(false);
        return true;
    }

    /** Back to the closed bar, as after a screen-mode change. */
    public void resetPanel() {
        if (inputPanel != null) inputPanel.setVisibility(View.GONE);
    }
}
