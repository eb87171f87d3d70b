/*
 * Robolectric starts `WXEntryActivity` with WeChat SDK requests written into the intent extras by
 * `toBundle`, the same way the SDK delivers them. A `GetMessageFromWX` request must start
 * `SplashActivity` and finish the entry screen. A `ShowMessageFromWX` request carrying an
 * app-extend object must toast its ext info and start nothing.
 */
package com.aldavik.activity.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.aldavik.activity.TestSupport;
import com.aldavik.activity.ui.main.SplashActivity;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat starts the handler screen with its request in the intent, as it does on a device. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    @Before
    public void freshProcess() {
        TestSupport.freshProcess();
    }

    private static Intent fromWeChat(Bundle request) {
        // The request's bundle keys become top-level extras, which is where the entry screen reads
        // the request.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(request);
    }

    @Test
    public void getMessageOpensTheAppAndShowMessageShowsItsExtInfo() {
        Bundle get = new Bundle();
        new GetMessageFromWX.Req().toBundle(get);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(get)).setup().get();
        Intent started = shadowOf(entry).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        // The file path argument is null; only the ext info is checked.
        show.message = new WXMediaMessage(new WXAppExtendObject("商标详情：青禾", (String) null));
        Bundle shown = new Bundle();
        show.toBundle(shown);
        entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(shown)).setup().get();
        assertEquals("商标详情：青禾", ShadowToast.getTextOfLatestToast());
        // Null means the show request started no activity.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
