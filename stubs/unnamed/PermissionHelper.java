// Stand-in for the permission library behind PermissionHelper.request (a Permissions.check-style helper), under
// the names the app uses. A working replacement: asks Android for the permissions and calls the callback.
// Already granted: onGranted at once. Otherwise a headless fragment added to the FragmentActivity requests them
// and hears Android's answer in
// onRequestPermissionsResult; it also checks again each time it resumes (back from the system dialog or from
// settings, or after a test granted them), so a grant made outside the request reaches onGranted too.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static final String TAG = "unnamed.PermissionHelper";
    private static final int REQUEST_CODE = 41;

    /** Texts the caller sets; Android's own dialog is the only one this stand-in shows. */
    public static class Options {
        public String title;
        public String message;
    }

    public static void request(Activity activity, String[] permissions, String rationale, Options options, PermissionCallback callback) {
        if (denied(activity, permissions).isEmpty()) {
            callback.onGranted();
            return;
        }
        Request request = new Request(permissions, callback);
        SupportRequestFragment fragment = new SupportRequestFragment();
        fragment.request = request;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** One pending request; it answers once. */
    static class Request {
        final String[] permissions;
        final PermissionCallback callback;
        boolean answered;

        Request(String[] permissions, PermissionCallback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        /** Returns true when answered; fromAndroid says whether a refusal is final. */
        boolean check(Context context, boolean fromAndroid) {
            if (answered) return true;
            List<String> denied = denied(context, permissions);
            if (denied.isEmpty()) {
                answered = true;
                callback.onGranted();
            } else if (fromAndroid) {
                answered = true;
                callback.onDenied(context, denied);
            }
            return answered;
        }
    }

    public static class SupportRequestFragment extends androidx.fragment.app.Fragment {
        Request request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system without its caller: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            setRetainInstance(true);
            requestPermissions(request.permissions, REQUEST_CODE);
        }

        @Override
        public void onResume() {
            super.onResume();
            answer(false);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) answer(true);
        }

        private void answer(boolean fromAndroid) {
            if (request != null && request.check(requireContext(), fromAndroid)) {
                request = null;
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
