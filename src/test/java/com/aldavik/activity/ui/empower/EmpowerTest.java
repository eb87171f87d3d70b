/*
 * Checks the brand licensing screen: its list of licensable trademarks, then the enquiry form.
 * Phones that are empty or too short must each be refused with a toast, and an 11-digit one must
 * add a single "clue" record to BackendServer with the name, contact and trademark typed in. The
 * backend is reset first, so the record count of 1 and index 0 both refer to this one submission.
 */
package com.aldavik.activity.ui.empower;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Brand licensing: the licensable trademarks and the enquiry form. */
@RunWith(RobolectricTestRunner.class)
public class EmpowerTest {

    @Test
    public void listAndEnquiryRefusingBadPhones() {
        TestSupport.freshProcess();
        BackendServer.reset();
        TmEmpowerActivity screen = Robolectric.buildActivity(TmEmpowerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list is filled asynchronously; the wait holds until the first page shows 20 rows.
        assertTrue(TestSupport.await(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("雪和", ((TextView) TestSupport.row(list, 0).itemView.findViewById(R.id.name)).getText().toString());

        ((EditText) screen.findViewById(R.id.etName)).setText("雪和");
        ((EditText) screen.findViewById(R.id.etUser)).setText("王先生");
        EditText phone = screen.findViewById(R.id.etPhone);
        // An empty field and a seven-digit number must both give the same toast; only the 11-digit
        // number below is accepted.
        for (String wrong : new String[]{"", "1391234"}) {
            phone.setText(wrong);
            screen.findViewById(R.id.tvSubmit).performClick();
            // Runs the click's posted work, so the toast exists before it is read.
            ShadowLooper.idleMainLooper();
            assertEquals(screen.getString(R.string.please_input_correct_phone_number), ShadowToast.getTextOfLatestToast());
        }
        phone.setText("13912345678");
        screen.findViewById(R.id.tvSubmit).performClick();
        // Success is signalled by the toast after the asynchronous post; only then is the record
        // count checked.
        assertTrue(TestSupport.await(() -> "提交成功！请注意接听电话，我们将尽快与您联系！".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> clues = BackendServer.records("clue");
        assertEquals(1, clues.size());
        assertEquals("13912345678", clues.get(0).get("phone"));
        assertEquals("王先生", clues.get(0).get("name"));
        assertEquals("雪和", clues.get(0).get("remark"));
        // "url" holds the source label of this form, not a web address.
        assertEquals("红标-品牌授权", clues.get(0).get("url"));
    }
}
