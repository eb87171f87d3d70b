package com.aldavik.view;

import android.content.Context;

/**
 * 业务办理: the phone number dialog of the registration page's other services (transfer,
 * cancellation for non-use, renewal); it sends the number to the CRM as RegTmDialog does.
 */
public class MyDialog extends RegTmDialog {

	public MyDialog(Context context, int resId, String sbName) {
		super(context, resId, sbName);
	}
}
