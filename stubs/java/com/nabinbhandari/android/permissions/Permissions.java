// Replacement for nabinbhandari's Permissions library (com.nabinbhandari.android:permissions, not
// served by any registry here). It checks the permissions and asks for the missing ones through a
// headless fragment added to the calling activity, which must be a FragmentActivity (any
// AppCompatActivity); the rationale and the options are not used.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;

public class Permissions {
    private static final String FRAGMENT_TAG = "com.nabinbhandari.android.permissions.request";
    private static final int REQUEST_CODE = 6739;

    public static void check(Context context, String permission, String rationale, Options options, PermissionHandler handler) {
        check(context, new String[]{permission}, rationale, options, handler);
    }

    /** onGranted at once when all are granted; otherwise asks for the missing ones. */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.handler = handler;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.ask(missing.toArray(new String[0]));
    }

    /** Accepted for the signature only. */
    public static class Options {
    }

    /** Asks once, hands the answer to the handler and removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionHandler handler;
        private String[] asked = new String[0];
        private final ArrayList<String> hadRationale = new ArrayList<>();

        void ask(String[] permissions) {
            asked = permissions;
            for (String permission : permissions) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    hadRationale.add(permission);
                }
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Context context = requireActivity();
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (handler == null) {
                return; // recreated after the process was gone: nobody waits for the answer
            }
            // A permission counts as granted only when its own result says so; an interrupted
            // request (empty arrays) denies all.
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> justBlocked = new ArrayList<>();
            ArrayList<String> blocked = new ArrayList<>();
            for (String permission : asked) {
                int index = Arrays.asList(permissions).indexOf(permission);
                if (index >= 0 && index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                denied.add(permission);
                // No rationale after a denial means the system won't ask again: just now if it
                // still would before this request, earlier otherwise.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    (hadRationale.contains(permission) ? justBlocked : blocked).add(permission);
                }
            }
            if (denied.isEmpty()) {
                handler.onGranted();
            } else if (!justBlocked.isEmpty()) {
                handler.onJustBlocked(context, justBlocked, denied);
            } else if (!blocked.isEmpty()) {
                if (!handler.onBlocked(context, blocked)) {
                    handler.onDenied(context, denied);
                }
            } else {
                handler.onDenied(context, denied);
            }
        }
    }
}
