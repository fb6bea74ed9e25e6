package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.hms.sdk.R;

public class u extends k implements com.huawei.hms.update.d.a.b_2 {
    private TextView b;

    private ProgressBar c;

    private ImageView d;

    public u(Context context) {
        super(context);
    }

    private void g() {
        if (this.d != null) {
            this.d.setOnClickListener(new v(this));
        }
    }

    @Override
    protected Dialog a() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.a);
        View view = View.inflate(this.a, R.layout.hms_download_dialog, null);
        builder.setView(view);
        this.b = (TextView) view.findViewById(R.id.hms_message_text);
        this.c = (ProgressBar) view.findViewById(R.id.hms_progress_bar);
        this.d = (ImageView) view.findViewById(R.id.hms_cancel_button);
        this.g();
        // A freshly built dialog always starts at 0%.
        this.a(0, 0);
        return builder.create();
    }

    @Override
    public void a(int current, int total) {
        // Updates before a() has inflated the views are ignored.
        if ((this.b != null) && (this.c != null)) {
            int percent;
            // Negative current or non-positive total shows 0% and avoids dividing by zero.
            if ((current >= 0) && (total > 0)) {
                // 100L widens to long so large byte counts cannot overflow int, e.g. 30,000,000 of
                // 60,000,000 gives 50.
                percent = (int) (current * 100L / total);
            } else {
                percent = 0;
            }

            String message = this.a.getString(R.string.hms_downloading, new Integer[]{Integer.valueOf(percent)});
            this.b.setText(message);
            this.c.setProgress(percent);
        }

    }
}
