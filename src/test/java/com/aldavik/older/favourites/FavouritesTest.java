/*
 * Exercises the older favourites and footprint-edit screens under Robolectric against the stub
 * backend, which each test resets before logging in one fixed phone number. Footprints are made by
 * fetching trademark detail URLs with the stored token and are read back through the history POST
 * helper. Favourites are added through the Retrofit service before the collection activity is
 * built. Screens are then driven by taps and polled with TestSupport.await until adapters, toasts,
 * activity results and the backend's own lists show the expected state.
 */
package com.aldavik.older.favourites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavik.activity.FootprintEditActiviry;
import com.aldavik.activity.MyCollectionActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.TestSupport;
import com.aldavik.adapter.CollectionAdapter;
import com.aldavik.entity.CollectListResponse;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.stubs.backend.BackendServer;
import com.aldavik.util.UtilString;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The older favourites and browsing-history screens. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The one account used by every test here; the history request, the favourites calls and the
     * final server check all send it as the username.
     */
    private static final String PHONE = "13512345678";

    /**
     * Each test starts from a reset process and backend, so footprints and favourites from one
     * test never reach another; the login comes only after both resets.
     */
    @Before
    public void loggedIn() {
        TestSupport.freshProcess();
        BackendServer.reset();
        TestSupport.olderLogin(PHONE);
    }

    /**
     * Reads a value the app keeps in its shared preferences, such as the token the login left,
     * through the same utility the app uses.
     */
    private static String stored(String key) {
        return UtilString.getSharedPreferences(RuntimeEnvironment.getApplication(), key);
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void click(View view) {
        view.performClick();
        // The condition is already true, so this call only gives the main looper its turn before
        // the next tap.
        TestSupport.await(() -> true);
    }

    /** The browsing history as the older history screen gets it (product/userbrowsing). */
    private static JsonArray history() throws Exception {
        // Sends the same form POST the history screen sends, asking for page 1 only; with the two
        // footprints made here that page is the whole history.
        Request list = new Request.Builder().url(UtilString.newUrl + "product/userbrowsing")
                .post(new FormBody.Builder().add("username", PHONE).add("access_token", stored("token")).add("page", "1").build()).build();
        // Walks result.info in the JSON reply; a reply without that path fails here with an
        // exception rather than yielding an empty array.
        return JsonParser.parseString(new OkHttpClient().newCall(list).execute().body().string())
                .getAsJsonObject().getAsJsonObject("result").getAsJsonArray("info");
    }

    @Test
    public void footprintEditDeletesTheTickedEntries() throws Exception {
        // two trademarks seen by this user leave two footprints
        for (String id : new String[]{"31235377_25", "31252664_25"}) {
            // Only the side effect of the fetch matters, so the response is closed unread.
            new OkHttpClient().newCall(new Request.Builder().url(UtilString.BASE_NEW_URL + "product/showmember?id=" + id)
                    .header("Authorization", stored("token")).build()).execute().close();
        }
        JsonArray seen = history();
        // Two fetches give two entries, confirming that each fetch left exactly one footprint
        // before the edit screen sees them.
        assertEquals(2, seen.size());
        // The edit screen gets the history as the JSON text of the array just read, under the
        // footprint extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootprintEditActiviry.class)
                .putExtra("footprint", seen.toString());
        FootprintEditActiviry edit = Robolectric.buildActivity(FootprintEditActiviry.class, intent).setup().get();
        edit.findViewById(R.id.delete).performClick();
        // A delete with no row ticked is expected to produce only this warning toast.
        assertEquals("请选择要删除的选项!", ShadowToast.getTextOfLatestToast());

        // Row 0 is the first of the two footprints, so ticking only it should leave seen[1]
        // behind.
        ListView rows = edit.findViewById(R.id.listview);
        ((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBox_item)).setChecked(true);
        edit.findViewById(R.id.delete).performClick();
        // The delete goes through the backend, so the finish is awaited rather than checked at
        // once.
        assertTrue(TestSupport.await(edit::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result extra carries the remaining entries in the same JSON form the screen was
        // given; matching ids show that row 0 went and row 1 stayed.
        JsonArray left = JsonParser.parseString(shadowOf(edit).getResultIntent().getStringExtra("footprint")).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals(seen.get(1).getAsJsonObject().get("id"), left.get(0).getAsJsonObject().get("id"));
        // The server's history also drops to one, so the delete reached the backend and did not
        // only shorten the returned list.
        assertEquals(1, history().size());
    }

    @Test
    public void favouritesAreListedAndDeletedOneOrAll() {
        // One service instance is shared by the helper and the final server check, so both talk to
        // the same backend.
        ItalWebApi2Service service = ItalWebApi2Service.Factory.createService();
        MyCollectionActivity favourites = threeFavourites(service);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        CollectionAdapter rows = (CollectionAdapter) list.getAdapter();
        // Favourites were added as 1, 2, 3, yet the top row is pid 3, so the list shows the most
        // recently added first.
        assertEquals(3, rows.getData().get(0).getPid());

        // Edit mode shows the per-row check icons; the click helper lets the looper run so the
        // next tap is accepted.
        click(favourites.findViewById(R.id.tv_collection_edit));
        // Ticks row 0, which holds pid 3.
        TestSupport.row(list, 0).itemView.findViewById(R.id.iv_collection_check).performClick();
        click(favourites.findViewById(R.id.tv_collection_delete));
        // After pid 3 is deleted the list shrinks to two, and pid 2 moves to the top in the same
        // newest-first order.
        assertTrue(TestSupport.await(() -> rows.getData().size() == 2 && rows.getData().get(0).getPid() == 2));

        click(favourites.findViewById(R.id.tv_collection_edit));
        // Select-all followed by delete should empty the list, which the screen then shows through
        // its empty view.
        click(favourites.findViewById(R.id.iv_collection_select_all));
        click(favourites.findViewById(R.id.tv_collection_delete));
        assertTrue(TestSupport.await(() -> favourites.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        // Reads the server's list directly; the count comes back as the string "0", confirming
        // that every favourite was deleted on the backend.
        CollectListResponse.Result left = service.getCollectList(PHONE, stored("token"), "1").blockingFirst().getResult();
        assertEquals("0", left.getCount());
    }

    @Test
    public void aRowUntickedAfterSelectAllIsKept() {
        MyCollectionActivity favourites = threeFavourites(ItalWebApi2Service.Factory.createService());
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        CollectionAdapter rows = (CollectionAdapter) list.getAdapter();

        // row 0 ticked, then all, then row 0 unticked: only the other two go
        click(favourites.findViewById(R.id.tv_collection_edit));
        // Ticks row 0 (pid 3) before select-all, so the later tap on the same row turns its tick
        // off again.
        TestSupport.row(list, 0).itemView.findViewById(R.id.iv_collection_check).performClick();
        click(favourites.findViewById(R.id.iv_collection_select_all));
        TestSupport.row(list, 0).itemView.findViewById(R.id.iv_collection_check).performClick();
        click(favourites.findViewById(R.id.tv_collection_delete));
        // Exactly one row survives, and it is pid 3, the row unticked after select-all.
        assertTrue(TestSupport.await(() -> rows.getData().size() == 1 && rows.getData().get(0).getPid() == 3));
    }

    /** Favourites trademarks 1, 2 and 3 and opens the favourites screen once it lists them. */
    private static MyCollectionActivity threeFavourites(ItalWebApi2Service service) {
        // blockingFirst makes each favourite reach the backend before the next, in the order 1, 2,
        // 3; that order is what puts pid 3 in the top row.
        for (String pid : new String[]{"1", "2", "3"}) {
            service.addCollection(PHONE, stored("token"), pid, "android").blockingFirst();
        }
        // setup() takes the activity through create, start and resume; the rows are filled later,
        // hence the await for three of them.
        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        CollectionAdapter rows = (CollectionAdapter) ((RecyclerView) favourites.findViewById(R.id.recyclerView)).getAdapter();
        assertTrue(TestSupport.await(() -> rows.getData().size() == 3));
        return favourites;
    }
}
