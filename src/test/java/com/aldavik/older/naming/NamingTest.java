/*
 * Exercises the older naming screens: the public request list, publishing and the payment after
 * it, the rules page, sending a name, closed requests, picking a winner, the user's own requests
 * with payment and refund, and a winner's payout account. Each test builds its screens with
 * Robolectric from intents a previous screen started or the test writes out with the extras the
 * detail screen reads. Taps go through click, which idles the main looper, and data comes from the
 * stub backend, so lists and toasts are awaited; login() stores username and token where the older
 * screens read them.
 */
package com.aldavik.older.naming;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.aldavik.activity.MyPutnameActivity;
import com.aldavik.activity.OrderPutnameActivity;
import com.aldavik.activity.PutZfbinfoActivity;
import com.aldavik.activity.PutnameAgreementActivity;
import com.aldavik.activity.PutnameDetialActivity;
import com.aldavik.activity.PutnameRefundActivity;
import com.aldavik.activity.PutnameReleaseActivity;
import com.aldavik.activity.PutnameSubmissionActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.TmClsChoceActivity;
import com.aldavik.activity.bean.UserInfo;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.fragment.PutNameFragment;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.view.MyExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The older naming service (起名/征名): requests, publishing and paying, names, winners, refunds, payout accounts. */
@RunWith(RobolectricTestRunner.class)
public class NamingTest {

    /**
     * Unlike the other test classes, the backend is not reset before each test here; only
     * aRequestPastItsDeadlineTakesNoMoreNames resets it itself.
     */
    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /** Logs in and stores the user where the older screens read it, as the older login does. */
    private static void login() {
        // The default phone is also the username put in the request-3 intent of
        // theOwnerPicksTheWinningName, so there the logged-in user is that request's owner.
        login("13800138000");
    }

    private static void login(String phone) {
        UserInfo user = TestSupport.login(phone);
        // commit rather than apply writes the values before returning, so an activity built on the
        // next line already sees them.
        RuntimeEnvironment.getApplication().getSharedPreferences("aldavik", Context.MODE_PRIVATE).edit()
                .putString("username", user.getUsername()).putString("token", user.getToken()).commit();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it posted (the older screens' ButterKnife takes the next tap only then). */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static boolean toast(String text) {
        // Compares only the latest toast, so an earlier toast with the expected text does not
        // count.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The row of a list whose text view shows the given text, or -1. */
    private static int row(ListView list, int id, String text) {
        // Each row's view is built fresh from the adapter, so rows not on screen are searched too;
        // contains rather than equals lets part of a text match.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString().contains(text)) {
                return i;
            }
        }
        // -1 also lets a test assert that a title is absent, as the first test does.
        return -1;
    }

    /** Taps a row of a list (position as the adapter counts). */
    private static void tap(ListView list, int position) {
        // A freshly built row view is passed with the position, for a listener that reads from the
        // clicked view.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
    }

