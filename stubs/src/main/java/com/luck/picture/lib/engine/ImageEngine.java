// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves:
// the image loader a picker uses for its thumbnails.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
