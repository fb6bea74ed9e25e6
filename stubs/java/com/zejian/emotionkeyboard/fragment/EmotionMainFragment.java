// Stand-in for EmotionKeyboard's EmotionMainFragment (com.zejian.emotionkeyboard, sample code no registry
// serves): the comment bar under a page. In community mode ("isCommunity") it shows a comment box, a like
// count and a comment count (taps go to the show listener: OnCommunityBarClickListener or onShow()); showing
// the input (showInput / showInputPanel) swaps in an edit text with an emotion button and a send button and
// opens the keyboard; the emotion panel is a grid of emotions written into the text as codes ("[微笑]").
// Send reports to the send listener (onSendClick(View) or onSend(View, true, text)); getInputText() is the
// text typed.
// Arguments read: "bind_to_edittext", "hide bar's editText and btn", "isCommunity", "default_hint_text".
package com.zejian.emotionkeyboard.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zejian.emotionkeyboard.utils.SpanStringUtils;

import java.util.Map;

public class EmotionMainFragment extends Fragment {

    /** Taps on the bar of community mode. */
    public interface OnCommunityBarClickListener {
        void onCommentBoxClick(View v);

        void onLikeClick(View v);

        void onCommentCountClick(View v);
    }

    public interface OnclickCommunityShowListener {
        void onShow();
    }

    /** The send button. */
    public interface OnSendClickListener {
        void onSendClick(View v);
    }

    public interface OnSendButtonClickListener {
        void onSend(View v, boolean btnFlag, String sendContent);
    }

    /** Called once the fragment's views exist. */
    public interface FinishFindViewIDListener {
        void onFinishFindViewID();
    }

    public interface LoadFinishFindViewIDListener {
        void loadFinish();
    }

    private OnCommunityBarClickListener showListener;
    private OnclickCommunityShowListener showListener2;
    private OnSendClickListener sendListener;
    private OnSendButtonClickListener sendListener2;
    private FinishFindViewIDListener finishListener;
    private LoadFinishFindViewIDListener finishListener2;

    private View contentView;
    private LinearLayout barCommunity;
    private LinearLayout barInput;
    private TextView commentBox;
    private TextView likeView;
    private TextView countView;
    private EditText editText;
    private TextView emotionButton;
    private GridLayout emotionPanel;
    private String hint;
    private boolean goodState;
    private String goodNum = "0";
    private String commentCount = "0";
    private boolean inputShown;

    public static <T extends Fragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page above the bar; its height is held while the keyboard and the emotion panel swap. */
    public void bindToContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setOnSendButtonClickListener(OnSendClickListener l) {
        sendListener = l;
    }

    public void setOnSendButtonClickListener(OnSendButtonClickListener l) {
        sendListener2 = l;
    }

    public void setOnclickCommunityShowListener(OnCommunityBarClickListener l) {
        showListener = l;
    }

    public void setOnclickCommunityShowListener(OnclickCommunityShowListener l) {
        showListener2 = l;
    }

    public void setFinishFindViewIDListener(FinishFindViewIDListener l) {
        finishListener = l;
        if (editText != null && l != null) l.onFinishFindViewID();
    }

    public void setFinishFindViewIDListener(LoadFinishFindViewIDListener l) {
        finishListener2 = l;
        if (editText != null && l != null) l.loadFinish();
    }

    public void setHintText(String hint) {
        this.hint = hint;
        if (editText != null) editText.setHint(hint);
    }

    public void setReplyHint(String hint) {
        setHintText(hint);
    }