    /** A page of "my naming" (0: names I sent, 1: my requests), once its list has rows. */
    private static ListView myPage(MyPutnameActivity my, int page) {
        // This is the tag FragmentPagerAdapter gives each page: android:switcher, the pager's id
        // and the page index, so page 1 becomes android:switcher:<container id>:1.
        String tag = "android:switcher:" + R.id.container + ":" + page;
        // The pager creates the page fragment after layout, so it is awaited before its view is
        // searched.
        assertTrue(TestSupport.await(() -> my.getSupportFragmentManager().findFragmentByTag(tag) != null));
        Fragment fragment = my.getSupportFragmentManager().findFragmentByTag(tag);
        // The pull-to-refresh wrapper holds the real ListView, which getRefreshableView returns;
        // positions are then counted on that list.
        ListView list = ((PullToRefreshListView) fragment.requireView().findViewById(R.id.zhengming_list)).getRefreshableView();
        // The rows come from the backend, so the list is awaited until it has at least one.
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() > 0));
        return list;
    }

    @Test
    public void theListShowsPaidRequestsAndOpensOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PutNameFragment fragment = new PutNameFragment();
        // commitNow makes the fragment's view exist at once, so requireView below does not fail.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.requireView().findViewById(R.id.putname_list);
        // At least five requests are awaited; the absence check uses the title that
        // myRequestsOfferPaymentAndRefund finds unpaid.
        assertTrue(TestSupport.await(() -> list.getAdapter().getCount() >= 5));
        assertEquals("儿童绘本品牌", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tm_name)).getText().toString());
        assertEquals(-1, row(list, R.id.tm_name, "户外露营装备"));

        // This request spans two classes (18 and 31 in the intent written out later), so its class
        // cell holds the multi-class label rather than a number.
        int free = row(list, R.id.tm_name, "宠物用品店铺名");
        assertEquals("多类", ((TextView) list.getAdapter().getView(free, null, list).findViewById(R.id.cls_id)).getText().toString());
        // Its detail opens with qid 2 and zero name_type and money, the same values
        // aNameIsSentToAnotherMembersRequest writes out by hand.
        tap(list, free);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(PutnameDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("qid"));
        assertEquals("0", detail.getStringExtra("name_type"));
        assertEquals("0", detail.getStringExtra("money"));

        // publishing and "my naming" ask for a login first
        click(fragment.requireView().findViewById(R.id.release));
        assertTrue(toast("请先登录"));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishingRefusesGapsAndThePaymentComesBackUnpaid() {
        // Publishing checks its fields in order, one toast per refused submit: the reward first,
        // then the deadline once class, title, count and type are filled, then the agreement.
        login();
        PutnameReleaseActivity release = Robolectric.buildActivity(PutnameReleaseActivity.class).setup().get();
        click(release.findViewById(R.id.btn_submit));
        assertTrue(toast("请选择悬赏金额"));

        click(release.findViewById(R.id.reward_2));
        click(release.findViewById(R.id.search_cls));
        Intent classes = shadowOf(release).getNextStartedActivity();
        assertEquals(TmClsChoceActivity.class.getName(), classes.getComponent().getClassName());
        // The class chooser is started for a result; receiveResult hands back the morebigclass
        // value directly instead of running the chooser, and the screen turns "25,35" into its
        // class label.
        shadowOf(release).receiveResult(classes, Activity.RESULT_OK, new Intent().putExtra("morebigclass", "25,35"));
        assertEquals("第25,35类", text(release, R.id.search_cls_text));
        ((EditText) release.findViewById(R.id.tm_title)).setText("运动饮料品牌");
        click(release.findViewById(R.id.num_2));
        click(release.findViewById(R.id.type_3));
        click(release.findViewById(R.id.btn_submit));
        assertTrue(toast("请选择截止日期"));

        click(release.findViewById(R.id.putname_time));
        DatePicker picker = release.findViewById(R.id.date_picker);
        Calendar day = Calendar.getInstance();
        // The date is relative to today: 40 days ahead is refused by the 30-day limit, then moving
        // back 30 leaves 10 days ahead, which is accepted and closes the picker.
        day.add(Calendar.DAY_OF_MONTH, 40);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(release.findViewById(R.id.btn_date));
        assertTrue(toast("截止日期不能晚于30天后"));
        day.add(Calendar.DAY_OF_MONTH, -30);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(release.findViewById(R.id.btn_date));
        assertEquals(View.GONE, release.findViewById(R.id.date_view).getVisibility());
        click(release.findViewById(R.id.btn_submit));
        assertTrue(toast("请阅读并同意征名协议"));

        click(release.findViewById(R.id.agreement_radio));
        click(release.findViewById(R.id.btn_submit));
        // Submitting goes through the backend, so the payment screen's start is awaited; its ask
        // extra combines the num_2 and type_3 choices, and money is 150 for reward_2.
        Intent order = TestSupport.awaitStarted();
        assertEquals(OrderPutnameActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra("orderid").startsWith("QM"));
        assertEquals("3字 中英文", order.getStringExtra("ask"));
        assertEquals("150", order.getStringExtra("money"));
        assertTrue(release.isFinishing());

        // The payment screen is built from the very intent the release screen started.
        OrderPutnameActivity pay = Robolectric.buildActivity(OrderPutnameActivity.class, order).setup().get();
        assertEquals("悬赏：¥150", text(pay, R.id.money));
        click(pay.findViewById(R.id.btn_pay));
        // Paying ends in the failure toast and leaves the payment screen open.
        assertTrue(TestSupport.await(() -> toast("支付失败")));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theRulesShowTheServersText() {
        // No login is needed for the rules; the right-hand title button opens the agreement
        // screen.
        PutnameReleaseActivity release = Robolectric.buildActivity(PutnameReleaseActivity.class).setup().get();
        click(release.findViewById(R.id.right_view));
        Intent rules = shadowOf(release).getNextStartedActivity();
        assertEquals(PutnameAgreementActivity.class.getName(), rules.getComponent().getClassName());
        PutnameAgreementActivity agreement = Robolectric.buildActivity(PutnameAgreementActivity.class, rules).setup().get();
        assertEquals("征名规则", text(agreement, R.id.title));
        // The title is fixed, but the body text comes from the server, hence the await on its
        // opening lines.
        assertTrue(TestSupport.await(() -> text(agreement, R.id.agreement).startsWith("征名规则\n1. 发布征名时")));
    }

    @Test
    public void aNameIsSentToAnotherMembersRequest() {
        login();
        // The intent writes out request 2 by hand; end_date is in seconds, ten days ahead (now /
        // 1000 + 10 × 86400), and the owner is another member, so the user may send a name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutnameDetialActivity.class)
                .putExtra("qid", "2").putExtra("title", "宠物用品店铺名").putExtra("cls", "18").putExtra("more_cls", "18,31")
                .putExtra("name_num", "3").putExtra("name_type", "0").putExtra("money", "0").putExtra("remarks", "温暖可爱")
                .putExtra("end_date", String.valueOf(System.currentTimeMillis() / 1000 + 10 * 86400))
                .putExtra("username", "13900139002").putExtra("zhongbiao", "1").putExtra("face", "");
        PutnameDetialActivity detail = Robolectric.buildActivity(PutnameDetialActivity.class, intent).setup().get();
        // Request 2 has no names yet, so the empty view shows and the button offers to send one.
        assertTrue(TestSupport.await(() -> detail.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE));
        assertEquals("我要投稿", text(detail, R.id.btn_submit));
        click(detail.findViewById(R.id.btn_submit));
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(PutnameSubmissionActivity.class.getName(), send.getComponent().getClassName());

        PutnameSubmissionActivity submission = Robolectric.buildActivity(PutnameSubmissionActivity.class, send).setup().get();
        assertEquals("悬赏：免费征名", text(submission, R.id.putname_money));
        // Submit checks the name first and the agreement second; is_search is also ticked before
        // the last submit.
        click(submission.findViewById(R.id.btn_submit));
        assertTrue(toast("请输入名称"));
        ((EditText) submission.findViewById(R.id.tg_name)).setText("暖爪爪");
        click(submission.findViewById(R.id.btn_submit));
        assertTrue(toast("请阅读并同意投稿协议"));
        click(submission.findViewById(R.id.is_search));
        click(submission.findViewById(R.id.agreement_radio));
        click(submission.findViewById(R.id.btn_submit));
        // Success finishes the screen with RESULT_OK and a toast; its result intent is then handed
        // to the detail screen, which reloads the names.
        assertTrue(TestSupport.await(submission::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(submission).getResultCode());
        assertTrue(toast("投稿成功"));

        shadowOf(detail).receiveResult(send, Activity.RESULT_OK, shadowOf(submission).getResultIntent());
        MyExpandableListView names = detail.findViewById(R.id.detail_list);
        assertTrue(TestSupport.await(() -> names.getExpandableListAdapter().getGroupCount() == 1));
        assertEquals("(1)", text(detail, R.id.tgr_num));
        // The new row carries the sender's phone, and its icon_cha view is visible.
        View row = names.getExpandableListAdapter().getGroupView(0, false, null, names);
        assertEquals("13800138000", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon_cha).getVisibility());
    }

    @Test
    public void aRequestPastItsDeadlineTakesNoMoreNames() {
        // Resets the backend itself, since the @Before does not; another account logs in, so the
        // user is not the owner of request 3.
        BackendServer.reset();
        login("13900139003");
        // end_date is one day in the past (now in seconds minus 86400), which closes the request
        // to new names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutnameDetialActivity.class)
                .putExtra("qid", "3").putExtra("title", "儿童绘本品牌").putExtra("cls", "16").putExtra("more_cls", "16")
                .putExtra("name_num", "4").putExtra("name_type", "2").putExtra("money", "200").putExtra("remarks", "")
                .putExtra("end_date", String.valueOf(System.currentTimeMillis() / 1000 - 86400))
                .putExtra("username", "13800138000").putExtra("zhongbiao", "1").putExtra("face", "");
        PutnameDetialActivity detail = Robolectric.buildActivity(PutnameDetialActivity.class, intent).setup().get();
        MyExpandableListView names = detail.findViewById(R.id.detail_list);
        // other members' names, none chosen yet
        assertTrue(TestSupport.await(() -> names.getExpandableListAdapter() != null && names.getExpandableListAdapter().getGroupCount() == 2));
        // A closed request relabels the button, and a tap on it starts nothing.
        assertEquals("已截稿", text(detail, R.id.btn_submit));
        click(detail.findViewById(R.id.btn_submit));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theOwnerPicksTheWinningName() {
        login();
        // Same request 3, but 25 days before its deadline and owned by the logged-in user, so no
        // send button is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutnameDetialActivity.class)
                .putExtra("qid", "3").putExtra("title", "儿童绘本品牌").putExtra("cls", "16").putExtra("more_cls", "16")
                .putExtra("name_num", "4").putExtra("name_type", "2").putExtra("money", "200").putExtra("remarks", "")
                .putExtra("end_date", String.valueOf(System.currentTimeMillis() / 1000 + 25 * 86400))
                .putExtra("username", "13800138000").putExtra("zhongbiao", "1").putExtra("face", "");
        PutnameDetialActivity detail = Robolectric.buildActivity(PutnameDetialActivity.class, intent).setup().get();
        MyExpandableListView names = detail.findViewById(R.id.detail_list);
        assertTrue(TestSupport.await(() -> names.getExpandableListAdapter() != null && names.getExpandableListAdapter().getGroupCount() == 2));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());

        View first = names.getExpandableListAdapter().getGroupView(0, false, null, names);
        assertEquals("起名：小画舟", ((TextView) first.findViewById(R.id.num_ask)).getText().toString());
        // Selecting group 0 offers the winner button; the dialog's yes goes to the backend, after
        // which the request shows as stopped and the button is hidden.
        names.performItemClick(first, 0, 0);
        assertEquals("设为中标名称", text(detail, R.id.btn_submit));
        click(detail.findViewById(R.id.btn_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        assertTrue(TestSupport.await(() -> toast("已选定中标名称")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.stop_tv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());

        // another row opened after the choice offers no second winner
        View second = names.getExpandableListAdapter().getGroupView(1, false, null, names);
        // performItemClick takes positions in the flattened list, so group 1 is converted with
        // getFlatListPosition; for group 0 the flat and group positions are both 0.
        names.performItemClick(second, names.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void myRequestsOfferPaymentAndRefund() {
        login();
        MyPutnameActivity my = Robolectric.buildActivity(MyPutnameActivity.class).setup().get();
        // Page 1 is the user's own requests.
        ListView requests = myPage(my, 1);
        int unpaid = row(requests, R.id.name_title, "户外露营装备");
        // An unpaid request shows its pay marker, and tapping it reopens the payment screen with
        // its stored order id rather than the detail.
        assertEquals(View.VISIBLE, requests.getAdapter().getView(unpaid, null, requests).findViewById(R.id.pay_static).getVisibility());
        tap(requests, unpaid);
        Intent order = shadowOf(my).getNextStartedActivity();
        assertEquals(OrderPutnameActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("QM202612044", order.getStringExtra("orderid"));
        assertEquals("2字 英文", order.getStringExtra("ask"));
        // A paid request opens its detail instead, with the request's fields passed as extras.
        tap(requests, row(requests, R.id.name_title, "儿童绘本品牌"));
        Intent open = shadowOf(my).getNextStartedActivity();
        assertEquals(PutnameDetialActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("name_num"));

        // A paid request still open shows no closed label and offers a refund, which first asks
        // for the payout account.
        View paid = requests.getAdapter().getView(row(requests, R.id.name_title, "家居香薰品牌"), null, requests);
        assertEquals(View.GONE, paid.findViewById(R.id.stop_tv).getVisibility());
        TextView refund = paid.findViewById(R.id.refund);
        assertEquals("申请退款", refund.getText().toString());
        click(refund);
        Intent account = shadowOf(my).getNextStartedActivity();
        assertEquals(PutZfbinfoActivity.class.getName(), account.getComponent().getClassName());
        PutZfbinfoActivity zfb = Robolectric.buildActivity(PutZfbinfoActivity.class, account).setup().get();
        assertEquals("退款账号", text(zfb, R.id.title));
        // Submitting with no account only toasts; with one, the refund goes to the backend and the
        // result screen is awaited, showing the account and the refunded amount.
        click(zfb.findViewById(R.id.btn_submit));
        assertTrue(toast("请填写支付宝账号"));
        ((EditText) zfb.findViewById(R.id.zfbinfo)).setText("refund@mail.example");
        click(zfb.findViewById(R.id.btn_submit));
        Intent done = TestSupport.awaitStarted();
        assertEquals(PutnameRefundActivity.class.getName(), done.getComponent().getClassName());
        PutnameRefundActivity refunded = Robolectric.buildActivity(PutnameRefundActivity.class, done).setup().get();
        assertEquals("refund@mail.example", text(refunded, R.id.refund_user));
        assertEquals("¥50", text(refunded, R.id.refund_money));
    }

    @Test
    public void aRequestPastItsDeadlineReadsClosed() {
        login("13900139003");
        // This account owns a request past its deadline, and its row in "my requests" shows the
        // closed label.
        ListView requests = myPage(Robolectric.buildActivity(MyPutnameActivity.class).setup().get(), 1);
        View closed = requests.getAdapter().getView(row(requests, R.id.name_title, "社区咖啡馆名称"), null, requests);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.stop_tv).getVisibility());
    }

    @Test
    public void theWinnerOfANameEntersThePayoutAccount() {
        login();
        MyPutnameActivity my = Robolectric.buildActivity(MyPutnameActivity.class).setup().get();
        // Page 0 lists the names the user sent; a winning one shows its icon_state view.
        ListView names = myPage(my, 0);
        int won = row(names, R.id.name, "慢半拍");
        assertEquals(View.VISIBLE, names.getAdapter().getView(won, null, names).findViewById(R.id.icon_state).getVisibility());
        tap(names, won);
        Intent intent = shadowOf(my).getNextStartedActivity();
        // The tap opens the request the name was sent to, qid 5.
        assertEquals("5", intent.getStringExtra("qid"));

        PutnameDetialActivity detail = Robolectric.buildActivity(PutnameDetialActivity.class, intent).setup().get();
        // For the winner, the detail button changes to the payout prompt once the data loads;
        // tapping it passes the winning name's id as tougaoid.
        assertTrue(TestSupport.await(() -> "填写收款信息".equals(text(detail, R.id.btn_submit))));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.winning_view).getVisibility());
        click(detail.findViewById(R.id.btn_submit));
        Intent account = shadowOf(detail).getNextStartedActivity();
        assertEquals("4", account.getStringExtra("tougaoid"));

        PutZfbinfoActivity zfb = Robolectric.buildActivity(PutZfbinfoActivity.class, account).setup().get();
        // The account screen shows a different title here than in the refund flow, depending on
        // the intent it was started with.
        assertEquals("提现账号", text(zfb, R.id.title));
        ((EditText) zfb.findViewById(R.id.zfbinfo)).setText("winner@mail.example");
        click(zfb.findViewById(R.id.btn_submit));
        // A saved payout account finishes the screen with a confirmation toast.
        assertTrue(TestSupport.await(zfb::isFinishing));
        assertTrue(toast("提交成功，赏金将转入该账号"));
    }
}
