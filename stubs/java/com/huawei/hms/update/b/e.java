// Stand-in for the network client of the HMS update module (com.huawei.hms.update.b.e): it asks the app
// store whether a newer HMS core exists and downloads it. There is no store here: the check answers "no
// update" (103), and a download, should one be started, answers failed (1); there is never a transfer to
// cancel.
package com.huawei.hms.update.b;

import android.content.Context;

import com.huawei.hms.update.b.a.a_2;
import com.huawei.hms.update.b.a.b_2;
import com.huawei.hms.update.b.a.d_2;

import java.io.File;

public class e {
    public e(Context context) {
    }

    /** Update check. */
    public void a(a_2 callback) {
        callback.a(103, null);
    }

    /** Download of the update into the file. */
    public void a(d_2 update, File file, b_2 callback) {
        callback.a(1, 0, 0);
    }

    /** Cancels the running download. */
    public void a() {
    }
}
