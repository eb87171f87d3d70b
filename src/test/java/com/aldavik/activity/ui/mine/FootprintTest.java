/*
 * Robolectric test of the footprint and favourite lists reached from the Mine tab. It first views
 * 21 trademarks through their detail screens and collects the fourth. It then checks that the
 * footprint list shows them newest first in pages of 20, that a row opens the detail with its id,
 * and that long-press delete removes a row both now and on reopening. The favourites list must
 * hold only the collected trademark and be empty after deleting it. rows waits for both the data
 * and the refresh layout to settle, advancing time in 100 ms steps.
 */
package com.aldavik.activity.ui.mine;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.activity.bean.TrademarkFootprintInfo;
import com.aldavik.activity.ui.mine.collect.CollectActivity;
import com.aldavik.activity.ui.mine.footprint.FootprintActivity;
import com.aldavik.activity.ui.trademark.detail.TrademarkDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** Footprints and favourites, from the Mine tab: lists from the backend, paging, opening a detail, deleting. */
@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    /** 21 trademarks of the backend's data: one more than a page. */
    private static final List<String> SEEN = List.of("31235377_25", "31252664_25", "31284454_25", "31339532_25",
            "31410552_25", "31498775_25", "31586357_25", "31619904_25", "31622197_25", "31629548_35", "31637280_35",
            "31663599_35", "31700742_35", "31772854_35", "31829381_35", "31861487_35", "31920055_35", "32009870_35",
            "32011793_35", "32030973_35", "32063925_35");

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    /** Opens a trademark's detail screen and waits for it; collects it too if asked. */
    private static void view(String id, boolean collect) {
        // Each visit builds the detail screen and waits for its info before the next one starts,
        // which keeps the visits in SEEN's order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrademarkDetailActivity.class).putExtra("id", id);
        TrademarkDetailActivity detail = Robolectric.buildActivity(TrademarkDetailActivity.class, intent).setup().get();
        assertTrue(TestSupport.await(() -> detail.getMBinding().getInfo() != null));
        if (collect) {
            // The wait ends when the collect button's text reads 已收藏.
            detail.findViewById(R.id.tv_collection).performClick();
            assertTrue(TestSupport.await(() -> "已收藏".contentEquals(((TextView) detail.findViewById(R.id.tv_collection)).getText())));
        }
    }

    /** The keys of the rows shown once the list has settled with this many rows (the pull-down animates, so time runs). */
    private static List<String> rows(RecyclerView list, SmartRefreshLayout refresh, int size) {
        // Each poll advances the main looper by 100 ms so the pull-down animation can end. The
        // poll is done when the row count matches and the layout is back to RefreshState.None.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue("rows: " + adapter.getData().size(), TestSupport.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return adapter.getData().size() == size && refresh.getState() == RefreshState.None;
        }));
        // Each row's key joins its sbID and big class id with an underscore, the same form as the
        // ids in SEEN.
        return adapter.getData().stream().map(row -> (TrademarkFootprintInfo) row)
                .map(row -> row.getSbID() + "_" + row.getSbBigClassID()).collect(Collectors.toList());
    }

    private static void longPressAndConfirm(FragmentActivity page, RecyclerView list, int position) {
        // The long-press opens a confirmation, which MineTab.confirm answers with true.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        MineTab.confirm(page, true);
    }

    @Test
    public void viewedAndCollectedTrademarksAreListedPagedOpenedAndDeleted() {
        TestSupport.login("13700000005");
        for (String id : SEEN) {
            // Only SEEN.get(3) is collected.
            view(id, id.equals(SEEN.get(3)));
        }
        // The lists show the latest visit first, so the expected order is SEEN reversed.
        List<String> newestFirst = new ArrayList<>(SEEN);
        Collections.reverse(newestFirst);
        MineTab mine = MineTab.open();

        FootprintActivity footprints = mine.open("我的足迹", FootprintActivity.class);
        RecyclerView list = footprints.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = footprints.findViewById(R.id.refreshLayout);
        // The first page holds the 20 newest; the oldest, SEEN's first, is left for page two.
        assertEquals(newestFirst.subList(0, 20), rows(list, refresh, 20));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the load-more row asks for the next page
        ShadowLooper.idleMainLooper();
        // After load-more, all 21 rows show in order.
        assertEquals(newestFirst, rows(list, refresh, 21));

        list.scrollToPosition(0);
        // After scrolling back, the first row needs a layout pass before its view holder exists.
        assertTrue(TestSupport.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the row starts the detail with that trademark's id.
        assertEquals(newestFirst.get(0), MineTab.nextStarted().getStringExtra("id"));
        longPressAndConfirm(footprints, list, 0);
        // Deleting the newest row leaves the other 20, indexes 1 to 20 of newestFirst.
        assertEquals(newestFirst.subList(1, 21), rows(list, refresh, 20));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A freshly opened list shows the same 20, so the delete reached the backend and not only
        // the adapter.
        FootprintActivity again = mine.open("我的足迹", FootprintActivity.class);
        assertEquals(newestFirst.subList(1, 21), rows(again.findViewById(R.id.recyclerView), again.findViewById(R.id.refreshLayout), 20));

        CollectActivity favourites = mine.open("我的收藏", CollectActivity.class);
        RecyclerView collected = favourites.findViewById(R.id.recyclerView);
        SmartRefreshLayout collectedRefresh = favourites.findViewById(R.id.refreshLayout);
        // The favourites list holds only the one collected trademark.
        assertEquals(List.of(SEEN.get(3)), rows(collected, collectedRefresh, 1));
        assertTrue(TestSupport.await(() -> collected.findViewHolderForAdapterPosition(0) != null));
        collected.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SEEN.get(3), MineTab.nextStarted().getStringExtra("id"));
        longPressAndConfirm(favourites, collected, 0);
        // After that delete the favourites list settles empty.
        assertEquals(List.of(), rows(collected, collectedRefresh, 0));
    }
}
