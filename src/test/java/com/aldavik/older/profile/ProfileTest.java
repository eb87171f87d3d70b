/*
 * Robolectric tests for the older profile editors. UserInfoActivity and ModifyUserInfoActivity
 * take typed fields, addresses picked on WheelViews and an avatar upload, and save them. Each test
 * starts logged in as PHONE against a freshly reset backend. Results are checked by asking the
 * backend for the user again through saved(), not by reading the screen. Field edits go through
 * EditUserInfoActivity: its result reaches ModifyUserInfoActivity only when the input passes
 * validation.
 */
package com.aldavik.older.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.activity.EditUserInfoActivity;
import com.aldavik.activity.ModifyUserInfoActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.UserInfoActivity;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import kankan.wheel.widget.WheelView;

/** The older profile editors: fields, address wheels and avatar, saved to the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Used to log in, as the phone number shown on the profile screen, and inside the expected
     * avatar URL.
     */
    private static final String PHONE = "13512345678";

    @Before
    public void loggedIn() {
        TestSupport.freshProcess();
        // The reset comes after freshProcess and before the login, so values saved by an earlier
        // test cannot satisfy this test's checks.
        BackendServer.reset();
        TestSupport.olderLogin(PHONE);
    }

    /** The user as the backend replacement now keeps it (the stored login, refreshed). */
    private static LonginTokenResponse.Result saved() {
        Context app = RuntimeEnvironment.getApplication();
        // The uid comes from the stored login JSON in the "aldavik" preferences.
        String uid = new Gson().fromJson(UtilString.getSharedPreferences(app, "aldavik", "loginInfo"),
                LonginTokenResponse.class).getResult().getUid();
        // Logs in again and blocks on the first reply, so the fields come from the backend's
        // current record.
        return ItalWebApi2Service.Factory.createService().loginToken(PHONE, uid, Util.getLoginToken(uid, PHONE))
                .blockingFirst().getResult();
    }

    private static void click(View view) {
        view.performClick();
        // Follows the click with a TestSupport.await whose condition already holds, before the
        // next step reads the click's effects.
        TestSupport.await(() -> true);
    }

    @Test
    public void userInfoSavesTheFieldsAndTheAddressPickedOnTheWheels() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.name)).setText("王五");
        ((EditText) info.findViewById(R.id.userinfo_qq)).setText("20002");
        click(info.findViewById(R.id.sex_woman));
        click(info.findViewById(R.id.userinfo_addr_view));
        // The address row shows the city wheel, and the wheels are turned only once it is visible.
        assertTrue(TestSupport.await(() -> info.findViewById(R.id.city_wheel).getVisibility() == View.VISIBLE));
        ((WheelView) info.findViewById(R.id.id_province)).setCurrentItem(1);
        ((WheelView) info.findViewById(R.id.id_city)).setCurrentItem(1);
        // Province wheel 1 and city wheel 1 are confirmed. The district wheel is left at its first
        // item, which gives 330201.
        click(info.findViewById(R.id.btn_confirm));
        // The header's right text saves the form.
        click(info.findViewById(R.id.right_txt));
        assertTrue(TestSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));

        LonginTokenResponse.Result user = saved();
        assertEquals("王五", user.getUsercontact());
        // The woman choice is saved as "2".
        assertEquals("2", user.getUsersex());
        assertEquals("20002", user.getUserqq());
        assertEquals("330000", user.getUserprovince());
        assertEquals("330200", user.getUsercity());
        assertEquals("330201", user.getUserdistrict());
    }

    /** Opens the field editor the profile screen asked for, types the text and taps OK. */
    private static EditUserInfoActivity edit(ModifyUserInfoActivity modify, int row, String text) {
        // The row starts the editor for a result, and the editor is built from that request's
        // intent.
        click(modify.findViewById(row));
        ShadowActivity.IntentForResult asked = shadowOf(modify).getNextStartedActivityForResult();
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, asked.intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_userinfo_content)).setText(text);
        click(edit.findViewById(R.id.tvMenu));
        // Only an accepted input finishes the editor, and only then is its result delivered back
        // to the profile screen.
        if (edit.isFinishing()) {
            shadowOf(modify).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        return edit;
    }

    @Test
    public void modifyUserInfoEditsFieldsPicksAnAddressAndSaves() {
        ModifyUserInfoActivity modify = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        // Waits until the district data is stored in the "cityInfo" preferences, because the
        // address picker is used later.
        assertTrue(TestSupport.await(() -> !UtilString.getSharedPreferences(modify, "cityInfo", "District").isEmpty()));
        assertEquals(PHONE, ((TextView) modify.findViewById(R.id.tv_userinfo_phone)).getText().toString());

        edit(modify, R.id.ll_tv_userinfo_name, "李四");
        assertEquals("李四", ((TextView) modify.findViewById(R.id.tv_userinfo_name)).getText().toString());
        // a QQ number is digits, an email address needs its "@"
        assertTrue(edit(modify, R.id.ll_tv_userinfo_qq, "30003").isFinishing());
        // Letters are rejected, so the editor stays open and the QQ field keeps 30003.
        assertFalse(edit(modify, R.id.ll_tv_userinfo_qq, "qq30003").isFinishing());
        assertEquals("请输入正确的QQ号", ShadowToast.getTextOfLatestToast());
        // An email without "@" is rejected in the same way.
        assertFalse(edit(modify, R.id.ll_tv_userinfo_email, "li4.mail.example").isFinishing());
        assertEquals("30003", ((TextView) modify.findViewById(R.id.tv_userinfo_qq)).getText().toString());

        click(modify.findViewById(R.id.ll_tv_userinfo_address));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) picker.getContentView().findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) picker.getContentView().findViewById(R.id.id_district)).setCurrentItem(1);
        click(picker.getContentView().findViewById(R.id.btn_confirm));
        assertEquals("四川省成都市锦江区", ((TextView) modify.findViewById(R.id.tv_userinfo_address)).getText().toString());

        // tvMenu saves the whole form.
        click(modify.findViewById(R.id.tvMenu));
        assertTrue(TestSupport.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        LonginTokenResponse.Result user = saved();
        assertEquals("李四", user.getUsercontact());
        assertEquals("30003", user.getUserqq());
        assertEquals("510000", user.getUserprovince());
        assertEquals("510100", user.getUsercity());
        assertEquals("510102", user.getUserdistrict());
    }

    @Test
    public void modifyUserInfoUploadsThePickedAvatar() throws Exception {
        ModifyUserInfoActivity modify = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        // A few bytes are written so the Uri handed back points at a real file.
        File picture = new File(modify.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        click(modify.findViewById(R.id.ll_tv_userinfo_photo));
        ShadowActivity.IntentForResult picker = shadowOf(modify).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Delivers the picked file as the photo picker's OK result, which starts the upload.
        shadowOf(modify).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(TestSupport.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        // The expected URL is built from PHONE. The test checks it both in the "face" preference
        // and in the backend's record.
        String face = "http://pic.images.example/uploads/Brand/android/" + PHONE + "_face.jpg";
        assertEquals(face, UtilString.getSharedPreferences(modify, "face"));
        assertEquals(face, saved().getFace());
    }
}
