/*
 * Robolectric tests for login and account flows, run against BackendServer, which is reset before
 * each test and keeps records of sms, login and unregister requests along with the codes it
 * issued. Every screen is built through open, which keeps its controller so closeScreens can
 * destroy it. next checks that the app's last started intent targets the expected class and builds
 * that screen from it. The tests follow the app's own navigation: a login-guarded action through
 * one-tap to SMS login, SMS login with picture code, captcha and agreement, logout from settings,
 * and account cancellation. passCaptcha answers the captcha page, which both SMS flows pass before
 * a code is sent.
 */
package com.aldavik.activity.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.sort.UserInfoStore;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity;
import com.aldavik.activity.ui.login.html.LoginCaptchaActivity;
import com.aldavik.activity.ui.login.unregister.CancelAccountActivity;
import com.aldavik.activity.ui.login.unregister.CancelAccountSubmitActivity;
import com.aldavik.activity.ui.login.unregister.CancelAccountVerificationActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.activity.ui.mine.setting.SettingActivity;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Login and account jobs: login check, SMS login, logout, account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13912345678";
    /**
     * JUnit makes a new instance for each test method, so this list holds only the current test's
     * controllers, in opening order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset();
    }

    /** Screens left alive would still hear the bus in later tests. */
    @After
    public void closeScreens() {
        // Each screen is paused, stopped and destroyed in lifecycle order.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume before the instance is
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Opens the screen the app started last, which must be of this type. */
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one started screen; null means nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the test looks at the
        // outcome.
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void tapMine(MainActivity main) {
        ((View) main.findViewById(R.id.tvMine).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Plays the captcha page: its dsBridge script hands the result to the bridge on the web view. */
    private void passCaptcha() throws Exception {
        LoginCaptchaActivity page = next(LoginCaptchaActivity.class);
        // The bridge is found under its registered name, and its call method is reached by
        // reflection because its type is not imported here; setAccessible lets invoke reach it.
        Object bridge = shadowOf(page.getMBinding().webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The payload nests JSON: the data field is a JSON string holding params with ret, ticket
        // and randstr, the form a page's script sends.
        String result = "{\"params\":{\"appid\":\"190\",\"ret\":0,\"ticket\":\"tk-1\",\"randstr\":\"rs-1\"}}";
        call.invoke(bridge, "AppCaptcha", new JSONObject().put("data", result).toString());
        ShadowLooper.idleMainLooper();
        // The captcha page finishes once it has the result; tk-1 and rs-1 are the values later
        // checked in the sms records.
        assertTrue(page.isFinishing());
    }

    @Test
    public void actionBehindCheckLoginOpensOneTapThenSmsLogin() {
        open(MainActivity.class, null);
        TrademarkDetailActivity.Companion.newInstance("1_25", "Tm");
        // The intent is only peeked, not consumed. It is the one-tap login screen's intent, which
        // next then consumes, and its label is built from the action's id and name: 1_25 and Tm
        // give 商标详情_1_25_Tm.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("商标详情_1_25_Tm", intent.getStringExtra("label"));
        AuthLoginActivity oneTap = next(AuthLoginActivity.class);
        // After the looper runs, the one-tap screen finishes by itself and hands over to the SMS
        // login screen.
        ShadowLooper.idleMainLooper();
        assertTrue(oneTap.isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void smsLoginNeedsPictureCodeCaptchaAndAgreement() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // The picture code loads from the backend; the test waits for the spinner to hide before
        // reading the code the backend issued.
        assertTrue(TestSupport.await(() -> login.findViewById(R.id.pic_code_loading).getVisibility() == View.GONE));
        String picture = BackendServer.lastPictureCode();

        click(login, R.id.get_code);
        // With no phone, the code request is refused by toast and no captcha page starts.
        assertEquals(login.getString(R.string.phone_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        type(login, R.id.quick_phone, PHONE);
        // A wrong picture code (the real code with 9 appended) still goes through captcha, but the
        // backend refuses it and no SMS code exists for the phone.
        type(login, R.id.pic_code, picture + "9");
        click(login, R.id.get_code);
        passCaptcha();
        assertTrue(TestSupport.await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(BackendServer.lastSmsCode(PHONE));

        type(login, R.id.pic_code, picture);
        click(login, R.id.get_code);
        passCaptcha();
        assertTrue(TestSupport.await(() -> BackendServer.lastSmsCode(PHONE) != null));
        // The first sms record carries the ticket and randstr that passCaptcha delivered.
        Map<String, String> sms = BackendServer.records("sms").get(0);
        assertEquals("tk-1", sms.get("ticket"));
        assertEquals("rs-1", sms.get("randstr"));

        type(login, R.id.verification_code, BackendServer.lastSmsCode(PHONE));
        click(login, R.id.login);
        // Tapping login first shows the agreement dialog; the user stays logged out until its
        // positive button is pressed.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertFalse(UserInfoStore.INSTANCE.isLogin());
        agreement.findViewById(R.id.btn_positive).performClick();
        // Accepting logs in, starts MainActivity and finishes the login screen. The backend's
        // login record carries the remark and a url beginning with 红标APP-.
        Intent main = TestSupport.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserInfoStore.INSTANCE.isLogin());
        assertTrue(login.isFinishing());
        Map<String, String> record = BackendServer.records("login").get(0);
        assertEquals("红标APP登录", record.get("remark"));
        assertTrue(record.get("url").startsWith("红标APP-"));

        // The started intent is built into a real main screen, and its Mine tab shows the phone as
        // the user name.
        MainActivity home = open(MainActivity.class, main);
        tapMine(home);
        assertEquals(PHONE, ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void logoutFromSettingsClosesEveryScreen() {
        TestSupport.login(PHONE);
        MainActivity main = open(MainActivity.class, null);
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.tv_login_out);
        // Logout clears the login state and finishes both open screens, not only the settings
        // screen.
        assertFalse(UserInfoStore.INSTANCE.isLogin());
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());

        // Logout started a new main screen. Tapping Mine there while logged out goes again through
        // one-tap to SMS login.
        tapMine(next(MainActivity.class));
        next(AuthLoginActivity.class);
        ShadowLooper.idleMainLooper();
        next(LoginActivity.class);
    }

    @Test
    public void cancelAccountRemovesItAndLogsOut() throws Exception {
        // The user id is kept so it can be compared with a login after cancellation.
        String userId = TestSupport.login(PHONE).getUserId();
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.ll_cancel_account);
        // OK on the first cancellation screen leads to the verification screen.
        click(next(CancelAccountActivity.class), R.id.tvOk);

        CancelAccountVerificationActivity verify = next(CancelAccountVerificationActivity.class);
        // Same order as SMS login: wait for the picture code, type it, request the code, pass
        // captcha, then wait for the SMS code.
        assertTrue(TestSupport.await(() -> verify.findViewById(R.id.picLoading).getVisibility() == View.GONE));
        type(verify, R.id.etPicCode, BackendServer.lastPictureCode());
        click(verify, R.id.get_code);
        passCaptcha();
        assertTrue(TestSupport.await(() -> BackendServer.lastSmsCode(PHONE) != null));
        Map<String, String> sms = BackendServer.records("sms").get(0);
        // The sms record's type marks this code as one for unregistering.
        assertEquals("unregister", sms.get("type"));
        assertEquals("tk-1", sms.get("ticket"));
        assertEquals("rs-1", sms.get("randstr"));
        type(verify, R.id.etVCode, BackendServer.lastSmsCode(PHONE));
        click(verify, R.id.tvOk);

        Intent intent = TestSupport.awaitStarted();
        CancelAccountSubmitActivity submit = open(CancelAccountSubmitActivity.class, intent);
        RecyclerView reasons = submit.findViewById(R.id.recyclerView);
        // Row 4 of the reasons list is chosen before the free-text reason is typed.
        TestSupport.row(reasons, 4).itemView.performClick();
        type(submit, R.id.etReason, "换了号码");
        click(submit, R.id.tvSubmit);
        // The completion dialog fragment, tagged CancelComplete, appears once the backend call
        // returns. By then the user is logged out and the typed reason has reached the backend.
        assertTrue(TestSupport.await(() -> submit.getSupportFragmentManager().findFragmentByTag("CancelComplete") != null));
        assertFalse(UserInfoStore.INSTANCE.isLogin());
        assertEquals("换了号码", BackendServer.records("unregister").get(0).get("reason"));

        DialogFragment done = (DialogFragment) submit.getSupportFragmentManager().findFragmentByTag("CancelComplete");
        // The dialog's OK opens the main screen. A new login with the same phone then yields a
        // different user id than before cancellation.
        done.getDialog().findViewById(R.id.tvOk).performClick();
        next(MainActivity.class);
        assertNotEquals(userId, TestSupport.login(PHONE).getUserId());
    }
}
