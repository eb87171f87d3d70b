/*
 * Reaches TmRegisterActivity from the second Home menu row and checks the empty-name toast, the
 * PhoneFragment enquiry form whose submit adds one clue record to the stub BackendServer, and
 * where the three detail buttons lead. The second test builds InternationalActivity directly and
 * checks that picking a continent swaps the country list to that continent's string array, that
 * the web body loads, and that a phone clue is sent. Every started screen is read off the
 * application's queue with nextStarted, which removes it, so each check sees only the start of the
 * latest tap.
 */
package com.aldavik.activity.ui.registertm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.activity.ui.registertm.detail.InternationalActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Trademark registration (from the Home menu) and international registration. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static Intent nextStarted() {
        // Takes the oldest queued start off the queue; null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // Rows exist only after layout, so the holder is awaited; a row that never appears makes
        // the next line throw.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void registrationEnquirySubmitsFormAndButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu row 1 is the registration entry; its start is built into a real activity with the
        // same intent.
        row(main.findViewById(R.id.menu), 1).performClick();
        Intent intent = nextStarted();
        assertEquals(TmRegisterActivity.class.getName(), intent.getComponent().getClassName());
        TmRegisterActivity register = Robolectric.buildActivity(TmRegisterActivity.class, intent).setup().get();

        register.findViewById(R.id.button).performClick();
        // With an empty name the button only shows this toast and opens no form.
        assertEquals("请输入您要查询的商标名称！", ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.edittext)).setText("云帆");
        register.findViewById(R.id.button).performClick();
        // With a name, the button shows PhoneFragment; idling the looper lets the fragment commit
        // before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        View form = register.getSupportFragmentManager().findFragmentByTag("PhoneFragment").requireView();
        // The form is prefilled with the name typed on the page, which the clue later carries as
        // remark.
        assertEquals("云帆", text(form, R.id.transfer_name));
        ((EditText) form.findViewById(R.id.transfer_type)).setText("25");
        ((EditText) form.findViewById(R.id.phone)).setText("13712345678");
        ((EditText) form.findViewById(R.id.linkman)).setText("王先生");
        form.findViewById(R.id.man).performClick();
        int before = BackendServer.records("clue").size();
        form.findViewById(R.id.submit).performClick();
        // The clue is written asynchronously, so the count is awaited; the new record is the one
        // at index before.
        assertTrue(TestSupport.await(() -> BackendServer.records("clue").size() == before + 1));
        Map<String, String> clue = BackendServer.records("clue").get(before);
        assertEquals("13712345678", clue.get("phone"));
        assertEquals("王先生", clue.get("name"));
        assertEquals("云帆", clue.get("remark"));
        // The toast follows the backend's answer, so it is awaited as well.
        assertTrue(TestSupport.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));

        register.findViewById(R.id.btn_normal_detail).performClick();
        // The normal-detail button passes id 4; only the guarantee button's target class is
        // checked, BusinessDetailActivity with id 161.
        assertEquals("4", nextStarted().getStringExtra("id"));
        register.findViewById(R.id.btn_guarantee_detail).performClick();
        Intent guarantee = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), guarantee.getComponent().getClassName());
        assertEquals("161", guarantee.getStringExtra("id"));
        register.findViewById(R.id.btn_international_detail).performClick();
        assertEquals(InternationalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void internationalShowsContinentsCountriesBodyAndSendsPhone() {
        InternationalActivity international = Robolectric.buildActivity(InternationalActivity.class).setup().get();
        RecyclerView continents = international.findViewById(R.id.continents);
        RecyclerView countries = international.findViewById(R.id.contry);
        assertEquals(5, continents.getAdapter().getItemCount());
        // Asia is row 0 and is selected at start, so the country list already matches
        // countries_asia before any tap.
        assertEquals("亚洲", text(row(continents, 0), R.id.name));
        List<String> asia = Arrays.asList(international.getResources().getStringArray(R.array.countries_asia));
        assertEquals(asia.size(), countries.getAdapter().getItemCount());
        assertEquals(asia.get(0), text(row(countries, 0), R.id.name));

        assertEquals("非洲", text(row(continents, 3), R.id.name));
        // Row 3 is Africa; tapping it switches the countries to countries_africa, compared by size
        // and first entry.
        row(continents, 3).performClick();
        List<String> africa = Arrays.asList(international.getResources().getStringArray(R.array.countries_africa));
        assertEquals(africa.size(), countries.getAdapter().getItemCount());
        assertEquals(africa.get(0), text(row(countries, 0), R.id.name));

        ViewGroup body = international.findViewById(R.id.webContainer);
        // The WebView is added to webContainer asynchronously; exactly one child is awaited and
        // the data it last loaded must contain "马德里".
        assertTrue(TestSupport.await(() -> body.getChildCount() == 1));
        assertTrue(shadowOf((WebView) body.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("马德里"));

        int before = BackendServer.records("clue").size();
        international.findViewById(R.id.btn_handle).performClick();
        TestSupport.submitPhone(international, "13612345678");
        assertTrue(TestSupport.await(() -> BackendServer.records("clue").size() == before + 1));
        assertEquals("13612345678", BackendServer.records("clue").get(before).get("phone"));
        // The clue's btn_title is this page's own title, "国际商标注册".
        assertEquals("国际商标注册", BackendServer.records("clue").get(before).get("btn_title"));
    }
}
