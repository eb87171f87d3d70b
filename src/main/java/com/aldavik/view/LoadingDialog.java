package com.aldavik.view;

import android.app.Dialog;
import android.content.Context;

import com.aldavik.activity.R;

/**
 * The waiting dialog of the older screens: the same dialog as the current version's
 * (style LoadingDialog, layout loading_dialog_layout); touching outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog createDialog(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialog);
        dialog.setContentView(R.layout.loading_dialog_layout);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
