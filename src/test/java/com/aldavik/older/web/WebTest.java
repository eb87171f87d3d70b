/*
 * Checks where the older web screens send their URLs and where they lead on exit, plus the pop-up
 * photo viewer's page counter. Pages never render here: loaded() reads the last URL handed to the
 * WebView's shadow. Each screen is built from an explicit Intent, and the next screen's Intent is
 * taken from the shadow of the one before.
 */
package com.aldavik.older.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.OnlineConsultingActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.StartGuideActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.WebActivity;
import com.aldavik.activity.WebHtmlActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.view.PopPhotoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The older web pages (the URL reaches the web view; pages don't load here) and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Resets the process state before each test.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /**
     * The WebView is expected as the first child of the web_linear container.
     */
    private static String loaded(Activity screen) {
        ViewGroup parent = screen.findViewById(R.id.web_linear);
        return shadowOf((WebView) parent.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void webPagesLoadTheirUrlAndLeaveWhereTheyWereToldTo() {
        String url = "https://m.brandmall.example/zt/guide";
        // gopage picks the exit target: "home" leads to login below, and "guide" leads to the
        // start guide.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("gopage", "home");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals(url, loaded(web));
        // right_txt hands the same URL to an ACTION_VIEW Intent.
        web.findViewById(R.id.right_txt).performClick();
        Intent original = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, original.getAction());
        assertEquals(Uri.parse(url), original.getData());
        ShadowLooper.idleMainLooper();
        // left_view leaves the page: it starts HalfForceLoginActivity with extra "home" set to
        // "home", and the web screen finishes.
        web.findViewById(R.id.left_view).performClick();
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(HalfForceLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("home", login.getStringExtra("home"));
        assertTrue(web.isFinishing());

        // new Intent(page) copies the extras, and putExtra then overrides only gopage.
        WebActivity ad = Robolectric.buildActivity(WebActivity.class, new Intent(page).putExtra("gopage", "guide")).setup().get();
        // With gopage "guide" the back key starts the guide instead.
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        StartGuideActivity guide = Robolectric.buildActivity(StartGuideActivity.class, shadowOf(ad).getNextStartedActivity()).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());
        // The enter button stays hidden on the first of the 3 pages; the test moves to the last
        // page, index 2, before tapping it.
        assertEquals(View.GONE, guide.findViewById(R.id.btn_enter_app).getVisibility());
        pages.setCurrentItem(2);
        guide.findViewById(R.id.btn_enter_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        Intent html = new Intent(RuntimeEnvironment.getApplication(), WebHtmlActivity.class)
                .putExtra("url", "https://m.brandmall.example/agreement").putExtra("title", "用户协议");
        WebHtmlActivity agreement = Robolectric.buildActivity(WebHtmlActivity.class, html).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertEquals("https://m.brandmall.example/agreement", loaded(agreement));
        agreement.findViewById(R.id.left_view).performClick();
        assertTrue(agreement.isFinishing());
    }

    /**
     * The third argument chooses the marker in the chat URL, and the optional fourth names the
     * entry point.
     */
    @Test
    public void consultingTellsTheChatWhereItWasOpenedFrom() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OnlineConsultingActivity.actionStart("商标注册", host, true, "商标注册");
        OnlineConsultingActivity chat = Robolectric.buildActivity(OnlineConsultingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        String url = loaded(chat);
        // With true the URL carries "&e=Top_Android_sbred" and the entry name wrapped in
        // underscores.
        assertTrue(url, url.contains("&e=Top_Android_sbred"));
        assertTrue(url, url.contains("_商标注册_"));
        chat.findViewById(R.id.iv_close).performClick();
        assertTrue(chat.isFinishing());

        OnlineConsultingActivity.actionStart("商标注册", host, false);
        OnlineConsultingActivity plain = Robolectric.buildActivity(OnlineConsultingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // "&e=Top_Android_sbred" does not contain "&e=Android_sbred", so this check tells the two
        // cases apart.
        assertTrue(loaded(plain).contains("&e=Android_sbred"));
    }

    @Test
    public void photoViewerCountsItsPagesAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Start index 1 is shown one-based as "2/3", and index 2 as "3/3".
        PopPhotoView photos = new PopPhotoView(host, new int[]{R.drawable.patent_fm01, R.drawable.patent_fm02, R.drawable.patent_fm03}, 1);
        photos.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        TextView num = photos.getContentView().findViewById(R.id.num);
        assertEquals("2/3", num.getText().toString());
        ((ViewPager) photos.getContentView().findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals("3/3", num.getText().toString());
        photos.getContentView().findViewById(R.id.close).performClick();
        // Close does not dismiss at once: the window is gone only after 300 ms of main-looper time
        // has run.
        assertTrue(photos.isShowing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(photos.isShowing());
    }
}
