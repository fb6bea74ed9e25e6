// Stand-in for InputPanel of RongCloud's chat-room demo source (not served): the live room's text input: a
// field, a switch between chat text (type 1) and bullet comment (type 2), and a send button.
package cn.rongcloud.chatroomdemo.ui.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputPanel extends LinearLayout {

    public interface InputSendListener {
        /** type 1: chat text; type 2: bullet comment. */
        void onSend(String content, int type);
    }

    private final EditText input;
    private final CheckBox barrage;
    private InputSendListener listener;

    public InputPanel(Context context) {
        this(context, null);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        barrage = new CheckBox(context);
        barrage.setText("弹幕");
        addView(barrage);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        addView(send);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty()) return;
                input.setText("");
                if (listener != null) listener.onSend(text, barrage.isChecked() ? 2 : 1);
            }
        });
    }

    public void setPanelListener(InputSendListener listener) {
        this.listener = listener;
    }
}
