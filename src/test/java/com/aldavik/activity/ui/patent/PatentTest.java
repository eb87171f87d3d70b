package com.aldavik.activity.ui.patent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The patent and copyright page (nothing in the app starts it; started directly). */
@RunWith(RobolectricTestRunner.class)
public class PatentTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static View row(RecyclerView list, int position) {
        // Rows exist only after layout, so the holder is awaited; if it never appears, the next
        // line throws a NullPointerException instead of asserting.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The resource ids of the sample images shown. */
    private static int[] samples(RecyclerView images) {
        // Waits for the pending layout pass, so holders exist for all items counted by the adapter
        // before each one is read.
        TestSupport.await(() -> !images.isLayoutRequested());
        int[] ids = new int[images.getAdapter().getItemCount()];
        for (int i = 0; i < ids.length; i++) {
            ImageView image = row(images, i).findViewById(R.id.patent_img);
            // getCreatedFromResId gives the resource the drawable was loaded from, so the expected
            // arrays can name R.mipmap entries directly.
            ids[i] = shadowOf(image.getDrawable()).getCreatedFromResId();
        }
        return ids;
    }

    @Test
    public void classesShowPricesAndSamplesPagesSwitchAndPhoneIsSent() {
        PatentActivity patent = Robolectric.buildActivity(PatentActivity.class).setup().get();
        RecyclerView classes = patent.findViewById(R.id.patentCls);
        RecyclerView images = patent.findViewById(R.id.patentImg);
        TextView market = patent.findViewById(R.id.market_value);
        // Before any class is picked: 10 classes, the introduction shown, no samples, and the view
        // button shown instead of the button bar.
        assertEquals(10, classes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, patent.findViewById(R.id.introduction).getVisibility());
        assertEquals(0, samples(images).length);
        assertEquals(View.VISIBLE, patent.findViewById(R.id.btn_view).getVisibility());
        assertEquals(View.GONE, patent.findViewById(R.id.ll_btn_bar).getVisibility());

        // Picking position 1 shows a market value of 7000 and three samples; picking position 8
        // then shows a concessional rate of 298 and one sample, so a new pick replaces the samples
        // rather than adding to them.
        row(classes, 1).performClick();
        assertEquals(patent.getString(R.string.market_value) + "7000", market.getText().toString());
        assertArrayEquals(new int[]{R.mipmap.patent_fm01, R.mipmap.patent_fm02, R.mipmap.patent_fm03}, samples(images));
        row(classes, 8).performClick();
        assertEquals(patent.getString(R.string.concessional_rate) + "298",
                ((TextView) patent.findViewById(R.id.concessional_rate)).getText().toString());
        assertArrayEquals(new int[]{R.mipmap.patent_gb01}, samples(images));

        patent.findViewById(R.id.sw_copyright).performClick();
        assertEquals(View.GONE, patent.findViewById(R.id.ll_patent_content).getVisibility());
        assertEquals(View.VISIBLE, patent.findViewById(R.id.ll_copyright_content).getVisibility());
        // The two switches are exclusive: each shows its own content and hides the other's.
        patent.findViewById(R.id.sw_patent).performClick();
        assertEquals(View.VISIBLE, patent.findViewById(R.id.ll_patent_content).getVisibility());
        assertEquals(View.GONE, patent.findViewById(R.id.ll_copyright_content).getVisibility());

        // Counting clue records first and then waiting for exactly one more tolerates earlier
        // records; the new record is the one at index before.
        int before = BackendServer.records("clue").size();
        patent.findViewById(R.id.btn_copyright_handle).performClick();
        TestSupport.submitPhone(patent, "13512345678");
        assertTrue(TestSupport.await(() -> BackendServer.records("clue").size() == before + 1));
        Map<String, String> clue = BackendServer.records("clue").get(before);
        assertEquals("13512345678", clue.get("phone"));
        assertEquals(patent.getString(R.string.patent_title), clue.get("btn_title"));
    }
}
