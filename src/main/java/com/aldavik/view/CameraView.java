package com.aldavik.view;

import android.widget.PopupWindow;

/**
 * The pop-up for taking a photo. The screens that declare one (the profile editor, the release
 * form) keep it as a field only; none of them opens it.
 */
public class CameraView extends PopupWindow {
}
