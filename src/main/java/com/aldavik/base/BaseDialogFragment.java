package com.aldavik.base;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * 基础DialogFragment: the older screens' dialogs are shown as fragments; each one inflates and
 * binds its own layout.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
