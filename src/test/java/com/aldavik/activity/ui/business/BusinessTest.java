/*
 * Checks the service lists that Home menu entries open and the service detail screen with its
 * leave-a-phone form. Lists and details are filled off the main thread, so every read first waits
 * with TestSupport.await. Screens started by taps are read from the application's shadow, which
 * records starts from any activity. The detail test counts BackendServer "clue" records before and
 * after submitting: a malformed number must be refused with a toast, and a valid one must add
 * exactly one record carrying the phone and the service title.
 */
package com.aldavik.activity.ui.business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.bean.BusinessServiceInfo;
import com.aldavik.activity.ui.business.adapter.BusinessListAdapter;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.activity.ui.html.HtmlActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Service lists from the Home menu and the service detail with its leave-a-phone form. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    /**
     * Clears the static screen stack and the tap debounce before every test, so leftovers from an
     * earlier test cannot block clicks here.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /**
     * Reading from the application rather than from one activity collects starts made by the menu,
     * the list and the hint in a single queue; each call removes the intent it returns.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> names(BusinessListActivity list) {
        RecyclerView rows = list.findViewById(R.id.busRecycler);
        // The wait's result is ignored: a list that never fills shows up as a wrong names list in
        // the caller's assertion, not here.
        TestSupport.await(() -> rows.getAdapter().getItemCount() > 0);
        return ((BusinessListAdapter) rows.getAdapter()).getData().stream()
                .map(BusinessServiceInfo::getName).collect(Collectors.toList());
    }

    @Test
    public void homePatentEntryListsPatentAndCopyrightServicesThatOpenDetailAndCompanyIntro() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.menu);
        // The Home menu fills in asynchronously; position 2 is the entry whose list is checked
        // below.
        assertTrue(TestSupport.await(() -> menu.findViewHolderForAdapterPosition(2) != null));
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(BusinessListActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent Home recorded, so the list receives exactly the extra Home sends.
        BusinessListActivity list = Robolectric.buildActivity(BusinessListActivity.class, intent).setup().get();
        // nav_patent services with a service id (not the web link), then nav_rights with one "48" per group
        assertEquals(List.of("发明专利", "实用新型", "外观设计", "美术作品登记", "软件著作权"), names(list));
        assertEquals("专利版权", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());

        RecyclerView rows = list.findViewById(R.id.busRecycler);
        TestSupport.await(() -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("48", detail.getStringExtra("id"));

        // The company hint is shown only on the patent list (the other list test expects GONE),
        // and it opens a web page.
        View hint = list.findViewById(R.id.patentHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        Intent web = nextStarted();
        assertEquals(HtmlActivity.class.getName(), web.getComponent().getClassName());
        // Only the https scheme is asserted, not the full address.
        assertTrue(web.getStringExtra("link").startsWith("https://"));
    }

    @Test
    public void aRecreatedPatentListLoadsItsServicesOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                .putExtra("bus", "专利版权");
        ActivityController<BusinessListActivity> screen = Robolectric.buildActivity(BusinessListActivity.class, intent).setup();
        // With the activity as owner, ViewModelProvider returns the same model instance the screen
        // uses, so the test sees the screen's own LiveData.
        BusinessListViewModel model = new ViewModelProvider(screen.get()).get(BusinessListViewModel.class);
        assertTrue(TestSupport.await(() -> model.getPatentInfo().getValue() != null));
        List<BusinessServiceInfo> first = model.getPatentInfo().getValue();
        // a rotation: the view model stays and the screen loads again
        screen.recreate();
        // Waits until the reload has published a new list (or gives up at once if the first load
        // was not 3 long); a size of 3 afterwards shows the reload replaced the list, since
        // appending to the first 3 would give 6.
        assertTrue(TestSupport.await(() -> model.getPatentInfo().getValue() != first || first.size() != 3));
        assertEquals(3, model.getPatentInfo().getValue().size());
    }

    @Test
    public void otherEntriesListOnlyTheirOwnGroupWithoutCompanyHint() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                .putExtra("bus", "商标维权保护");
        BusinessListActivity list = Robolectric.buildActivity(BusinessListActivity.class, intent).setup().get();
        // This entry lists only its own four services, and the patent hint stays hidden.
        assertEquals(List.of("商标异议", "驳回复审", "撤三申请", "无效宣告"), names(list));
        assertEquals(View.GONE, list.findViewById(R.id.patentHint).getVisibility());
    }

    @Test
    public void detailShowsServiceAndSendsValidPhoneWithItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("id", "41");
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.title);
        assertTrue(TestSupport.await(() -> title.getText().toString().equals("发明专利")));
        assertEquals("4800", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        // bus_context gets one child view per content block of the service; service "41" has 3.
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.bus_context)).getChildCount());

        // BackendServer is not reset here, so the count is taken first and the new record is
        // looked up at index before, not at 0.
        int before = BackendServer.records("clue").size();
        // The phone dialog has to be opened again for every submit; the first try, with a
        // five-digit number, must only produce the toast.
        detail.findViewById(R.id.submit_phone).performClick();
        TestSupport.submitPhone(detail, "12345");
        assertEquals(detail.getString(R.string.please_input_correct_phone_number), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.submit_phone).performClick();
        TestSupport.submitPhone(detail, "13912345678");
        // The clue is posted off the main thread, so the count is awaited rather than read at
        // once.
        assertTrue(TestSupport.await(() -> BackendServer.records("clue").size() == before + 1));
        Map<String, String> clue = BackendServer.records("clue").get(before);
        assertEquals("13912345678", clue.get("phone"));
        assertEquals("发明专利", clue.get("btn_title"));
    }
}
