package com.aldavik.activity.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.aldavik.activity.R;
import com.aldavik.activity.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The Mine tab as the user reaches it (main screen, tab at the bottom), and what the Mine tests share. */
public final class MineTab {
    final MainActivity main;
    final MineFragment fragment;

    private MineTab(MainActivity main, MineFragment fragment) {
        this.main = main;
        this.fragment = fragment;
    }

    static MineTab open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tvMine).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        return new MineTab(main, fragment);
    }

    String text(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Taps the entry with this label; returns the screen it starts, or null. */
    Intent tap(String label) {
        withText(fragment.requireView(), label).performClick();
        ShadowLooper.idleMainLooper();
        return nextStarted();
    }

    /** Taps the entry and opens the screen it starts, which must be of this type. */
    <T extends Activity> T open(String label, Class<T> type) {
        return start(tap(label), type);
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The picture picker started from the page, if any (other starts are skipped). */
    public static ShadowActivity.IntentForResult picker(Activity page) {
        for (ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult(); started != null;
             started = shadowOf(page).getNextStartedActivityForResult()) {
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                return started;
            }
        }
        return null;
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps OK (or cancel) in the shown confirmation dialog (ConfirmDialogFragment). */
    static void confirm(FragmentActivity activity, boolean ok) {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmFragment");
        dialog.requireView().findViewById(ok ? R.id.tvOk : R.id.tvCancel).performClick();
        ShadowLooper.idleMainLooper();
    }
}
