package com.aldavik.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.aldavik.activity.R;

/**
 * Tells the user that the phone number they left was received and that a consultant will call
 * back. "知道了" closes it.
 */
public class HintDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.hint_dialog_title)
                .setMessage(R.string.hint_dialog_message)
                .setPositiveButton(R.string.hint_dialog_ok, null)
                .create();
    }
}
