/*
 * Starts each older screen or dialog the way the host would and checks what it shows from the data
 * it is handed: stored preferences, intent extras, a version reply, or the camera permission
 * state. Screens are built with Robolectric.buildActivity(...).setup(), which runs create, start
 * and resume, so views are filled before they are read. Any screen a click starts is read back
 * from the shadow of the activity that made the start. The two update tests give UpdateDialog a
 * version reply (one fetched over HTTP, one written in the test) and differ in the force flag and
 * in network state.
 */
package com.aldavik.activity.older;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.aldavik.activity.NoticeActivity;
import com.aldavik.activity.ProductListActivity;
import com.aldavik.activity.ProposerDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TMGroupIDArrActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.base.HelpActivity;
import com.aldavik.util.UtilString;
import com.aldavik.view.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The simple screens of older versions, started as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class OlderTest {

    /**
     * Runs before every test, so the static list of open screens starts empty and the tap debounce
     * flag is set back to accept clicks; without it, a click in one test could be swallowed
     * because of a tap in the test before.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    @Test
    public void noticeShowsTheStoredPush() {
        // The notice content is itself JSON, and Gson's toJson on a String quotes and escapes it,
        // so "data" inside the stored push message holds a string that the screen has to parse a
        // second time.
        String data = "{\"title\":\"春节服务安排\",\"push_tv\":\"2月8日至2月14日暂停人工服务\","
                + "\"push_bg\":\"https://img.brandmall.example/notice/spring.png\",\"is_show\":\"1\"}";
        // commit writes the value synchronously, so the stored push is in place before the notice
        // screen is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("aldavik", android.content.Context.MODE_PRIVATE).edit()
                .putString("push_msg", "{\"payload\":{\"extra\":{\"data\":" + new com.google.gson.Gson().toJson(data) + "}}}").commit();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // The header text is fixed by the screen; only the next two texts come from the payload's
        // "title" and "push_tv".
        assertEquals("公告", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals("春节服务安排", ((TextView) notice.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("2月8日至2月14日暂停人工服务", ((TextView) notice.findViewById(R.id.notice_content)).getText().toString());
        android.widget.ImageView picture = notice.findViewById(R.id.img_bg);
        // Picasso hands its finished loads over in batches, 200 ms apart
        assertTrue(TestSupport.await(() -> {
            // Moves the looper clock forward by 200 ms on each try, not just running tasks that
            // are already due, so a load handed over on a delay still reaches the ImageView.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return picture.getDrawable() != null;
        }));
        // Casting to BitmapDrawable and checking a width of 160 ties the shown drawable to the
        // decoded push_bg image, not merely to some drawable being set.
        assertEquals(160, ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void textScreensShowWhatTheyAreStartedWith() {
        // A plain Activity serves as the caller, so the startActivity inside actionStart is
        // recorded on its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TMGroupIDArrActivity.actionStart(host, "2501,2502,2507");
        Intent started = shadowOf(host).getNextStartedActivity();
        // Building the screen from the recorded intent checks that the extra actionStart writes is
        // the one the screen reads.
        TMGroupIDArrActivity group = Robolectric.buildActivity(TMGroupIDArrActivity.class, started).setup().get();
        assertEquals("类似群组", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2501,2502,2507", ((TextView) group.findViewById(R.id.text_view)).getText().toString());
        // The back button calls finish; isFinishing turns true at once, even though Robolectric
        // does not destroy the screen here.
        group.findViewById(R.id.btn_back).performClick();
        assertTrue(group.isFinishing());

        Intent info = new Intent(RuntimeEnvironment.getApplication(), ProposerDetailActivity.class)
                .putExtra("info", "申请人名称：青禾文化传播有限公司");
        ProposerDetailActivity proposer = Robolectric.buildActivity(ProposerDetailActivity.class, info).setup().get();
        assertEquals("申请人名称：青禾文化传播有限公司",
                ((TextView) proposer.findViewById(R.id.tv_proposer_detail)).getText().toString());

        // The TypeToken gives Gson the element type, so the list holds BrandDetail.Goods objects
        // rather than maps, which is what the screen reads back from the "goods" extra.
        ArrayList<Serializable> goods = new com.google.gson.Gson().fromJson(
                "[{\"goodsCode\":\"2501\",\"goodsName\":\"服装\"},{\"goodsCode\":\"2507\",\"goodsName\":\"鞋\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<com.aldavik.entity.BrandDetail.Goods>>() { }.getType());
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("goods", goods);
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, list).setup().get();
        ListView rows = products.findViewById(R.id.lv_product_list);
        // Two goods give two rows; getView(1, ...) builds the second row directly, without laying
        // the list out.
        assertEquals(2, rows.getAdapter().getCount());
        TextView name = rows.getAdapter().getView(1, null, rows).findViewById(R.id.goods_name);
        assertEquals("鞋", name.getText().toString());
    }

    @Test
    public void updateDialogOffersTheReportedVersion() throws Exception {
        // A blocking POST to the app's own version endpoint, so the dialog is given the same reply
        // body the app's version check receives.
        String version = new OkHttpClient().newCall(new Request.Builder().url(UtilString.BASE_NEW_URL + "common/appver")
                .post(new FormBody.Builder().add("t", "2").add("title", "红标").build()).build()).execute().body().string();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // a browser that can take the download
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(UtilString.apkUrl));
        // Robolectric's package manager resolves nothing by default; this entry gives the
        // download's ACTION_VIEW intent exactly one match.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);

        UpdateDialog dialog = new UpdateDialog(host, R.style.add_dialog, version, null);
        dialog.show();
        // Both texts come from the fetched reply, so these checks follow whatever version info the
        // endpoint serves.
        assertEquals("最新版本：20170", ((TextView) dialog.findViewById(R.id.new_version)).getText().toString());
        assertEquals("1.修复已知问题\n2.优化商标搜索体验", ((TextView) dialog.findViewById(R.id.update_content)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        // Submitting with a network present starts a chooser rather than the download itself; the
        // download intent travels in EXTRA_INTENT and must carry UtilString.apkUrl as its data.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent download = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(UtilString.apkUrl), download.getData());

        // Without force_update, cancel is offered and just closes the dialog.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateWithoutNetworkCannotBeLeft() {
        // A hand-written reply with force_update "1" selects the forced path without any HTTP
        // call.
        String forced = "{\"status\":0,\"result\":{\"info\":{\"versions\":\"20170\",\"force_update\":\"1\","
                + "\"stall_package\":\"12.6MB\",\"content\":\"x\"}}}";
        Activity older = Robolectric.buildActivity(com.aldavik.activity.RetrievePasswordActivity.class).setup().get();
        // Clearing the active network makes the dialog's connectivity check fail, which is why
        // submit shows a toast below instead of starting anything.
        shadowOf((android.net.ConnectivityManager) older.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        UpdateDialog dialog = new UpdateDialog(older, R.style.add_dialog, forced, null);
        dialog.show();
        // On a forced update, cancel is hidden as INVISIBLE, so it still keeps its space in the
        // layout.
        assertEquals(android.view.View.INVISIBLE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(older.getString(R.string.network_unavailable), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(older).getNextStartedActivity());

        // Back on a forced dialog leaves the dialog showing and finishes the host screen instead,
        // so the update cannot be skipped.
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertTrue(older.isFinishing());
    }

    @Test
    public void helpAsksForTheCameraOnlyWhenNotGranted() {
        // Robolectric grants no permissions by default, so the first start has to request CAMERA
        // with request code 200.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(help).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Answers the request as the system would; the test only requires that handling the grant
        // does not throw.
        help.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // With CAMERA granted for the whole app, a new screen must not ask again; a fresh
        // activity's shadow has no recorded request, so null shows that none was made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HelpActivity again = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
