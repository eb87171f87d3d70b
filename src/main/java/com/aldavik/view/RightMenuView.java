package com.aldavik.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.main.MainActivity;

/**
 * The menu the older screens open from their title bar's right button, at the bottom of the
 * screen: back to the home page, or cancel. Opened with a finish listener (the screen was reached
 * by a jump), going home also closes the screen. Callers keep isShowing up to date.
 */
public class RightMenuView extends PopupWindow {
    public static boolean isShowing = false;

    private final Activity activity;
    private final View.OnClickListener finishListener;

    public RightMenuView(Activity activity) {
        this(activity, null, null);
    }

    public RightMenuView(Activity activity, String jump, View.OnClickListener finishListener) {
        super(LayoutInflater.from(activity).inflate(R.layout.right_menu_view, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.finishListener = jump == null ? null : finishListener;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View content = getContentView();
        content.findViewById(R.id.menu_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(RightMenuView.this.activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                RightMenuView.this.activity.startActivity(intent);
                if (RightMenuView.this.finishListener != null) {
                    RightMenuView.this.finishListener.onClick(v);
                }
            }
        });
        content.findViewById(R.id.menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
