// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves:
// the callback that receives the picked items (or hears that the pick was cancelled).
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
