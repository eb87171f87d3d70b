/*
 * Robolectric tests of app start. The splash shows the privacy agreement only while the
 * privacy_agreement flag in the app_settings preferences is not set to true. Accepting stores the
 * flag, and in both cases the splash then starts MainActivity.
 */
package com.aldavik.activity.ui.main;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.aldavik.activity.TestSupport;
import com.aldavik.activity.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: launcher → agreement → main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    @Test
    public void firstStartShowsAgreementAndAcceptOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement dialog is already showing once setup returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // Accepting closes the dialog and writes the flag as true under the same key the second
        // test sets up front.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getBoolean("privacy_agreement", false));

        // The main screen may start after a delay, so the test waits for the started intent
        // instead of reading it at once.
        Intent next = TestSupport.awaitStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from that intent shows its first fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void laterStartSkipsAgreementAndOpensMain() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .edit().putBoolean("privacy_agreement", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No dialog at all shows on this start.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = TestSupport.awaitStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
