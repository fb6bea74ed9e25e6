package com.talveno.cbti.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMShareListener;

/**
 * Shares a page (title, link, description, picture) through the system share sheet.
 */
public class ShareUtils {
    private final Context context;

    private ShareUtils(Context context) {
        this.context = context;
    }

    public static ShareUtils getInstance(Context context) {
        return new ShareUtils(context);
    }

    /** The listener hears nothing back: the share sheet does not report the outcome. */
    public void share(Activity activity, String title, String url, String desc, String pic, UMShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, (desc == null ? "" : desc + "\n") + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
