/*
 * Robolectric tests for the in-app web page screens. One test opens a trademark's detail, taps its
 * online notarization entry and follows the started HtmlActivity to check its title and loaded
 * URL. It then drives the web view's chrome client as a page's file input would: the permission
 * explainer and the permission request come first, the picker starts only after the grant, and the
 * picked file's bytes come back through the callback. The other two tests check that the explainer
 * screen finishes on its button and that the consultation page builds its chat URL from the
 * business extra and the logged-in phone.
 */
package com.aldavik.activity.ui.html;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.main.PermissionActivity;
import com.aldavik.activity.ui.mine.MineTab;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The web page screens: title and URL reach the web view; a page's file input asks for permission first. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /**
     * The web view is taken as the first child of the webContainer layout, so the page must add
     * its WebView at index 0; any other view there makes the cast throw ClassCastException.
     */
    private static WebView web(Activity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.webContainer)).getChildAt(0);
    }

    /** Whether a window over the screen (a pop-up) shows the permission explainer. */
    private static boolean explainerShown(Activity page) {
        // Robolectric's window manager shadow lists every view added as a window. The explainer
        // counts as shown when any of them holds a btnKnow view, so pop-up windows are searched
        // rather than the page's own layout.
        return ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews().stream()
                .anyMatch(window -> window.findViewById(R.id.btnKnow) != null);
    }

    /** What a page's file input (input type=file) hands the web view's chrome client. */
    private static final WebChromeClient.FileChooserParams IMAGE_INPUT = new WebChromeClient.FileChooserParams() {
        // Only mode and accept types carry data: open a single image file. The other getters
        // return null or false.
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    };

    @Test
    public void notarizationPageGetsItsTitleAndUrlAndItsFileInputAsksForPermissionFirst() throws Exception {
        TestSupport.login("13700000007");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), TrademarkDetailActivity.class)
                .putExtra("id", "31235377_25");
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class, detailIntent).setup().get();
        // The detail loads its info asynchronously, so the entry is clicked only after the binding
        // holds it; the assertion fails if the info never arrives.
        assertTrue(TestSupport.await(() -> detail.getMBinding().getInfo() != null));
        MineTab.withText(detail.getWindow().getDecorView(), "在线公证").performClick();
        // Idling the main looper runs the work the click posted, so the started intent is in place
        // before MineTab.nextStarted reads it.
        ShadowLooper.idleMainLooper();
        HtmlActivity page = MineTab.start(MineTab.nextStarted(), HtmlActivity.class);
        assertEquals("在线公证", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = web(page);
        assertEquals("https://m.brand-portal.example/brand/notarization", shadowOf(web).getLastLoadedUrl());

        List<Uri[]> answers = new ArrayList<>();
        // The callback is answers::add, so every Uri array the page hands back lands in the list.
        // The true return means the client took the request.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, IMAGE_INPUT));
        ShadowLooper.idleMainLooper();
        assertTrue(explainerShown(page));
        // The permission request goes out with request code 100 while the explainer is up, and no
        // picker has started yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertNull(MineTab.picker(page));

        // The shadow app grants the permissions, and the result is delivered by hand with a
        // results array of two grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        page.onRequestPermissionsResult(100, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // Once the grant is handled the explainer window is gone and a picker for-result intent
        // has been started.
        assertFalse(explainerShown(page));
        ShadowActivity.IntentForResult picker = MineTab.picker(page);

        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "licence.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        Files.write(picture.toPath(), bytes);
        // The result goes back through the picker's own intent, so the page matches it to its
        // pending request and reads the file Uri from the data.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, answers.size());
        // Exactly one answer arrives. The file's content is compared, not its path, so the page
        // may hand back a copy.
        assertArrayEquals(bytes, Files.readAllBytes(new File(answers.get(0)[0].getPath()).toPath()));
    }

    @Test
    public void theExplainerScreenClosesOnItsButton() {
        PermissionActivity explainer = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        explainer.findViewById(R.id.btnKnow).performClick();
        assertTrue(explainer.isFinishing());
    }

    @Test
    public void onlineChatWhenStartedLoadsItsUrlWithTheBusinessAndTheUser() {
        TestSupport.login("13700000008");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultationActivity.class)
                .putExtra("business", "商标注册");
        ConsultationActivity chat = Robolectric.buildActivity(ConsultationActivity.class, intent).setup().get();
        assertEquals("在线客服", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        String url = shadowOf(web(chat)).getLastLoadedUrl();
        // The URL is checked in three pieces because the part between them is not pinned: the
        // fixed prefix with account and language, then the business extra and version between
        // underscores, then the logged-in phone as the last parameter.
        assertTrue(url, url.startsWith("https://chat.consult.example/LR/Chatpre.aspx?id=CHAT_ACCOUNT_ID&lng=cn&e=Android_red_"));
        assertTrue(url, url.contains("_商标注册_2.0.1.66_"));
        assertTrue(url, url.endsWith("phone=13700000008"));
    }
}
