/*
 * Drives the Mine tab through MineTab in two states: logged out, and logged in by calling
 * TestSupport.login before MineTab.open. Every check on navigation reads the application's queue
 * of started activities through MineTab.nextStarted, which takes each start off the queue, so a
 * check sees only the start caused by the latest tap. The logged-in test also goes through the
 * confirmation dialog for the recommend switch and checks that the confirmed value reaches the
 * app_settings shared preferences.
 */
package com.aldavik.activity.ui.mine;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.bean.UserInfo;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity;
import com.aldavik.activity.ui.mine.about.AboutActivity;
import com.aldavik.activity.ui.mine.collect.CollectActivity;
import com.aldavik.activity.ui.mine.feedback.FeedbackActivity;
import com.aldavik.activity.ui.mine.footprint.FootprintActivity;
import com.aldavik.activity.ui.mine.setting.SettingActivity;
import com.aldavik.activity.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** The Mine tab: login, the user's name and avatar, the personal-recommend switch, the entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void freshProcess() {
        // Runs before every test, so each test begins from what TestSupport.freshProcess sets up
        // rather than from the login or preferences left by the previous test.
        TestSupport.freshProcess();
    }

    /**
     * Turns a queued start into its target class name and passes null through, so "nothing
     * started" and "this screen started" can both be written as one assertEquals.
     */
    private static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutTheTabSendsTheUserToLogin() {
        MineTab mine = MineTab.open();
        // Logged out, opening the tab starts the login screen by itself; taking that start off the
        // queue here keeps it from being mistaken for the result of the taps below.
        assertEquals(AuthLoginActivity.class.getName(), started(MineTab.nextStarted()));
        assertEquals("马上登录", mine.text(R.id.tv_username));
        // A protected entry such as "我的收藏" also leads to login, while "关于我们" opens About directly,
        // so About stays reachable without an account.
        assertEquals(AuthLoginActivity.class.getName(), started(mine.tap("我的收藏")));
        assertEquals(AboutActivity.class.getName(), started(mine.tap("关于我们")));
    }

    @Test
    public void loggedInItShowsTheUserAsksBeforeSwitchingAndOpensEachEntry() {
        // The user returned by login supplies the expected name and avatar below.
        UserInfo user = TestSupport.login();
        MineTab mine = MineTab.open();
        assertNull(MineTab.nextStarted());
        assertEquals(user.getUsername(), mine.text(R.id.tv_username));
        // The avatar must be non-empty, so the comparison on the next line can't pass with both
        // sides empty.
        assertFalse(user.getAvatar().isEmpty());
        assertEquals(user.getAvatar(), mine.fragment.getMBinding().getAvatar());

        // The switch starts unselected; the first tap is cancelled in the dialog and must leave it
        // unselected, and the second is confirmed and must select it.
        View recommend = mine.fragment.requireView().findViewById(R.id.ivRecommend);
        assertFalse(recommend.isSelected());
        recommend.performClick();
        MineTab.confirm(mine.main, false);
        assertFalse(recommend.isSelected());
        recommend.performClick();
        MineTab.confirm(mine.main, true);
        assertTrue(recommend.isSelected());
        // The default of false means a missing personality_recommend key fails this check, so only
        // a stored true passes.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getBoolean("personality_recommend", false));

        // Tapping the user-info block while logged in starts Settings instead of login.
        mine.fragment.requireView().findViewById(R.id.ll_user_info).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SettingActivity.class.getName(), started(MineTab.nextStarted()));
        Map<String, Class<?>> entries = Map.of("我的收藏", CollectActivity.class, "我的足迹", FootprintActivity.class,
                "商标查询", SearchActivity.class, "意见反馈", FeedbackActivity.class, "关于我们", AboutActivity.class);
        // Map.of has no fixed order, so each entry is tapped and checked on its own; the label is
        // the failure message, so a failing assertion names the entry.
        entries.forEach((label, screen) -> assertEquals(label, screen.getName(), started(mine.tap(label))));
    }
}
