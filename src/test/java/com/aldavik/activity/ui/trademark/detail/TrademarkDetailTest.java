/*
 * Robolectric tests open the trademark detail screen against the stub `BackendServer`, with a user
 * logged in before each test. `open` starts the screen with an "id" extra and waits until the
 * category and fee hint texts are both filled, which marks the detail as loaded. The collect state
 * is checked two ways: on the view, by its label and top drawable, and on the backend, by calling
 * the user service's `isCollection` suspend function through `runBlocking`. Steps within a test
 * share one screen, so their order matters; for example, the second collect click starts from the
 * collected state left by the first.
 */
package com.aldavik.activity.ui.trademark.detail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.common.network.NewApiResult;
import com.aldavik.activity.common.network.UserApiTool;
import com.aldavik.activity.ui.home.HomeFragment;
import com.aldavik.activity.ui.html.HtmlActivity;
import com.aldavik.activity.ui.main.MainActivity;
import com.aldavik.stubs.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The trademark detail: fields, price and fee text, collect, leave a phone, notarization, back home. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkDetailTest {

    /**
     * The backend is reset before logging in, so the session exists on the reset backend. The
     * second test resets again to make the backend forget it.
     */
    @Before
    public void loggedIn() {
        TestSupport.freshProcess();
        BackendServer.reset();
        TestSupport.login();
    }

    private static TrademarkDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrademarkDetailActivity.class).putExtra("id", id);
        TrademarkDetailActivity screen = Robolectric.buildActivity(TrademarkDetailActivity.class, intent).setup().get();
        // Returns only after both texts are filled, so callers can read the fields and the fee
        // hint right away.
        assertTrue(TestSupport.await(() -> text(screen, R.id.tv_tm_category).length() > 0
                && text(screen, R.id.tvPriceHit).length() > 0));
        return screen;
    }

    private static String text(TrademarkDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String price(TrademarkDetailActivity screen) {
        // The price is the third child of `ll_price`, so this depends on the order of views in
        // that layout.
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.ll_price)).getChildAt(2)).getText().toString();
    }

    private static void collectShows(TrademarkDetailActivity screen, boolean collected) {
        TextView collect = screen.findViewById(R.id.tv_collection);
        assertEquals(collected ? "已收藏" : "收藏", collect.getText().toString());
        // Index 1 of the compound drawables is the top one. It is matched by the resource id it
        // was created from.
        assertEquals(collected ? R.mipmap.icon_already_collection : R.mipmap.icon_not_collection,
                shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    /** Whether the backend has the trademark among the user's favourites. */
    @SuppressWarnings("unchecked")
    private static boolean favourite(String id) throws InterruptedException {
        // A Kotlin suspend function called from Java takes the continuation as its last argument.
        // `runBlocking` hands it over as `next` and returns the result as a plain `Object`.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> UserApiTool.Companion.getInstance().getUserService().isCollection(id, next));
        // Only an `apiData` of 1 counts as collected; any other value counts as not.
        return ((NewApiResult<Integer>) result).apiData() == 1;
    }

    private static boolean favouriteBecomes(String id, boolean expected) {
        return TestSupport.await(() -> {
            try {
                return favourite(id) == expected;
            } catch (InterruptedException e) {
                // Rethrows as an unchecked error so the lambda fits the predicate that `await`
                // takes.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void detailCollectPhoneNotarizationAndHome() {
        // Main is opened on tab 3 first, so the back-home button at the end can be seen switching
        // it to the home fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setSelect(3);
        TrademarkDetailActivity screen = open("31235377_25");
        assertEquals("第25类 服装鞋帽", text(screen, R.id.tv_tm_category));
        assertEquals("服装;婴儿纺织用品;鞋;帽子", text(screen, R.id.tv_sb_group));
        assertEquals("6800", price(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvRmb).getVisibility());
        // The hint states a 10% service fee plus a fixed 500 yuan transfer fee and 800 yuan
        // notarization fee.
        assertEquals("平台收取10%服务费+ 500 元转让官费+ 800 元公证费", text(screen, R.id.tvPriceHit));

        collectShows(screen, false);
        screen.findViewById(R.id.tv_collection).performClick();
        // The label flips at once on click; the backend state is then polled on its own by
        // `favouriteBecomes`.
        collectShows(screen, true);
        assertTrue(favouriteBecomes("31235377_25", true));
        // A second screen for the same id must read the collected state back from the backend.
        collectShows(open("31235377_25"), true);
        screen.findViewById(R.id.tv_collection).performClick();
        collectShows(screen, false);
        assertTrue(favouriteBecomes("31235377_25", false));

        screen.findViewById(R.id.btn_commitTel).performClick();
        // The submitted phone shows up as the latest "clue" record. Its `btn_title` is the class
        // and the trademark name joined by an underscore, and its `url` is a page label.
        TestSupport.submitPhone(screen, "13912345678");
        assertTrue(TestSupport.await(() -> "提交成功！请注意接听电话，我们将尽快与您联系！".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> clues = BackendServer.records("clue");
        // Records are appended, so the latest clue is the last entry.
        Map<String, String> clue = clues.get(clues.size() - 1);
        assertEquals("13912345678", clue.get("phone"));
        assertEquals("25_雪和", clue.get("btn_title"));
        assertEquals("红标-商标详情", clue.get("url"));

        assertTrue(screen.findViewById(R.id.btn_go_to_notary).isShown());
        screen.findViewById(R.id.btn_go_to_notary).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("在线公证", next.getStringExtra("title"));

        screen.findViewById(R.id.btn_back_to_home).performClick();
        // Lets work posted by the click run before the started activity and the fragments are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Fragment home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Seeing `HomeFragment` as visible shows that main moved away from tab 3, which was set at
        // the start.
        assertTrue(home.isVisible());
    }

    @Test
    public void negotiablePriceAndCollectStateOnBackendError() {
        TrademarkDetailActivity screen = open("31339532_25");
        assertEquals("面议", price(screen));
        // A negotiable price shows "面议" and hides the RMB mark entirely.
        assertEquals(View.GONE, screen.findViewById(R.id.tvRmb).getVisibility());

        // the backend forgets the session: collecting fails and the icon goes back
        BackendServer.reset();
        screen.findViewById(R.id.tv_collection).performClick();
        // The icon flips to collected at once, and turns back only after the failed call shows its
        // error toast.
        collectShows(screen, true);
        assertTrue(TestSupport.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast())));
        collectShows(screen, false);
    }
}
