// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves:
// result of an engine step, keyed by the source.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    void onCallback(String srcPath, String resultPath);
}
