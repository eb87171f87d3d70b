// Stand-in for PictureSelector's PhotoView (com.luck.picture.lib.photoview), a library no registry
// here serves: called members only. An ImageView that shows the whole picture; it does not zoom.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
