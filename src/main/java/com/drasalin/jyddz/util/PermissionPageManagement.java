/*
 * Opens the system settings screen for this app's own package, so the user can grant permissions
 * there by hand.
 */
package com.drasalin.jyddz.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（应用详情），以便用户手动授予权限
 */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Some devices have no app-details screen, so the general settings screen is opened
            // instead.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
