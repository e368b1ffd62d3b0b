// Stand-in for the permission library's result handler (a Permissions.check-style helper), under the name the
// app uses. PermissionHelper calls onGranted once every permission asked for is granted, onDenied when Android
// answers that some were refused (by default a short toast).
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public abstract class PermissionCallback {

    public abstract void onGranted();

    public void onDenied(Context context, List<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
