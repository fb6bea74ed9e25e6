// Stand-in for a helper of RongCloud's chat-room demo source (not served; its real name is not known here):
// getResourceUri gives the android.resource Uri of a drawable, used as a default portrait.
package cn.rongcloud.chatroomdemo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public class UriUtils {

    public static Uri getResourceUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }
}
