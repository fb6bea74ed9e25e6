/*
 * Share overloads: by label, or by id and share URL, optionally with did.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;

public interface ShareLauncher {
    void share(Context context, String lable);

    void share(Context context, String id, String shareurl);

    void share(Context context, String id, String shareurl, String did);
}
