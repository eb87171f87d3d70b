/*
 * Walks the older want-to-buy flow: an empty list hands over to the post screen, the post screen's
 * validations are tripped one by one, and the posted request then appears in the list. A login
 * from TestSupport.olderLogin is in place first. save and choose drive the form; every step is
 * checked through the latest toast or the list adapter.
 */
package com.aldavik.older.wantbuy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.WantBuyActivity;
import com.aldavik.activity.WantBuyListActivity;
import com.aldavik.view.PickerView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Posting a want-to-buy request and listing mine. */
@RunWith(RobolectricTestRunner.class)
public class WantBuyTest {

    /**
     * Resets the process state before each test so that the list starts empty.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Saves, and tells whether the latest toast then reads the text. */
    private static boolean save(Activity activity, String toast) {
        // right_txt is the title bar's save action; the form answers every save with a toast.
        activity.findViewById(R.id.right_txt).performClick();
        // If the latest toast already reads this text, the wait succeeds at once, so consecutive
        // calls must expect different texts.
        return TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a choice row, turns the pop-up's wheel to the item at index and confirms. */
    private static void choose(Activity activity, int row, int index) {
        // The row's click opens a PopupWindow holding the picker wheel; the application shadow
        // hands back the most recent one.
        activity.findViewById(row).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PickerView wheel = popup.getContentView().findViewById(R.id.search_picker);
        // A fifth of the wheel's height, or of 200 dp while it has not been measured yet. At
        // density 1 that is 40 px, so index 24 drags the wheel from y 1000 up to y 40, and index 0
        // does not move it.
        float rowHeight = (wheel.getMeasuredHeight() > 0 ? wheel.getMeasuredHeight()
                : 200 * wheel.getResources().getDisplayMetrics().density) / 5;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 1000 - index * rowHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 1000 - index * rowHeight, 0));
        // Confirms whichever item the wheel now shows.
        popup.getContentView().findViewById(R.id.picker_determine).performClick();
    }

    @Test
    public void aRequestIsPostedAfterTheCodeCheckAndListed() throws Exception {
        TestSupport.olderLogin("13800138017");
        // no request yet: the list hands over to posting one
        WantBuyListActivity empty = Robolectric.buildActivity(WantBuyListActivity.class).setup().get();
        Intent post = TestSupport.awaitStarted();
        assertEquals(WantBuyActivity.class.getName(), post.getComponent().getClassName());
        // With no request posted yet, the list starts the post screen and finishes itself.
        assertTrue(empty.isFinishing());

        WantBuyActivity buy = Robolectric.buildActivity(WantBuyActivity.class, post).setup().get();
        // With nothing filled in, the code check comes first.
        assertTrue(save(buy, buy.getString(R.string.verification_code_hint)));
        buy.findViewById(R.id.code_btn).performClick();
        // the SMS platform can't deliver here: the code the screen sent is read from the screen
        Field sent = WantBuyActivity.class.getDeclaredField("radomInt");
        sent.setAccessible(true);
        String code = String.valueOf(sent.getInt(buy));
        // Appending a digit always gives a different number, so this code is rejected.
        type(buy, R.id.edit_code, code + "1");
        assertTrue(save(buy, buy.getString(R.string.verification_code_error)));
        type(buy, R.id.edit_code, code);
        assertTrue(save(buy, buy.getString(R.string.no_buy_title)));
        type(buy, R.id.tm_title, "求购服装类商标");
        // Wheel index 24 gives class 25: the classes start from 1 at index 0.
        choose(buy, R.id.tm_clas, 24);
        assertEquals("第25类 服装鞋帽", ((TextView) buy.findViewById(R.id.cls)).getText().toString());
        assertTrue(save(buy, buy.getString(R.string.no_buy_attribute)));
        // Each of the four remaining pickers takes its first entry.
        for (int row : new int[]{R.id.attribute, R.id.nature, R.id.num_ask, R.id.price}) {
            choose(buy, row, 0);
        }
        type(buy, R.id.release_user_fanwei, "女装");
        type(buy, R.id.release_info, "两字中文优先");
        assertTrue(save(buy, buy.getString(R.string.return_success)));

        // The controller is kept so the list can later be paused and resumed as if returning from
        // another screen.
        ActivityController<WantBuyListActivity> controller = Robolectric.buildActivity(WantBuyListActivity.class).setup();
        WantBuyListActivity list = controller.get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listview)).getRefreshableView();
        assertTrue(TestSupport.await(() -> rows.getAdapter().getCount() == 1));
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("求购服装类商标", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("25", ((TextView) row.findViewById(R.id.cls)).getText().toString());
        assertEquals(list.getString(R.string.no_do), ((TextView) row.findViewById(R.id.status)).getText().toString());
        // The expected date is today's date, formatted as yyyy-MM-dd in the China locale when the
        // assertion runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                ((TextView) row.findViewById(R.id.time)).getText().toString());

        // back from posting another: the list keeps its rows once (no second copy of the first page)
        list.findViewById(R.id.to_want_buy).performClick();
        assertEquals(WantBuyActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The resume shows a loading dialog; the row count is checked only after that dialog has
        // closed, so a reload has finished.
        controller.pause().resume();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.await(() -> !loading.isShowing()));
        assertEquals(1, rows.getAdapter().getCount());
    }
}
