/*
 * Static helpers: one packs permission items into a single runtime request, the other hands a
 * package file at a fixed external-storage path to the system installer, detouring to settings
 * when installs are not yet allowed.
 */
package com.aldavik.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import me.weyye.hipermission.PermissonItem;

/**
 * Asks for permissions, and opens a downloaded package's installer.
 */
public class PermissionHelper {

    /**
     * The activity's onRequestPermissionsResult gets this code back, which tells this request
     * apart from others.
     */
    public static final int REQUEST_CODE = 100;

    /** Asks for the items' permissions. */
    public static void ApplyPermission(Activity activity, List<PermissonItem> items) {
        String[] permissions = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            permissions[i] = items.get(i).permission;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /**
     * Opens the installer of the downloaded package (aldavik/aldavik.apk on the external storage);
     * from Android 8 the user first allows this app to install packages.
     */
    public static void InstallApk(Context context) {
        // From Android 8 installs need the user's leave; without it the settings page for this app
        // opens and nothing is installed, so the caller must call again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider in the manifest whose paths cover this file,
        // else getUriForFile throws; the read grant lets the installer open the content URI.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                        new File(Environment.getExternalStorageDirectory(), "aldavik/aldavik.apk")),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
