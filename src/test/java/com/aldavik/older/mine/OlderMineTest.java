/*
 * Checks the older "mine" tab, hosted alone in a plain FragmentActivity, first logged out and then
 * after TestSupport.olderLogin. open() taps an entry, lets the main looper run and returns the
 * class name of the screen that tap started, so each entry's destination and toast can be
 * compared. The logout case then checks that the stored username is emptied and that the entries
 * go back to asking for the login.
 */
package com.aldavik.older.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aldavik.activity.MyCollectionActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.UserInfoActivity;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.activity.ui.mine.footprint.FootprintActivity;
import com.aldavik.fragment.Fragment3_main;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.UtilString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older "mine" tab (Fragment3_main): its entries, logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTest {

    /**
     * Fresh process and backend for each test, so the login made in the logged-in test is gone in
     * the logged-out one.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset();
    }

    /**
     * Returns the content root rather than the activity so that entries are found among the
     * fragment's views; commitNow makes them exist on return.
     */
    private static View tab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment3_main()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /** Taps an entry and returns the screen it started. */
    private static String open(View tab, int id) {
        tab.findViewById(id).performClick();
        // The always-true condition only lets the main looper run before the started intent is
        // read.
        TestSupport.await(() -> true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A tap that starts nothing gives null, which the logout check relies on.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void loggedOutEntriesAskForTheLogin() {
        View tab = tab();
        // Logged out, the header shows the login prompt and the logout entry is hidden.
        assertEquals("点击登录", ((TextView) tab.findViewById(R.id.click_login)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.exit_login).getVisibility());
        assertEquals(LoginActivity.class.getName(), open(tab, R.id.user_collect));
        // An entry that needs a login both toasts and opens the login screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInEntriesOpenTheirScreensAndLogoutForgetsTheUser() {
        TestSupport.olderLogin("13412345678");
        View tab = tab();
        // Logged in, the header shows the account's phone number in place of the prompt.
        assertEquals("13412345678", ((TextView) tab.findViewById(R.id.click_login)).getText().toString());
        assertEquals(MyCollectionActivity.class.getName(), open(tab, R.id.user_collect));
        assertEquals(UserInfoActivity.class.getName(), open(tab, R.id.user_setting));
        assertEquals(FootprintActivity.class.getName(), open(tab, R.id.user_myfoot));

        // Logout starts no screen; it empties the stored username and resets the header, after
        // which a gated entry opens the login again.
        assertNull(open(tab, R.id.exit_login));
        assertEquals("成功退出", ShadowToast.getTextOfLatestToast());
        assertEquals("", UtilString.getSharedPreferences(RuntimeEnvironment.getApplication(), "username"));
        assertEquals("点击登录", ((TextView) tab.findViewById(R.id.click_login)).getText().toString());
        assertEquals(LoginActivity.class.getName(), open(tab, R.id.user_setting));
    }
}
