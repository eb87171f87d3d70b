/*
 * Robolectric tests for patent search. They load the list, narrow it by keyword and by the
 * industry and design-class pop-ups, and open a patent's detail page with the extras the row click
 * sets. Each list change is checked through results, which polls until the adapter reaches the
 * expected count. Pop-ups are found as the application's latest PopupWindow right after the click
 * that opens them. Further tests cover the list fragment hosted in a bare activity, which records
 * the opened patent on the backend, and TimePickPopwindow's callback.
 */
package com.aldavik.older.patent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldavik.activity.PatentDetailActivity;
import com.aldavik.activity.PatentListActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.fragment.PatentListFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.view.TimePickPopwindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Patent search (keyword, the class pop-ups), a patent's page, and the date-range pop-up. */
@RunWith(RobolectricTestRunner.class)
public class PatentTest {

    /**
     * Runs before each test, so each test starts from the state TestSupport.freshProcess sets up.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The result list, once it shows count patents. */
    private static ListView results(View root, int count) {
        // Fails the test if the count never reaches count, and otherwise returns the list for
        // further reads.
        ListView list = root.findViewById(R.id.patent_list);
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() == count));
        return list;
    }

    /** Taps a row of a list or grid (position as the adapter counts). */
    private static void tap(AdapterView<?> list, int position) {
        // Passes a newly built row as the clicked view and 0 as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    private static PopupWindow popup() {
        // Returns only the most recently shown pop-up, so it is called straight after the click
        // that opens one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void patentsAreFoundByKeywordAndClassAndOneOpens() {
        PatentListActivity patents = Robolectric.buildActivity(PatentListActivity.class).setup().get();
        View root = patents.getWindow().getDecorView();
        // With no filter, 9 patents are listed.
        results(root, 9);
        assertEquals("共为您查询到9条符合条件的结果", text(root, R.id.list_num));
        ((EditText) patents.findViewById(R.id.put_patent_key)).setText("一种");
        patents.findViewById(R.id.search).performClick();
        // The keyword "一种" narrows the list to 6.
        results(root, 6);

        // inventions of one industry's sub-class: 电子信息, then 通信技术
        patents.findViewById(R.id.cls_view).performClick();
        View window = popup().getContentView();
        // Grid cell 0 picks the industry and fills the sub-class list beside it.
        tap(window.findViewById(R.id.gridview), 0);
        ListView subClasses = window.findViewById(R.id.listview);
        assertEquals(2, subClasses.getAdapter().getCount());
        tap(subClasses, 0);
        window.findViewById(R.id.determine).performClick();
        // The keyword is still in the box, so the class and the keyword together leave 1 patent.
        ListView list = results(root, 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("一种低功耗物联网数据采集终端", text(row, R.id.patent_name));
        assertEquals("类型：发明专利", text(row, R.id.patent_type));
        assertEquals("行业分类:电子信息 H04:通信技术", text(row, R.id.patent_cls));

        tap(list, 0);
        Intent open = shadowOf(patents).getNextStartedActivity();
        assertEquals("1001", open.getStringExtra("id"));
        // The image extra is named after the sub-class code, here H04.
        assertEquals("H04.jpg", open.getStringExtra("zl_img"));
        PatentDetailActivity detail = Robolectric.buildActivity(PatentDetailActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        // The detail loads asynchronously, so the test waits for the name before reading the other
        // fields.
        assertTrue(TestSupport.await(() -> text(page, R.id.patent_name).equals("一种低功耗物联网数据采集终端")));
        assertEquals("申请号：CN202410281234.5", text(page, R.id.patent_num));
        assertEquals("行业分类：电子信息 H04:通信技术", text(page, R.id.patent_cls));
        assertEquals("类型：发明专利", text(page, R.id.patent_type));
    }

    @Test
    public void theListPageFiltersByDesignClassAndCountsTheOpenedPatent() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PatentListFragment fragment = new PatentListFragment();
        // commitNow makes the fragment's view exist at once, so requireView succeeds on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        results(root, 9);

        // designs of one class: row 0 stands for all design classes, row 2 is 06 家具
        root.findViewById(R.id.appearance_view).performClick();
        View window = popup().getContentView();
        ListView classes = window.findViewById(R.id.listview);
        // Row 0 stands for all design classes, so the real classes start at row 1 and row 2 is 06
        // 家具.
        assertEquals("06 家具", text(classes.getAdapter().getView(2, null, classes), R.id.spiner_tv));
        tap(classes, 2);
        window.findViewById(R.id.determine).performClick();
        ListView list = results(root, 1);
        assertEquals("儿童座椅（云朵款）", text(list.getAdapter().getView(0, null, list), R.id.patent_name));

        tap(list, 0);
        // The fragment starts the detail through its host, so the host's shadow holds the intent.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(PatentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("06:家具", open.getStringExtra("hyfl"));
        // A design's image is named after its class, here l06.jpg.
        assertEquals("l06.jpg", open.getStringExtra("zl_img"));
        // The statistics record reaches the backend asynchronously. Its content joins the page
        // name with the patent id, here 1007.
        assertTrue(TestSupport.await(() -> BackendServer.records("tongji").stream()
                .anyMatch(r -> "patentSearch_patent_id1007".equals(r.get("content")))));
    }

    @Test
    public void theDatePopUpReportsTheMonthUnlessClosed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An array holds the result, because the lambda can only capture an effectively final
        // variable.
        Bundle[] chosen = new Bundle[1];
        TimePickPopwindow pop = new TimePickPopwindow(host);
        pop.setCallBack(bundle -> chosen[0] = bundle);
        pop.show();
        pop.getContentView().findViewById(R.id.pop_close).performClick();
        assertFalse(pop.isShowing());
        // Closing dismisses the pop-up without calling the callback.
        assertNull(chosen[0]);

        pop.show();
        // Confirming without turning the wheels reports the current month.
        pop.getContentView().findViewById(R.id.tv_pop_determine).performClick();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        // getActualMaximum gives the real last day, for example 30 in a 30-day month or 28 or 29
        // in February.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Only the yyyy-MM-dd parts are compared, because the times of day of the two dates may
        // differ.
        assertEquals(day.format(first.getTime()), day.format((Date) chosen[0].getSerializable("start")));
        assertEquals(day.format(last.getTime()), day.format((Date) chosen[0].getSerializable("end")));
    }

    @Test
    public void anEmptiedKeywordNoLongerFiltersTheNextChoice() {
        PatentListActivity patents = Robolectric.buildActivity(PatentListActivity.class).setup().get();
        View root = patents.getWindow().getDecorView();
        results(root, 9);
        EditText key = patents.findViewById(R.id.put_patent_key);
        key.setText("一种");
        patents.findViewById(R.id.search).performClick();
        results(root, 6);

        // the box emptied, then any age from the life pop-up: all 9 again
        key.setText("");
        patents.findViewById(R.id.life_view).performClick();
        // Tapping a life row runs the search straight away, with no confirm button. It reads the
        // keyword box anew, so row 0, any age, brings back all 9 patents.
        tap(popup().getContentView().findViewById(R.id.listview), 0);
        results(root, 9);
    }
}
