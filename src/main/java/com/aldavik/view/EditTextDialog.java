package com.aldavik.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog for typing in one value. The profile screen that declares one keeps it as a field
 * only; it never opens it.
 */
public class EditTextDialog extends Dialog {

    public EditTextDialog(Context context) {
        super(context);
    }
}
