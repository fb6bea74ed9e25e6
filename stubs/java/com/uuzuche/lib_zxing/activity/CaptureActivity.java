// Stand-in for ZXing lib's CaptureActivity (com.uuzuche.lib_zxing; not served): the camera and the barcode
// engine are not part of this build, so the screen says scanning is unavailable; a tap on it ends with
// RESULT_OK and result_type 2 (failed), as the library reports a failed scan; Back ends with RESULT_CANCELED.
// Result extras as the library's: "result_type" (1 decoded, 2 failed) and "result_string".
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(Color.BLACK);
        message.setText("\u65e0\u6cd5\u4f7f\u7528\u76f8\u673a\u626b\u7801\uff0c\u70b9\u51fb\u8fd4\u56de");
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putInt(RESULT_TYPE, RESULT_FAILED);
                extras.putString(RESULT_STRING, "");
                setResult(RESULT_OK, new Intent().putExtras(extras));
                finish();
            }
        });
        setContentView(message);
    }
}
