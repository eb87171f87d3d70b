package com.aldavik.base;

import android.app.DialogFragment;

/**
 * 基础DialogFragment: the older screens' dialogs, shown through the activity's (framework)
 * FragmentManager; each one inflates and binds its own layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
