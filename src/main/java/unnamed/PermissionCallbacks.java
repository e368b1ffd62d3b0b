/*
 * Callbacks for a permission request's outcome; a denial also receives a context and a list of
 * strings.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PermissionCallbacks {

    void onPermissionsDenied(Context mContext, List<String> messageAllow);

    void onPermissionsGranted();
}
