// Replacement for nabinbhandari's Permissions library's PermissionHandler
// (com.nabinbhandari.android:permissions, not served by any registry here).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }

    /** Permissions the system no longer asks for. Return true when handled; false goes on to onDenied. */
    public boolean onBlocked(Context context, ArrayList<String> blockedList) {
        return false;
    }

    /** Permissions the user blocked just now; by default the same as onDenied. */
    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        onDenied(context, deniedPermissions);
    }
}
