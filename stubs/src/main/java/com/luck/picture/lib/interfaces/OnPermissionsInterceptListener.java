// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves:
// lets the app handle the permissions a picker asks for (e.g. CAMERA for its camera tile).
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

public interface OnPermissionsInterceptListener {

    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
