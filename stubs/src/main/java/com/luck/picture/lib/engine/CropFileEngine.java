// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves:
// crops a picked image into destinationUri and reports (source, destination).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public interface CropFileEngine {

    void onStartCrop(Context context, Uri srcUri, Uri destinationUri, OnKeyValueResultCallbackListener call);
}
