/*
 * Robolectric tests cover the older account screens, run in older-device mode against a reset stub
 * backend. Each flow types into fields and clicks, then reads results from toasts, from the
 * "aldavik" shared preferences, and from the screen's finish state and result. SMS codes are read
 * back from `BackendServer.lastSmsCode`. A wrong code is whichever of "000000" and "111111"
 * differs from the real one. The WeChat test calls the handler methods directly instead of going
 * through an intent.
 */
package com.aldavik.older.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.RegisterActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.wxapi.WXEntryActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

/** The older account screens: SMS login, registration, and the WeChat entry. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        TestSupport.olderDevice();
        BackendServer.reset();
    }

    /**
     * The private preferences file where a successful login or registration leaves the username
     * and token.
     */
    private static SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("aldavik", Context.MODE_PRIVATE);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The condition is always true, so `await` returns on its first check; results that arrive
        // later are waited for by each assert's own condition.
        TestSupport.await(() -> true);
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenStoresTheUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HalfForceLoginActivity.class).putExtra("tm", "tm");
        HalfForceLoginActivity login = Robolectric.buildActivity(HalfForceLoginActivity.class, intent).setup().get();
        type(login, R.id.quick_phone, "13712345678");
        click(login, R.id.code_btn);
        // The code is read from the backend only after the toast confirms it was sent.
        assertTrue(TestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        String code = BackendServer.lastSmsCode("13712345678");

        ((CheckBox) login.findViewById(R.id.yinsicheck)).setChecked(true);
        click(login, R.id.login);
        // With the box ticked but no code typed, login is refused locally, so the toast is there
        // without waiting.
        assertEquals("请先填写手机号码和验证码！", ShadowToast.getTextOfLatestToast());
        // A wrong code that is sure to differ: if the real code is "000000" use "111111",
        // otherwise "000000".
        type(login, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login);
        assertTrue(TestSupport.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code leaves the screen open for another try.
        assertFalse(login.isFinishing());

        type(login, R.id.verification_code, code);
        click(login, R.id.login);
        assertTrue(TestSupport.await(login::isFinishing));
        assertEquals("13712345678", stored().getString("username", ""));
        assertFalse(stored().getString("token", "").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Success finishes with `RESULT_OK` and a "msg" extra of "1" for the caller.
        assertEquals("1", shadowOf(login).getResultIntent().getStringExtra("msg"));
    }

    @Test
    public void registrationNeedsTheSmsCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.regiest_phone, "13612345678");
        type(register, R.id.password, "abc12345");
        click(register, R.id.submit);
        // Submitting before any code was requested is refused at once with a prompt.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(register, R.id.sub_verification_code);
        // Waits until the backend has recorded a code for this phone before reading it.
        assertTrue(TestSupport.await(() -> BackendServer.lastSmsCode("13612345678") != null));
        String code = BackendServer.lastSmsCode("13612345678");
        type(register, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.submit);
        assertTrue(TestSupport.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.isFinishing());

        type(register, R.id.verification_code, code);
        click(register, R.id.submit);
        assertTrue(TestSupport.await(register::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13612345678", stored().getString("username", ""));
    }

    @Test
    public void weChatEntryBringsTheAppToTheFront() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onGetMessageFromWXReq(new WXMediaMessage());
        Intent started = shadowOf(entry).getNextStartedActivity();
        // The started component must be the one from the package's launch intent, that is, the
        // app's own entry activity.
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.aldavik.activity").getComponent(), started.getComponent());

        WXMediaMessage message = new WXMediaMessage();
        WXAppExtendObject app = new WXAppExtendObject();
        // The ext info is what gets toasted, unchanged.
        app.extInfo = "page=3";
        message.mediaObject = app;
        entry.onShowMessageFromWXReq(message);
        assertEquals("page=3", ShadowToast.getTextOfLatestToast());
    }
}
