// Stand-in for an obfuscated helper (a.a_2) of RongCloud's chat-room demo source (not served): the
// android.resource Uri of a drawable, used as a default portrait.
package cn.rongcloud.chatroomdemo.a;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class a_2 {

    public static Uri a(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
