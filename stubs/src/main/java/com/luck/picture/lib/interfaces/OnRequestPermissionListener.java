// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves.
package com.luck.picture.lib.interfaces;

public interface OnRequestPermissionListener {

    void onCall(String[] permissionArray, boolean isResult);
}
