/*
 * Exercises the Settings screen reached from the Mine tab against the stub BackendServer, which is
 * reset both before and after each test so the profile and avatar changes made here don't carry
 * over. The profile is read as the eight text fields in PROFILE, in that order, and compared as a
 * list. Edits go through ModifyActivity, a sex action sheet and a three-level address pop-up, then
 * a save; reopening Settings shows what came back from the backend. Pop-ups are found among the
 * WindowManager's added views, not the activity's content, and backend answers are waited for with
 * TestSupport.await.
 */
package com.aldavik.activity.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.sort.UserInfoStore;
import com.aldavik.activity.ui.mine.setting.ModifyActivity;
import com.aldavik.activity.ui.mine.setting.SettingActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Settings, from the Mine tab: the profile, a field edited in ModifyActivity, sex, address, version; the avatar. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The order here fixes the order of profile(), and the expected lists in the tests are written
     * in this same order: name, sex, phone, address, company, QQ, email, WeChat.
     */
    private static final int[] PROFILE = {R.id.tv_userinfo_name, R.id.tv_userinfo_sex, R.id.tv_userinfo_phone,
            R.id.tv_userinfo_address, R.id.tv_userinfo_company, R.id.tv_userinfo_qq, R.id.tv_userinfo_email,
            R.id.tv_userinfo_wechat};

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset(); // the seeded user's profile, as data.json has it
    }

    @After
    public void restoreBackend() {
        // Reset again afterwards because these tests change the seeded profile and avatar on the
        // backend.
        BackendServer.reset();
    }

    private static SettingActivity openSettings(MineTab mine) {
        mine.fragment.requireView().findViewById(R.id.ll_user_info).performClick();
        ShadowLooper.idleMainLooper();
        // The start queued by the tap is built into a real SettingActivity; MineTab.start fails if
        // nothing was started or it targets another class.
        return MineTab.start(MineTab.nextStarted(), SettingActivity.class);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static List<String> profile(Activity page) {
        return Arrays.stream(PROFILE).mapToObj(id -> text(page, id)).collect(Collectors.toList());
    }

    /** The last window shown over the screen (a pop-up). */
    private static View popup(Activity page) {
        // Pop-ups are separate windows, so they are not under the activity's content view; the
        // shadow window manager lists every added view, and the last in that list is taken as the
        // pop-up on top.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** Taps the pop-up's row with this name once the backend has answered. */
    private static void pick(Activity page, String name) {
        // The rows of each level arrive from the backend, so the row is awaited first, with the
        // name as the failure message; the tap then goes to the text's parent, the row view,
        // rather than the label.
        assertTrue(name, TestSupport.await(() -> MineTab.withText(popup(page), name) != null));
        ((View) MineTab.withText(popup(page), name).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theProfileComesFromTheBackendAndEditsAreSavedThere() {
        TestSupport.login();
        MineTab mine = MineTab.open();
        SettingActivity settings = openSettings(mine);
        // Fields fill in only after the backend answers, so the name is awaited before the whole
        // profile is compared.
        assertTrue(TestSupport.await(() -> text(settings, R.id.tv_userinfo_name).equals("测试用户")));
        assertEquals(List.of("测试用户", "男", "13800138000", "广东省 深圳市 南山区", "青禾文化传播有限公司", "10001",
                "user10001@mail.example", "test_wx"), profile(settings));
        assertEquals("2.0.1.66", text(settings, R.id.version));

        settings.findViewById(R.id.ll_tv_userinfo_company).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the company row starts ModifyActivity, whose field is prefilled with the current
        // company.
        ModifyActivity modify = MineTab.start(MineTab.nextStarted(), ModifyActivity.class);
        EditText field = modify.findViewById(R.id.et_userinfo_content);
        assertEquals("青禾文化传播有限公司", field.getText().toString());
        field.setText("松桥科技有限公司");
        modify.findViewById(R.id.tvMenu).performClick();
        // Saving in ModifyActivity finishes it asynchronously, so isFinishing is awaited before
        // checking that Settings already shows the new company.
        assertTrue(TestSupport.await(modify::isFinishing));
        assertEquals("松桥科技有限公司", text(settings, R.id.tv_userinfo_company));

        // sex through the action sheet, which the row shows again on a second tap
        settings.findViewById(R.id.ll_tv_userinfo_sex).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        MineTab.withText(sheet.getWindow().getDecorView(), "男").performClick();
        assertFalse(sheet.isShowing());
        settings.findViewById(R.id.ll_tv_userinfo_sex).performClick();
        assertTrue(sheet.isShowing());
        MineTab.withText(sheet.getWindow().getDecorView(), "女").performClick();
        // Picking "女" updates the field at once; nothing is saved to the backend until tvMenu is
        // tapped below.
        assertEquals("女", text(settings, R.id.tv_userinfo_sex));

        // the address, level by level
        settings.findViewById(R.id.ll_tv_userinfo_address).performClick();
        pick(settings, "浙江省");
        pick(settings, "杭州市");
        pick(settings, "西湖区");
        // The three picks are joined without spaces, unlike the seeded "广东省 深圳市 南山区", so this
        // value shows the pop-up's own formatting.
        assertEquals("浙江省杭州市西湖区", text(settings, R.id.tv_userinfo_address));
        settings.findViewById(R.id.tvMenu).performClick();
        // The save is confirmed only by its toast, which is awaited because it follows the
        // backend's answer.
        assertTrue(TestSupport.await(() -> "修改成功!".equals(ShadowToast.getTextOfLatestToast())));

        // A new Settings instance loads again from the backend, so the list below is what was
        // saved: sex, address and company changed, the other five fields as seeded.
        SettingActivity again = openSettings(mine);
        assertTrue(TestSupport.await(() -> text(again, R.id.tv_userinfo_sex).equals("女")));
        assertEquals(List.of("测试用户", "女", "13800138000", "浙江省杭州市西湖区", "松桥科技有限公司", "10001",
                "user10001@mail.example", "test_wx"), profile(again));
    }

    @Test
    public void goingBackToTheProvinceTabStartsTheAddressAgain() {
        TestSupport.login();
        // After a province is chosen, tapping the province tab must drop it and offer provinces
        // again, so the final value holds only the second choice.
        SettingActivity settings = openSettings(MineTab.open());
        settings.findViewById(R.id.ll_tv_userinfo_address).performClick();
        pick(settings, "浙江省");
        // Waits until the city level is on screen, so going back really leaves a chosen province
        // behind.
        assertTrue(TestSupport.await(() -> MineTab.withText(popup(settings), "杭州市") != null));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(settings.getWindowManager())).getViews();
        // Every added window is searched for tab_province and the first that has it is tapped,
        // since the tab is not taken from a fixed window.
        windows.stream().map(w -> w.<View>findViewById(R.id.tab_province)).filter(v -> v != null).findFirst().get().performClick();
        ShadowLooper.idleMainLooper();
        pick(settings, "广东省");
        pick(settings, "深圳市");
        pick(settings, "南山区");
        assertEquals("广东省深圳市南山区", text(settings, R.id.tv_userinfo_address));
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatarOnSettingsAndMine() throws Exception {
        // Logs in by this phone number; the same number logs in again at the end to read the user
        // back from the backend.
        TestSupport.login("13700000003");
        MineTab mine = MineTab.open();
        SettingActivity settings = openSettings(mine);
        settings.findViewById(R.id.ivPortrait).performClick();
        // Tapping the portrait first asks for permissions with request code 100, and no picker may
        // start before they are granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertNull(MineTab.picker(settings));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant is made in the shadow and the result is delivered to the activity by hand,
        // with one GRANTED entry for each of the two permissions this test expects.
        settings.onRequestPermissionsResult(100, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult picker = MineTab.picker(settings);
        // After the grant the picker starts with request code 188; picker() skips any other start
        // and finds the ACTION_GET_CONTENT one.
        assertEquals(188, picker.requestCode);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The result hands the file written above back to Settings as the picked picture, by its
        // file URI.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload is done once the avatar URL contains /upload/; that same URL must then appear
        // in Mine's binding, in UserInfoStore and on the backend, read back by logging in again.
        assertTrue(TestSupport.await(() -> settings.getMBinding().getAvatar().contains("/upload/")));
        String url = settings.getMBinding().getAvatar();
        assertEquals("头像上传成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(url, mine.fragment.getMBinding().getAvatar());
        assertEquals(url, UserInfoStore.INSTANCE.getAvatar());
        assertEquals(url, TestSupport.login("13700000003").getAvatar());
    }
}
