package com.aldavik.view;

import android.content.Context;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aldavik.activity.R;

/**
 * A question with two buttons: the confirm button runs the caller's listener (which closes the
 * dialog when it is done), the other one closes the dialog. Empty button texts keep the layout's.
 */
public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context, int themeResId, String message, View.OnClickListener yesOnclick) {
        this(context, themeResId, message, yesOnclick, "", "");
    }

    public DefaultDialog(Context context, int themeResId, String message, View.OnClickListener yesOnclick,
                         String yesText, String noText) {
        super(context, themeResId);
        setContentView(R.layout.default_dialog);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_msg)).setText(message);
        TextView yes = (TextView) findViewById(R.id.dialog_yes);
        TextView no = (TextView) findViewById(R.id.dialog_no);
        if (!TextUtils.isEmpty(yesText)) {
            yes.setText(yesText);
        }
        if (!TextUtils.isEmpty(noText)) {
            no.setText(noText);
        }
        yes.setOnClickListener(yesOnclick);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
