// Stand-in for Umeng share's UMShareAPI (closed share SDK): takes the results of the platform screens a share
// opened. The stand-in's shares open none (see ShareAction), so there is no result to take.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
