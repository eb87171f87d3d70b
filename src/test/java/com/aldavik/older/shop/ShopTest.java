/*
 * Drives the older shopping screens under Robolectric against a local test backend: the cart and
 * its deletions, adding trademarks from their detail page, checkout with an address and a coupon,
 * payment, orders by state, service records and the oldest cart screen. Before every test the
 * process and backend are reset and a member logs in over HTTP, and the token is stored where the
 * screens read it. Tests build activities, wait with TestSupport.await for their asynchronous
 * loads, and then read views by id. Screens are chained by building the next activity from the
 * intent the previous one started, and picks come back through receiveResult.
 */
package com.aldavik.older.shop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldavik.activity.AddrListActivity;
import com.aldavik.activity.CouponActivity;
import com.aldavik.activity.DetailActivity;
import com.aldavik.activity.OrderActivity;
import com.aldavik.activity.OrderListActivity;
import com.aldavik.activity.OrderListDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.RetrievePasswordActivity;
import com.aldavik.activity.SettlementActivity;
import com.aldavik.activity.ShopCarActivity;
import com.aldavik.activity.ShoppingCartActivity;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.UserOrderActivity;
import com.aldavik.entity.LonginTokenResponse;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.UtilString;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The older cart, checkout, coupons, payment and orders, for a member with a cart, coupons and orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Credentials of the member the backend is expected to hold; login() and the oldest cart
     * screen both send them.
     */
    private static final String PHONE = "13900139000";
    private static final String PASSWORD = "abc12345";

    @Before
    public void freshProcess() throws Exception {
        // Reset order matters: process state and backend data are cleared first, so login() runs
        // against freshly reset data and each test starts with the same cart, coupons and orders.
        TestSupport.freshProcess();
        BackendServer.reset();
        login();
    }

    /** Logs in with the password and stores the login where the older screens read it, as the older login screen does. */
    private static void login() throws Exception {
        // A synchronous OkHttp form POST to the member login path on the app's base URL; execute()
        // blocks, so the token exists before any activity is built.
        String json = new OkHttpClient().newCall(new Request.Builder().url(UtilString.newUrl + "mem/ulogin")
                .post(new FormBody.Builder().add("username", PHONE).add("userpass", PASSWORD).build()).build())
                .execute().body().string();
        // Gson maps the raw reply onto the app's own login response type, so the stored username
        // and token match what the real login would store.
        LonginTokenResponse login = new Gson().fromJson(json, LonginTokenResponse.class);
        // commit() writes synchronously, so activities built right afterwards already see
        // username, password, token and the raw login JSON.
        RuntimeEnvironment.getApplication().getSharedPreferences("aldavik", Context.MODE_PRIVATE).edit()
                .putString("username", login.getResult().getUsername()).putString("password", PASSWORD)
                .putString("token", login.getResult().getToken()).putString("loginInfo", json).commit();
    }

    /**
     * Reads a TextView's text by id from an activity; the overload below does the same inside a
     * list row or card view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * True once the most recent toast has exactly this text; because only the latest toast is
     * checked, tests call ShadowToast.reset first wherever an earlier toast could already match.
     */
    private static boolean toast(String text) {
        return TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void tap(ListView list, int position) {
        // Builds a fresh row view for the position and clicks it with row id 0, so the click works
        // without the list having laid out its children.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /**
     * Waits until the cart list's adapter has at least one row, then returns the list; an empty
     * cart makes the assertion fail.
     */
    private static ListView cartList(ShopCarActivity cart) {
        ListView list = cart.findViewById(R.id.shop_list);
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() > 0));
        return list;
    }

    @Test
    public void theCartShowsTheMembersTrademarksAndDeletesOne() {
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        ListView list = cartList(cart);
        // The seeded cart holds three trademarks, shown both as rows and in the title count.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("3", text(cart, R.id.title_num));
        // The total is shown as a double's string; 54600.0 is the sum of the three prices.
        assertEquals("54600.0", text(cart, R.id.amount));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("橙朗", text(row, R.id.sb_name));
        assertEquals("第25类 服装鞋帽", text(row, R.id.sb_class));
        assertEquals("¥9800", text(row, R.id.money));

        // Delete is clicked on a freshly built row view, so it acts on the adapter's own data for
        // position 1.
        row.findViewById(R.id.delete).performClick();
        assertTrue(toast("操作成功"));
        assertEquals(2, list.getAdapter().getCount());
        // Deleting the 9800 row leaves 54600 - 9800 = 44800.0.
        assertEquals("44800.0", text(cart, R.id.amount));

        // the cart of the backend lost it too
        ShopCarActivity again = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        // After the deletion the former third row has moved up to position 1.
        ListView rows = cartList(again);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("然晴", text(rows.getAdapter().getView(1, null, rows), R.id.sb_name));
    }

    @Test
    public void aDeletedTrademarkIsNotCheckedOut() {
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        ListView list = cartList(cart);
        // Removes the 9800 trademark before checkout, so the checkout total should read 44800.
        list.getAdapter().getView(1, null, list).findViewById(R.id.delete).performClick();
        assertTrue(toast("操作成功"));
        cart.findViewById(R.id.submit).performClick();
        // getNextStartedActivity consumes the intent the cart's submit started, and checkout is
        // built from it.
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        assertEquals("共2件,总金额44800.0", text(settlement, R.id.totle));
        ListView trademarks = settlement.findViewById(R.id.listview);
        assertEquals(2, trademarks.getAdapter().getCount());
        assertEquals("然晴", text(trademarks.getAdapter().getView(1, null, trademarks), R.id.sb_name));
    }

    @Test
    public void checkoutTappedBeforeTheCartLoadedClosesWithoutACrash() {
        // A null settlement extra is what checkout receives when it is opened before the cart
        // loaded.
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtra("settlement", (String) null);
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, checkout).setup().get();
        // Checkout finishes itself on the missing extra instead of crashing.
        assertTrue(settlement.isFinishing());
    }

    /** Opens a trademark on sale (product id) as the cart's detail page and taps add to cart once it shows. */
    private static void addToCart(String pid, String name) {
        // Type 2 opens the detail page in the mode that offers add to cart; Sbid is the
        // trademark's product id.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Sbid", pid).putExtra("type", "2");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, start).setup().get();
        // The title only matches once the detail request has returned, so the add button is not
        // clicked on an empty page.
        assertTrue(TestSupport.await(() -> name.equals(text(detail, R.id.title))));
        detail.findViewById(R.id.add_shop_car).performClick();
        // Waits until the latest dialog is no longer showing, which is when the add request has
        // returned.
        assertTrue(TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void trademarksAddedFromTheirDetailAreCheckedOutIntoAnOrder() {
        addToCart("3", "云川");
        addToCart("5", "初月");
        // Clears the toasts of the first two adds so only the third add's toast can match.
        ShadowToast.reset();
        // Adding product 3 a second time is refused with the already-in-cart toast and does not
        // create a duplicate row.
        addToCart("3", "云川");
        assertTrue(toast("该商标已在购物车中"));

        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        ListView list = cartList(cart);
        // Three seeded rows plus the two new ones, appended after the seeded rows in the order
        // they were added.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("云川", text(list.getAdapter().getView(3, null, list), R.id.sb_name));
        assertEquals("初月", text(list.getAdapter().getView(4, null, list), R.id.sb_name));
        // 54600 plus the two added prices gives 78200, so those two add up to 23600.
        assertEquals("78200.0", text(cart, R.id.amount));

        cart.findViewById(R.id.submit).performClick();
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        settlement.findViewById(R.id.submit).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda keeps it in a one-element
        // array, since a lambda can only assign into an effectively final holder; polling is
        // needed because the order is created asynchronously.
        assertTrue(TestSupport.await(() -> (started[0] = shadowOf(settlement).getNextStartedActivity()) != null));
        // No coupon is applied, so the price passed to payment equals the cart total.
        assertEquals("78200.0", started[0].getStringExtra("price"));

        // the new order, newest first, holds them
        cacheOrderStates();
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        // The new order joins the seeded unpaid one, and the assertion below shows it comes first.
        LinearLayout paying = cards(orders, 0);
        assertEquals(2, paying.getChildCount());
        // The card's order number equals the order id handed to payment, which ties the new card
        // to this checkout.
        assertEquals(started[0].getStringExtra("orderid"), text(paying.getChildAt(0), R.id.order_number));
        ListView trademarks = paying.getChildAt(0).findViewById(R.id.trademark_order);
        assertEquals(5, trademarks.getAdapter().getCount());
    }

    @Test
    public void checkoutWithAnotherAddressAndACouponMakesAnOrderToPay() {
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        cartList(cart);
        cart.findViewById(R.id.submit).performClick();
        Intent checkout = shadowOf(cart).getNextStartedActivity();
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, checkout).setup().get();
        assertEquals("共3件,总金额54600.0", text(settlement, R.id.totle));
        // the default address, as the login refresh stored it
        assertEquals("李明", text(settlement, R.id.name));

        settlement.findViewById(R.id.chose_addr).performClick();
        Intent pick = shadowOf(settlement).getNextStartedActivity();
        AddrListActivity addresses = Robolectric.buildActivity(AddrListActivity.class, pick).setup().get();
        ListView addressList = addresses.findViewById(R.id.listview);
        assertEquals(2, addressList.getAdapter().getCount());
        // Position 1 is the member's second address; picking it finishes the address list with a
        // result.
        tap(addressList, 1);
        assertTrue(addresses.isFinishing());
        // Hands the picked address back to checkout as if the address list had returned, using its
        // stored result intent.
        shadowOf(settlement).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("王芳", text(settlement, R.id.name));
        assertEquals("北京市朝阳区建国路88号", text(settlement, R.id.addr));

        settlement.findViewById(R.id.coupon_btn).performClick();
        Intent choose = shadowOf(settlement).getNextStartedActivity();
        // The coupon screen receives lid 2.
        assertEquals("2", choose.getStringExtra("lid"));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, choose).setup().get();
        ListView couponList = ((PullToRefreshListView) coupons.findViewById(R.id.listview)).getRefreshableView();
        // the used coupon is not offered
        assertTrue(TestSupport.await(() -> couponList.getAdapter().getCount() == 2));
        assertEquals("满10000元可用", text(couponList.getAdapter().getView(0, null, couponList), R.id.condition));
        tap(couponList, 0);
        // The picked coupon comes back through the coupon screen's result intent.
        shadowOf(settlement).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("1000", text(settlement, R.id.coupon));
        // The coupon's 1000 comes off the total: 54600 - 1000 = 53600.
        assertEquals("共3件,总金额53600.0", text(settlement, R.id.totle));

        settlement.findViewById(R.id.submit).performClick();
        Intent[] started = new Intent[1];
        // Same one-element holder as above, because order creation answers asynchronously.
        assertTrue(TestSupport.await(() -> (started[0] = shadowOf(settlement).getNextStartedActivity()) != null));
        Intent pay = started[0];
        assertEquals(OrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("53600.0", pay.getStringExtra("price"));
        // Checkout closes itself once it hands off to payment.
        assertTrue(settlement.isFinishing());

        // the order awaits payment at the member's second address; the cart is empty
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, pay).setup().get();
        assertEquals(pay.getStringExtra("orderid"), text(order, R.id.orderid));
        // Clears earlier toasts so the empty-cart toast below must come from the new cart screen,
        // which proves the order emptied the backend cart.
        ShadowToast.reset();
        Robolectric.buildActivity(ShopCarActivity.class).setup();
        assertTrue(toast("暂无数据"));
    }

    @Test
    public void payingAnOrderEndsUnpaidWithThePaymentStandIn() {
        // An unpaid order from the seeded data, opened as the order list's pay button opens it.
        Intent unpaid = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("price", "16800").putExtra("orderid", "202405201001");
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, unpaid).setup().get();
        assertEquals("¥16800", text(order, R.id.money));
        // the payment's parameters have come
        assertTrue(TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Tapping pay once the payment parameters have loaded ends in the payment-failed toast.
        order.findViewById(R.id.button).performClick();
        assertTrue(toast("支付失败"));
        // A failed payment leaves the order screen open, so the member can try again.
        assertFalse(order.isFinishing());

        // a paid order is not offered for payment
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("price", "16600").putExtra("orderid", "202404151002");
        // This order is already paid, so the screen refuses it with the cannot-pay toast.
        Robolectric.buildActivity(OrderActivity.class, paid).setup();
        assertTrue(toast("该订单不能支付"));
    }

    /** The order states' names, as the older main screen caches the configuration. */
    private static void cacheOrderStates() {
        // Stores a configuration JSON that maps each order status code to its shown name; the
        // order screens read it to label each card, so it must be written before UserOrderActivity
        // is built.
        UtilString.putSharedPreferences(RuntimeEnvironment.getApplication(), "SBattrrbute", "sbattrrbute",
                "{\"status\":0,\"result\":{\"info\":{\"order_status\":{\"TRADE_NO_PAY\":\"待付款\","
                        + "\"TRADE_SUCCESS\":\"已付款\",\"TRADE_FINISHED\":\"已完成\"}}}}");
    }

    @Test
    public void theOrdersByStateAndCancellingAnUnpaidOne() {
        cacheOrderStates();
        // Pages 0, 1 and 2 hold the unpaid, paid and completed orders.
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        LinearLayout paying = cards(orders, 0);
        LinearLayout paid = cards(orders, 1);
        LinearLayout complete = cards(orders, 2);
        assertEquals(1, paying.getChildCount());
        assertEquals("202405201001", text(paying.getChildAt(0), R.id.order_number));
        assertEquals("待付款", text(paying.getChildAt(0), R.id.order_state));
        // Only the unpaid card shows btn_view, while the paid one below hides it.
        assertEquals(View.VISIBLE, paying.getChildAt(0).findViewById(R.id.btn_view).getVisibility());
        assertEquals("202404151002", text(paid.getChildAt(0), R.id.order_number));
        assertEquals("已付款", text(paid.getChildAt(0), R.id.order_state));
        // A paid order shows its two trademarks in the card's nested list.
        assertEquals(View.GONE, paid.getChildAt(0).findViewById(R.id.btn_view).getVisibility());
        ListView trademarks = paid.getChildAt(0).findViewById(R.id.trademark_order);
        assertEquals(2, trademarks.getAdapter().getCount());
        assertEquals("202403011003", text(complete.getChildAt(0), R.id.order_number));
        assertEquals("已完成", text(complete.getChildAt(0), R.id.order_state));

        // Paying from the card passes the order id and the price as a double's string to the
        // payment screen.
        paying.getChildAt(0).findViewById(R.id.order_pay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("202405201001", pay.getStringExtra("orderid"));
        assertEquals("16800.0", pay.getStringExtra("price"));

        // Cancelling calls the backend and removes the card from the unpaid page after the success
        // toast.
        paying.getChildAt(0).findViewById(R.id.order_cancel).performClick();
        assertTrue(toast("操作成功"));
        assertEquals(0, paying.getChildCount());
    }

    @Test
    public void theOrdersWithAStoredPasswordTheServerRefusesShowItsMessageAndNoOrders() {
        cacheOrderStates();
        // Overwrites only the stored password while the token stays, so the orders screen's
        // request is refused with the server's message.
        RuntimeEnvironment.getApplication().getSharedPreferences("aldavik", Context.MODE_PRIVATE).edit()
                .putString("password", "changed99").commit();
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class).setup().get();
        assertTrue(toast("用户名或密码错误"));
        // The same FragmentPagerAdapter tag the cards helper uses, here for the paid page.
        String tag = "android:switcher:" + R.id.container + ":" + 1;
        assertTrue(TestSupport.await(() -> orders.getSupportFragmentManager().findFragmentByTag(tag) != null
                && orders.getSupportFragmentManager().findFragmentByTag(tag).requireView()
                .findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }

    /** The order cards of a tab of my orders (0 unpaid, 1 paid, 2 completed), once there are some. */
    private static LinearLayout cards(UserOrderActivity orders, int page) {
        // FragmentPagerAdapter tags each page's fragment with the switcher prefix, the pager's
        // view id and the page index, so the fragment can be found without the adapter.
        String tag = "android:switcher:" + R.id.container + ":" + page;
        assertTrue(TestSupport.await(() -> orders.getSupportFragmentManager().findFragmentByTag(tag) != null));
        Fragment fragment = orders.getSupportFragmentManager().findFragmentByTag(tag);
        // requireView throws if the fragment has no view yet, so it is only called after the
        // fragment has been found.
        LinearLayout cards = fragment.requireView().findViewById(R.id.list_linear);
        // Cards are added to this layout after the page's request returns; a page that stays empty
        // fails the assertion.
        assertTrue(TestSupport.await(() -> cards.getChildCount() > 0));
        return cards;
    }

    @Test
    public void theServiceRecordsByDayAndARecordsWorkLogOrStages() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ExpandableListView days = list.findViewById(R.id.listview);
        // Records are grouped by order day, and two days are expected.
        assertTrue(TestSupport.await(() -> days.getExpandableListAdapter().getGroupCount() == 2));
        // newest day first
        View day = days.getExpandableListAdapter().getGroupView(0, false, null, days);
        assertEquals("下单日期：2024-06-18", text(day, R.id.group_tv));
        // Group 1, the older day, holds two records, and its second is a trademark transfer with
        // its stage.
        assertEquals(2, days.getExpandableListAdapter().getChildrenCount(1));
        View record = days.getExpandableListAdapter().getChildView(1, 1, true, null, days);
        assertEquals("业务类型：商标转让", text(record, R.id.bus_type));
        assertEquals("材料预审", text(record, R.id.tm_static));
        View patent = days.getExpandableListAdapter().getChildView(0, 0, true, null, days);
        assertEquals("专利类型：发明专利", text(patent, R.id.tm_type));

        // The detail screen receives its request parameters as a JSON string with the phone as
        // mobile and username, plus the stored token.
        String param = "{\"mobile\":\"" + PHONE + "\",\"username\":\"" + PHONE + "\",\"access_token\":\""
                + UtilString.getSharedPreferences(list, "token") + "\"}";
        // Business type 4 makes the detail screen show a dated work log for the trademark register
        // number.
        Intent logged = new Intent(list, OrderListDetailActivity.class).putExtra("param", param)
                .putExtra("register_no", "52001001").putExtra("business_type", "4");
        OrderListDetailActivity detail = Robolectric.buildActivity(OrderListDetailActivity.class, logged).setup().get();
        ListView log = detail.findViewById(R.id.list_view);
        assertTrue(TestSupport.await(() -> log.getAdapter() != null));
        assertEquals("名称：雪和", text(detail, R.id.bus_name));
        assertEquals("商标类别：第25类 服装鞋帽", text(detail, R.id.tm_cls));
        assertEquals("形式审查", text(detail, R.id.tm_static));
        // the work log, newest first
        assertEquals(3, log.getAdapter().getCount());
        assertEquals("2024-06-20", text(log.getAdapter().getView(0, null, log), R.id.static_time));
        assertEquals("材料预审", text(log.getAdapter().getView(2, null, log), R.id.static_tv));

        // Business type 41 makes it show the patent's stages instead of a work log.
        Intent staged = new Intent(list, OrderListDetailActivity.class).putExtra("param", param)
                .putExtra("register_no", "2024106180001").putExtra("business_type", "41");
        OrderListDetailActivity patentDetail = Robolectric.buildActivity(OrderListDetailActivity.class, staged).setup().get();
        ListView stages = patentDetail.findViewById(R.id.list_view);
        assertTrue(TestSupport.await(() -> stages.getAdapter() != null));
        // the stages to come, then the current one, then those done
        assertEquals(5, stages.getAdapter().getCount());
        assertEquals("授权", text(stages.getAdapter().getView(0, null, stages), R.id.static_tv));
        // Rows of reached stages show their date and their name on two lines, while stages to come
        // show only the name.
        assertEquals("2024-06-25\n受理", text(stages.getAdapter().getView(3, null, stages), R.id.static_tv));
        assertEquals("2024-06-18\n提交申请", text(stages.getAdapter().getView(4, null, stages), R.id.static_tv));
    }

    @Test
    public void aTrademarkDeletedFromTheOldestCartLeavesItsTotal() {
        // The oldest cart logs in with the user and password passed as extras instead of the
        // stored token.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)
                .putExtra("user", PHONE).putExtra("pwd", PASSWORD);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, start).setup().get();
        ListView list = cart.findViewById(R.id.listview);
        // Three trademarks plus the footer row that holds the total.
        assertTrue(TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
        View first = list.getAdapter().getView(0, null, list);
        // The first row's price is read from the screen, so the expected total does not depend on
        // the seeded prices.
        int price = Integer.parseInt(text(first, R.id.textview3));
        first.findViewById(R.id.imageview1).performClick();
        // two trademarks and the footer
        assertEquals(3, list.getAdapter().getCount());
        // The footer moves to position 2 and holds the total minus the deleted price; with a first
        // price of P it reads 54600 - P.
        assertEquals(String.valueOf(54600 - price), text(list.getAdapter().getView(2, null, list), R.id.textview3));
    }

    @Test
    public void theOldestCartShowsTheCartAndItsTotalWithAPasswordResetInTheApp() {
        RetrievePasswordActivity reset = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.regiest_phone)).setText(PHONE);
        reset.findViewById(R.id.sub_verification_code).performClick();
        // The backend records the SMS code it sends, and the test waits for it before typing the
        // code.
        assertTrue(TestSupport.await(() -> BackendServer.lastSmsCode(PHONE) != null));
        ((EditText) reset.findViewById(R.id.verification_code)).setText(BackendServer.lastSmsCode(PHONE));
        ((EditText) reset.findViewById(R.id.password)).setText("newpass88");
        reset.findViewById(R.id.submit).performClick();
        // The reset screen finishes only after the backend accepted the code and the new password.
        assertTrue(TestSupport.await(reset::isFinishing));

        // The cart logs in with the new password, which shows that the reset changed it on the
        // backend.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)
                .putExtra("user", PHONE).putExtra("pwd", "newpass88");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, start).setup().get();
        ListView list = cart.findViewById(R.id.listview);
        // three trademarks and the footer with the total
        assertTrue(TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4));
        assertEquals("雪和", text(list.getAdapter().getView(0, null, list), R.id.textview1));
        assertEquals("54600", text(list.getAdapter().getView(3, null, list), R.id.textview3));
        // The footer's button goes straight to the payment screen.
        list.getAdapter().getView(3, null, list).findViewById(R.id.button1).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }
}
