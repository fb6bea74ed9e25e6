// Stand-in for the Aliyun player view's ControlView (closed video SDK demo view): the player's bar: back,
// play/pause, the state and time, "more" and full/small screen. AliyunVodPlayerView builds and drives it.
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ControlView extends LinearLayout {

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public final Button back;
    public final Button playPause;
    public final TextView state;
    public final Button more;
    public final Button screenMode;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        back = button(context, "<");
        playPause = button(context, "\u25B6");
        state = new TextView(context);
        addView(state, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        more = button(context, "\u22EF");
        screenMode = button(context, "\u26F6");
    }

    private Button button(Context context, String label) {
        Button b = new Button(context);
        b.setText(label);
        addView(b);
        return b;
    }
}
