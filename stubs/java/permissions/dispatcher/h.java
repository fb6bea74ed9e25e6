// Stand-in for PermissionsDispatcher 3.x (permissions.dispatcher; 4.x is AndroidX), which no registry serves:
// PermissionUtils under its obfuscated name (a = the same overloads).
package permissions.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public final class h {
    private h() {
    }

    public static boolean a(int... grantResults) { return PermissionUtils.verifyPermissions(grantResults); }
    public static boolean a(Context context, String... permissions) { return PermissionUtils.hasSelfPermissions(context, permissions); }
    public static boolean a(Activity activity, String... permissions) { return PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions); }
    public static boolean a(Fragment fragment, String... permissions) { return PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions); }
}
