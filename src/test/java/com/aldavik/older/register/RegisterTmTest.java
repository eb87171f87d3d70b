/*
 * Runs the older registration screens under Robolectric and checks them against BackendServer. The
 * setup method clears BackendServer and the TestSupport process state before each test. Each test
 * builds an activity, clicks its views, and then reads back texts, started intents, toasts,
 * dialogs and the records BackendServer kept. Anything a screen loads over the network is polled
 * with TestSupport.await rather than asserted at once. Every phone form is tried twice: a bad
 * number must leave the form open and show a toast, and a good one must reach BackendServer. Host
 * acts as the CallBack receiver that the fragment-based phone dialog reports to.
 */
package com.aldavik.older.register;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aldavik.activity.AppPatentActivity;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.InternationalRegTMDetailActivity;
import com.aldavik.activity.OnlineConsultingActivity;
import com.aldavik.activity.QuickRegTMDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.RegTMActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ZhuCe_MainActivity;
import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.fragment.PatentAppFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.view.CallBack;
import com.aldavik.view.MyDialog;
import com.aldavik.view.RegTmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The older registration products, their detail pages and the leave-a-phone dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTmTest {

    /**
     * Runs before every test, so records, logins and dialogs left by one test are gone before the
     * next one starts.
     */
    @Before
    public void freshProcess() {
        // Process state goes first, then the server records; the device id is written last, after
        // both are fresh.
        TestSupport.freshProcess();
        BackendServer.reset();
        // the device id the older screens send (a device answers it from its secure settings)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    /**
     * Checks three things: prices arrive from the server; the normal product opens the shared
     * business detail; and the quick and international products open their own detail screens with
     * HTML bodies.
     */
    @Test
    public void productsShowTheirPricesAndOpenTheirDetails() {
        RegTMActivity reg = Robolectric.buildActivity(RegTMActivity.class).setup().get();
        TextView quickPrice = reg.findViewById(R.id.tm_quick_reg_price);
        // Prices are filled in from a reply, so only this first one is awaited. The other two are
        // read at once, so this assumes they are set no later than the quick price.
        assertTrue(TestSupport.await(() -> "600元/件".equals(quickPrice.getText().toString())));
        assertEquals("300元/件", ((TextView) reg.findViewById(R.id.tm_reg_price)).getText().toString());
        assertEquals("1280元/件", ((TextView) reg.findViewById(R.id.tm_guarantee_reg_price)).getText().toString());

        // The started intent is only recorded here, not launched, so the test reads its target
        // class and the id extra directly.
        reg.findViewById(R.id.btn_normal_detail).performClick();
        Intent normal = shadowOf(reg).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), normal.getComponent().getClassName());
        assertEquals("4", normal.getStringExtra("id"));

        // Idles the main looper between taps, because a view's listener takes only one tap per
        // turn of the looper. Without this, the next click could be dropped.
        ShadowLooper.idleMainLooper();
        reg.findViewById(R.id.btn_quick_detail).performClick();
        // Feeds the intent the registration screen started into a new activity, so the detail
        // screen receives exactly the extras the click put in.
        QuickRegTMDetailActivity quick = Robolectric.buildActivity(QuickRegTMDetailActivity.class,
                shadowOf(reg).getNextStartedActivity()).setup().get();
        assertEquals("￥600", ((TextView) quick.findViewById(R.id.tv_price)).getText().toString());
        WebView quickBody = quick.findViewById(R.id.web_view);
        // The body reaches the WebView through loadDataWithBaseURL after a load. Until that call
        // happens the shadow reports null, so the test waits for a non-null value before searching
        // the HTML.
        assertTrue(TestSupport.await(() -> shadowOf(quickBody).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(quickBody).getLastLoadDataWithBaseURL().data.contains("极速商标注册"));

        ShadowLooper.idleMainLooper();
        reg.findViewById(R.id.btn_international_detail).performClick();
        InternationalRegTMDetailActivity world = Robolectric.buildActivity(InternationalRegTMDetailActivity.class,
                shadowOf(reg).getNextStartedActivity()).setup().get();
        GridView continents = world.findViewById(R.id.gv_continents);
        GridView countries = world.findViewById(R.id.gv_countries);
        // The country grid starts on the Asia list. Tapping continent position 1 swaps it to the
        // Europe list, so both counts are compared with the string arrays, not with fixed numbers.
        assertEquals(5, continents.getAdapter().getCount());
        assertEquals(world.getResources().getStringArray(R.array.countries_asia).length, countries.getAdapter().getCount());
        continents.performItemClick(null, 1, 1);
        assertEquals(world.getResources().getStringArray(R.array.countries_europe).length,
                ((GridView) world.findViewById(R.id.gv_countries)).getAdapter().getCount());
        WebView body = world.findViewById(R.id.web_view);
        assertTrue(TestSupport.await(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("马德里"));
    }

    /**
     * Registration must refuse an empty trademark name before any dialog appears, and must refuse
     * a short phone number inside the dialog.
     */
    @Test
    public void registrationTakesAPhoneNumberOnlyWhenItIsValid() {
        RegTMActivity reg = Robolectric.buildActivity(RegTMActivity.class).setup().get();
        // With the name box empty, the click only shows a toast. The latest dialog may be null or
        // another kind, but it must not be a RegTmDialog.
        reg.findViewById(R.id.button).performClick();
        assertEquals("请输入商标名称", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RegTmDialog);

        ShadowLooper.idleMainLooper();
        ((EditText) reg.findViewById(R.id.edittext)).setText("云川");
        reg.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.phone);
        // A five-digit number fails the check: the toast appears and the dialog stays open, so
        // nothing was sent.
        phone.setText("12345");
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        phone.setText("13812345678");
        dialog.findViewById(R.id.submit).performClick();
        // A valid number is submitted over the network, and the dialog closes only after the
        // reply, hence the wait.
        assertTrue(TestSupport.await(() -> !dialog.isShowing()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Exactly one clue exists only because the setup method emptied BackendServer. The clue
        // carries the typed phone and the business id the screen sent.
        List<Map<String, String>> clues = BackendServer.records("crmclue");
        assertEquals(1, clues.size());
        assertEquals("13812345678", clues.get(0).get("phone"));
        assertEquals("0", clues.get(0).get("business_id"));
    }

    /**
     * The renewal and procedure prices load from the server. The handle button opens a MyDialog.
     * Consulting first goes to the login screen for a result.
     */
    @Test
    public void otherServicesShowTheirPricesAndConsultingWaitsForLogin() {
        ZhuCe_MainActivity zhuce = Robolectric.buildActivity(ZhuCe_MainActivity.class).setup().get();
        TextView renewal = zhuce.findViewById(R.id.tm_extension_price);
        assertTrue(TestSupport.await(() -> "¥800".equals(renewal.getText().toString())));
        assertEquals("¥1500", ((TextView) zhuce.findViewById(R.id.tm_procedure_price)).getText().toString());
        zhuce.findViewById(R.id.handle2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyDialog);
        ShadowLooper.idleMainLooper();
        zhuce.findViewById(R.id.consultation4).performClick();
        // The login screen is started for a result, so the test reads the request code the screen
        // will later match in its result handler.
        ShadowActivity.IntentForResult login = shadowOf(zhuce).getNextStartedActivityForResult();
        assertEquals(HalfForceLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10003, login.requestCode);
        // Returning RESULT_OK under that same intent stands for a completed login. The screen then
        // goes straight on to online consulting.
        shadowOf(zhuce).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        assertEquals(OnlineConsultingActivity.class.getName(), shadowOf(zhuce).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void patentPageSwitchesClassesAndTakesARequest() {
        AppPatentActivity patent = Robolectric.buildActivity(AppPatentActivity.class).setup().get();
        GridView classes = patent.findViewById(R.id.patent_cls);
        ListView pictures = patent.findViewById(R.id.scoll_list);
        assertEquals("代办官费", ((TextView) patent.findViewById(R.id.apply_name)).getText().toString());
        // Class position 1 gives the invention patent: its name, a rate ending in 3998, and three
        // pictures. Position 7 has no pictures and shows the introduction string instead.
        classes.performItemClick(null, 1, 1);
        assertEquals("发明专利", ((TextView) patent.findViewById(R.id.apply_name)).getText().toString());
        assertTrue(((TextView) patent.findViewById(R.id.concessional_rate)).getText().toString().endsWith("3998"));
        assertEquals(3, pictures.getAdapter().getCount());
        classes.performItemClick(null, 7, 7);
        assertEquals(0, pictures.getAdapter().getCount());
        assertEquals(patent.getString(R.string.patent_zlqpj_text), ((TextView) patent.findViewById(R.id.introduction)).getText().toString());

        patent.findViewById(R.id.sw_copyright).performClick();
        assertEquals(View.VISIBLE, patent.findViewById(R.id.ll_copyright_content).getVisibility());
        ShadowLooper.idleMainLooper();
        patent.findViewById(R.id.btn_copyright_handle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone)).setText("13812345678");
        ((EditText) dialog.findViewById(R.id.linkman)).setText("李");
        // Phone and contact name alone are not enough: submitting without a gender only shows a
        // toast and sends nothing.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.man).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(TestSupport.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // The screen joins the contact name and the chosen gender with a comma into one username
        // field. For example, 李 plus 男 gives "李,男".
        Map<String, String> request = BackendServer.records("crmpatent").get(0);
        assertEquals("6", request.get("business_id"));
        assertEquals("李,男", request.get("username"));

        // As a fragment inside a plain FragmentActivity, the page shows its own title and hides
        // its head view. Class position 3 gives three pictures, and the inquiry button opens a
        // dialog that has a contact-name field.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PatentAppFragment()).commitNow();
        assertEquals("专利申请", ((TextView) host.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.head).getVisibility());
        ((GridView) host.findViewById(R.id.patent_cls)).performItemClick(null, 3, 3);
        assertEquals(3, ((ListView) host.findViewById(R.id.scoll_list)).getAdapter().getCount());
        host.findViewById(R.id.inquiry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.linkman) != null);
    }

    /** The host of the older phone dialog: it hears the number through CallBack. */
    public static class Host extends Activity implements CallBack {
        /**
         * Stays null until the dialog calls sendMessage, so a null value proves the dialog handed
         * nothing over.
         */
        String key;
        String value;

        /**
         * Stores whatever the dialog reports, so the test can inspect the key and the JSON value
         * afterwards.
         */
        @Override
        public void sendMessage(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * The legacy phone dialog fragment checks the number itself. Only a valid number goes to its
     * host, as JSON that carries both the number and the arguments the dialog was given.
     */
    @Test
    public void thePhoneDialogHandsOnlyAValidNumberToItsScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CommitTelDialogFragment dialog = new CommitTelDialogFragment();
        Bundle args = new Bundle();
        args.putString("action", "buy");
        args.putString("sbid", "31284454");
        args.putString("sbname", "云川");
        args.putString("businessid", "22");
        dialog.setArguments(args);
        // The dialog uses the platform fragment manager. Executing pending transactions at once
        // creates its view, so getView is not null below.
        dialog.show(host.getFragmentManager(), "Tel");
        host.getFragmentManager().executePendingTransactions();

        EditText tel = dialog.getView().findViewById(R.id.et_dialog_tel);
        // A seven-digit number is refused: a toast appears and the host's key stays null.
        tel.setText("1381234");
        dialog.getView().findViewById(R.id.btn_dialog_commit).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        assertNull(host.key);

        ShadowLooper.idleMainLooper();
        tel.setText("13812345678");
        dialog.getView().findViewById(R.id.btn_dialog_commit).performClick();
        // A valid number arrives under the key "TEL". Its value holds the typed tel and the
        // businessid taken from the arguments, and afterwards the dialog is dismissed.
        assertEquals("TEL", host.key);
        assertTrue(host.value.contains("\"tel\":\"13812345678\""));
        assertTrue(host.value.contains("\"businessid\":\"22\""));
        assertFalse(dialog.getDialog().isShowing());
    }
}
