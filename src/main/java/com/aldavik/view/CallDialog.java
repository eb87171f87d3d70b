package com.aldavik.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aldavik.activity.R;

/**
 * Offers to call a phone number: the call button runs the caller's listener (which places the
 * call), the other one closes the dialog.
 */
public class CallDialog extends Dialog {

    public CallDialog(Context context, int themeResId, String phone, View.OnClickListener yesOnclick) {
        super(context, themeResId);
        setContentView(R.layout.default_dialog);
        ((TextView) findViewById(R.id.dialog_msg)).setText(phone);
        TextView yes = (TextView) findViewById(R.id.dialog_yes);
        yes.setText("呼叫");
        yes.setOnClickListener(yesOnclick);
        findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