    /** Shows the edit text and the keyboard, or goes back to the bar and hides both. */
    public void showInput(boolean show) {
        inputShown = show;
        if (editText == null) return;
        boolean community = getArguments() != null && getArguments().getBoolean("isCommunity", false);
        barInput.setVisibility(show || !community ? View.VISIBLE : View.GONE);
        barCommunity.setVisibility(show || !community ? View.GONE : View.VISIBLE);
        emotionPanel.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            editText.requestFocus();
            if (imm != null) imm.showSoftInput(editText, 0);
        } else {
            editText.clearFocus();
            if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showInputPanel(boolean show) {
        showInput(show);
    }

    /** Closes the keyboard and the emotion panel, back to the bar. */
    public void hideInput() {
        showInput(false);
    }

    /** The text typed (emotions as their codes). */
    public String getInputText() {
        return editText == null ? "" : editText.getText().toString();
    }

    public void setGoodState(boolean good, String goodNum) {
        this.goodState = good;
        this.goodNum = goodNum == null ? "0" : goodNum;
        if (likeView != null) {
            likeView.setText((good ? "\u2665 " : "\u2661 ") + this.goodNum);
            likeView.setTextColor(good ? Color.parseColor("#F25A5A") : Color.DKGRAY);
        }
    }

    /** The comment count shown on the bar. */
    public void setCommentCount(String count) {
        commentCount = count == null ? "0" : count;
        if (countView != null) countView.setText("\u8bc4\u8bba " + commentCount);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        if (hint == null) hint = args.getString("default_hint_text", "\u8bf4\u70b9\u4ec0\u4e48\u5427...");
        boolean hideBarEdit = args.getBoolean("hide bar's editText and btn", false);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        barCommunity = new LinearLayout(ctx);
        barCommunity.setGravity(Gravity.CENTER_VERTICAL);
        barCommunity.setPadding(dp(12), dp(8), dp(12), dp(8));
        commentBox = new TextView(ctx);
        commentBox.setText(hint);
        commentBox.setTextColor(Color.GRAY);
        commentBox.setBackgroundColor(Color.parseColor("#F2F2F2"));
        commentBox.setPadding(dp(10), dp(6), dp(10), dp(6));
        commentBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showListener != null) showListener.onCommentBoxClick(v);
                if (showListener2 != null) showListener2.onShow();
            }
        });
        barCommunity.addView(commentBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        likeView = new TextView(ctx);
        likeView.setPadding(dp(12), 0, 0, 0);
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showListener != null) showListener.onLikeClick(v);
            }
        });
        barCommunity.addView(likeView);
        countView = new TextView(ctx);
        countView.setPadding(dp(12), 0, 0, 0);
        countView.setTextColor(Color.DKGRAY);
        countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showListener != null) showListener.onCommentCountClick(v);
                if (showListener2 != null) showListener2.onShow();
            }
        });
        barCommunity.addView(countView);
        root.addView(barCommunity);

        barInput = new LinearLayout(ctx);
        barInput.setGravity(Gravity.CENTER_VERTICAL);
        barInput.setPadding(dp(12), dp(6), dp(12), dp(6));
        editText = new EditText(ctx);
        editText.setHint(hint);
        editText.setMaxLines(4);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emotionPanel.setVisibility(View.GONE);
            }
        });
        barInput.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        emotionButton = new TextView(ctx);
        emotionButton.setText(new String(Character.toChars(0x1F642)));
        emotionButton.setTextSize(22);
        emotionButton.setPadding(dp(8), 0, dp(8), 0);
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmotionPanel();
            }
        });
        barInput.addView(emotionButton);
        TextView send = new TextView(ctx);
        send.setText("\u53d1\u9001");
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.parseColor("#4A90D9"));
        send.setPadding(dp(12), dp(6), dp(12), dp(6));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = getInputText();
                if (sendListener != null) sendListener.onSendClick(v);
                if (sendListener2 != null) sendListener2.onSend(v, true, text);
                if (!TextUtils.isEmpty(text) && editText.getText().toString().equals(text)) editText.setText("");
            }
        });
        barInput.addView(send);
        if (hideBarEdit) {
            editText.setVisibility(View.GONE);
            send.setVisibility(View.GONE);
        }
        root.addView(barInput);

        // Every emotion sits in one unpaged grid of eight columns with no delete key, unlike
        // EmotionKeyboard's paged grids, each page of which ends in a delete key.
        emotionPanel = new GridLayout(ctx);
        emotionPanel.setColumnCount(8);
        emotionPanel.setPadding(dp(8), dp(8), dp(8), dp(8));
        for (final Map.Entry<String, String> e : SpanStringUtils.EMOTIONS.entrySet()) {
            TextView item = new TextView(ctx);
            item.setText(e.getValue());
            item.setTextSize(24);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(6), dp(6), dp(6), dp(6));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(at, e.getKey());
                    editText.setText(SpanStringUtils.getEmotionContent(1, editText.getContext(), editText, editText.getText().toString()));
                    editText.setSelection(Math.min(at + e.getKey().length(), editText.length()));
                }
            });
            emotionPanel.addView(item);
        }
        emotionPanel.setVisibility(View.GONE);
        root.addView(emotionPanel);

        setGoodState(goodState, goodNum);
        setCommentCount(commentCount);
        return root;
    }

    private void toggleEmotionPanel() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewGroup.LayoutParams lp = contentView == null ? null : contentView.getLayoutParams();
        final int oldHeight = lp == null ? 0 : lp.height;
        final float oldWeight = lp instanceof LinearLayout.LayoutParams ? ((LinearLayout.LayoutParams) lp).weight : 0f;
        if (lp instanceof LinearLayout.LayoutParams) {
            // hold the page's height while the keyboard and the panel swap
            lp.height = contentView.getHeight();
            ((LinearLayout.LayoutParams) lp).weight = 0f;
            contentView.setLayoutParams(lp);
        }
        if (emotionPanel.getVisibility() == View.VISIBLE) {
            emotionPanel.setVisibility(View.GONE);
            editText.requestFocus();
            if (imm != null) imm.showSoftInput(editText, 0);
        } else {
            if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            emotionPanel.setVisibility(View.VISIBLE);
        }
        if (lp instanceof LinearLayout.LayoutParams) {
            final ViewGroup.LayoutParams held = lp;
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    held.height = oldHeight;
                    ((LinearLayout.LayoutParams) held).weight = oldWeight;
                    contentView.setLayoutParams(held);
                }
            }, 200);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showInput(inputShown);
        if (finishListener != null) finishListener.onFinishFindViewID();
        if (finishListener2 != null) finishListener2.loadFinish();
    }
}
