/*
 * Robolectric tests of the feedback screen opened from the Mine tab. The first test checks that
 * submitting without a rating, or with blank text, is refused by toast and no backend record is
 * added. It then checks that the input filter drops an emoji and cuts the text at 200 characters,
 * and that the submitted record carries star, text, app version and source before the screen
 * finishes. The second test shows that a filtered sign is removed without cutting what follows it.
 */
package com.aldavik.activity.ui.mine;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.mine.feedback.FeedbackActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Feedback from the Mine tab: a rating and a text (no emoji, at most 200 characters) reach the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    @Test
    public void aRatingAndATextReachTheBackendWhileNoRatingOrNoTextIsRefused() {
        TestSupport.login("13700000004");
        FeedbackActivity page = MineTab.open().open("意见反馈", FeedbackActivity.class);
        RatingBar rating = page.findViewById(R.id.ratingbar);
        EditText text = page.findViewById(R.id.feedback);
        TextView limit = page.findViewById(R.id.limit);
        // The count is taken first so the assertions compare against this test's own additions.
        int sent = BackendServer.records("feedback").size();

        text.setText("很好");
        page.findViewById(R.id.submit).performClick();
        assertEquals("请给出评分", ShadowToast.getTextOfLatestToast());
        rating.setRating(4);
        // Whitespace alone counts as no text, so the second refusal concerns content, not the
        // rating.
        text.setText("   ");
        page.findViewById(R.id.submit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(sent, BackendServer.records("feedback").size());

        // Worked count: the 2 characters of 好用 plus 198 of 字 fill the 200 limit. The emoji between
        // them is dropped, the rest of the 250 字 is cut, and the counter reads 200/200.
        text.setText("好用\uD83D\uDE00" + "字".repeat(250));
        String kept = "好用" + "字".repeat(198);
        assertEquals(kept, text.getText().toString());
        assertEquals("200/200", limit.getText().toString());
        page.findViewById(R.id.submit).performClick();
        assertTrue(TestSupport.await(() -> BackendServer.records("feedback").size() == sent + 1));
        // The record at index sent is this submission. Its star is 4, from the rating bar.
        Map<String, String> feedback = BackendServer.records("feedback").get(sent);
        assertEquals(List.of("4", kept, "2.0.1.66", "android"), List.of(feedback.get("star"), feedback.get("remarks"),
                feedback.get("app_version"), feedback.get("source")));
        assertTrue(TestSupport.await(page::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFilteredSignDropsOnlyItself() {
        TestSupport.login("13700000004");
        FeedbackActivity page = MineTab.open().open("意见反馈", FeedbackActivity.class);
        EditText text = page.findViewById(R.id.feedback);
        // 商标©申请 keeps the text on both sides of the © and loses only the sign.
        text.setText("商标©申请");
        assertEquals("商标申请", text.getText().toString());
    }
}
