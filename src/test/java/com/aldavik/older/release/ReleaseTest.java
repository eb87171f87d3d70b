/*
 * Covers publishing a trademark for sale and the "my releases" list, as a user logged in through
 * TestSupport.olderLogin. Publishing follows a fixed order: look up the registration number, pick
 * and upload a picture, fill in the sale fields, request an SMS code, and submit with the right
 * code. The releases helper polls the visible tab's list until it holds an expected number of
 * rows. The get helper fetches the uploaded picture over HTTP so its bytes can be compared with
 * the file that was picked.
 */
package com.aldavik.older.release;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.TmReleaseActivity;
import com.aldavik.activity.TmReleaseAutListActivity;
import com.aldavik.stubs.backend.BackendServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Publishing a trademark for sale (picture to the object storage, SMS check) and "my releases". */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    /**
     * Clears process state and server records before each test, so the approved and pending
     * release lists start from BackendServer's initial data.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
        BackendServer.reset();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Takes a root view rather than an activity, so it works both for detached list rows and for
     * the activity's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of the tab shown (the other tab's fragment is hidden), once it has count of them. */
    private static ListView releases(TmReleaseAutListActivity list, int count) {
        // A one-element array, because the lambda below cannot assign a local variable but can
        // fill an array slot.
        ListView[] shown = new ListView[1];
        assertTrue(TestSupport.await(() -> {
            ViewGroup content = list.findViewById(R.id.release_content);
            // The tab fragments sit side by side in one container and only the current one is
            // visible. The loop keeps the last visible child's list.
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                    shown[0] = ((PullToRefreshListView) content.getChildAt(i).findViewById(R.id.listview)).getRefreshableView();
                }
            }
            // Returns true only when a list was found and its adapter already holds count rows, so
            // a list that is still loading keeps the poll going.
            return shown[0] != null && shown[0].getAdapter().getCount() == count;
        }));
        return shown[0];
    }

    /**
     * After a login, the approved tab shows one release with its name and bare class number. The
     * publish button opens the release form.
     */
    @Test
    public void myReleasesListTheApprovedOnesAndOpenPublishing() {
        TestSupport.olderLogin("13800138000");
        TmReleaseAutListActivity list = Robolectric.buildActivity(TmReleaseAutListActivity.class).setup().get();
        ListView approved = releases(list, 1);
        View row = approved.getAdapter().getView(0, null, approved);
        assertEquals("商标名称：雪和", text(row, R.id.name));
        assertEquals("商标类别：25", text(row, R.id.cls));

        list.findViewById(R.id.push_tm).performClick();
        assertEquals(TmReleaseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTrademarkIsPublishedWithItsPictureAfterTheSmsCheck() throws Exception {
        String phone = "13800138016";
        TestSupport.olderLogin(phone);
        TmReleaseActivity release = Robolectric.buildActivity(TmReleaseActivity.class).setup().get();
        // Submitting an empty form stops at the first missing field, the registration number.
        release.findViewById(R.id.right_txt).performClick();
        assertEquals("请输入注册号", ShadowToast.getTextOfLatestToast());

        type(release, R.id.release_re_no, "31235377");
        // Looking up the number fills in the trademark's title and class from the server. The
        // title is awaited; the class is then read at once.
        release.findViewById(R.id.re_no_btn).performClick();
        assertTrue(TestSupport.await(() -> text(release.getWindow().getDecorView(), R.id.tm_title).equals("雪和")));
        assertEquals("25", text(release.getWindow().getDecorView(), R.id.cls));

        // the picture: picked from the gallery, uploaded to the object storage under the release's name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        release.findViewById(R.id.upload_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(release).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Writes a real 40 by 30 JPEG into the cache directory, so the result URI points to a file
        // the screen can read and upload.
        File photo = new File(release.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The expected picture URL combines the logged-in phone and the registration number, for
        // example release_13800138016_31235377.jpg.
        String picture = "http://pic.trademark.example/uploads/Brand/android/release_" + phone + "_31235377.jpg";
        byte[] sent = Files.readAllBytes(photo.toPath());
        // Polls until the stored object is byte-for-byte the picked file. While the upload is
        // pending, get returns null and Arrays.equals is false.
        assertTrue(TestSupport.await(() -> Arrays.equals(sent, get(picture))));

        type(release, R.id.release_price, "8800");
        type(release, R.id.release_user_fanwei, "服装");
        type(release, R.id.release_info, "可议价");
        release.findViewById(R.id.right_txt).performClick();
        // With the price, scope and info filled in, the form next asks for the verification code.
        assertEquals(release.getString(R.string.verification_code_hint), ShadowToast.getTextOfLatestToast());
        release.findViewById(R.id.code_btn).performClick();
        assertTrue(TestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(TestSupport.await(() -> BackendServer.lastSmsCode(phone) != null));
        // Types a code that surely differs from the sent one: "111111" if the server sent
        // "000000", otherwise "000000". This way the wrong-code branch runs every time.
        type(release, R.id.edit_code, "000000".equals(BackendServer.lastSmsCode(phone)) ? "111111" : "000000");
        release.findViewById(R.id.right_txt).performClick();
        assertTrue(TestSupport.await(() -> release.getString(R.string.verification_code_error).equals(ShadowToast.getTextOfLatestToast())));
        type(release, R.id.edit_code, BackendServer.lastSmsCode(phone));
        release.findViewById(R.id.right_txt).performClick();
        // A correct code makes the form finish itself, and the success toast asks the user to wait
        // for review.
        assertTrue(TestSupport.await(release::isFinishing));
        assertTrue(TestSupport.await(() -> "发布成功，请等待审核".equals(ShadowToast.getTextOfLatestToast())));

        // it waits for review among my releases, with the uploaded picture
        TmReleaseAutListActivity list = Robolectric.buildActivity(TmReleaseAutListActivity.class).setup().get();
        // Switches to the not-yet-reviewed tab. There the class shows as "第25类" instead of the
        // bare "25" on the approved tab.
        list.findViewById(R.id.no_aut_view).performClick();
        ListView waiting = releases(list, 1);
        View row = waiting.getAdapter().getView(0, null, waiting);
        assertEquals("商标名称：雪和", text(row, R.id.name));
        assertEquals("商标类别：第25类", text(row, R.id.cls));
    }

    /**
     * Returns the body only for a successful response. On a failed response or any exception it
     * returns null, so the caller's await just keeps polling until the upload lands.
     */
    private static byte[] get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
