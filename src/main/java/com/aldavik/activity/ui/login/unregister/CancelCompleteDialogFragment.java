/*
 * Shows a confirmation dialog that the user cannot dismiss by back press or outside touch. It
 * sizes its window to 85% of the screen width, and its OK button closes the dialog and then passes
 * "Complete" to a listener, if one was given.
 */
package com.aldavik.activity.ui.login.unregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.aldavik.activity.R;
import com.aldavik.activity.common.ChangeValueListener;
import com.aldavik.activity.common.utils.bar.SystemBarUtils;

public class CancelCompleteDialogFragment extends AppCompatDialogFragment {

    /**
     * Stays null when the no-arg constructor is used, for example when the framework recreates the
     * fragment, so the OK handler must null-check it.
     */
    private ChangeValueListener callBack;

    public CancelCompleteDialogFragment() {
        setCancelable(false);
    }

    public CancelCompleteDialogFragment(ChangeValueListener callBack) {
        this.callBack = callBack;
        setCancelable(false);
    }

    public static CancelCompleteDialogFragment newInstance(ChangeValueListener callBack) {
        return new CancelCompleteDialogFragment(callBack);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Passing the window's content view as parent with attachToRoot false lets the root's
        // layout params be resolved without adding the view twice.
        View rootView = layoutInflater.inflate(R.layout.fragment_dialog_logout_confirm, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawableResource(R.drawable.shape_bg_white_10dp);
        // Width is 85% of the screen width in pixels, truncated: a 1080 px screen gives (int)
        // 918.0 = 918 px, and height wraps the content.
        window.setLayout((int) (SystemBarUtils.getScreenWidth(getContext()) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tvOk).setOnClickListener(view1 -> {
            // Dismisses first, then reports "Complete" as the value.
            dismiss();
            if (callBack != null) {
                // The second argument is always 0 here; only the string carries the result.
                callBack.changeValue("Complete", 0);
            }
        });
    }

}
