/*
 * Tests CommonClass's static helpers, plus MyItemDecorator's offsets. sendFCM must leave MyFcm
 * holding only the new token and the server holding it by user id; when no server runs, MyFcm
 * stays as it was. initiatePopupWindow1 with a stored profile and the CALL_PHONE permission posts
 * a lead to "/icfo-lead" and then starts a call intent. Without a profile, it shows a toast and
 * posts nothing. The helpers test covers network detection, metr's result per screen density, and
 * the decorator's offsets.
 */
package com.belrivia.IndiaFilings1.data;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.HomeTest;
import com.belrivia.IndiaFilings1.MyItemDecorator;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonClassTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        AppHost.serve();
    }

    /**
     * MyFcm is the preferences file sendFCM writes the token to.
     */
    private SharedPreferences fcm() {
        return app.getSharedPreferences("MyFcm", Context.MODE_PRIVATE);
    }

    @Test
    public void sendFCMKeepsTheTokenOnTheServerAndInMyFcm() throws Exception {
        // An unrelated entry is stored first; the exact-map check below then shows that sendFCM
        // clears MyFcm before writing the token.
        fcm().edit().putString("old", "value").commit();
        CommonClass.sendFCM("user-7", "token-7", app);
        AppHost.await(() -> fcm().contains("fcmToken"));
        assertEquals(Collections.singletonMap("fcmToken", "token-7"), fcm().getAll());
        assertEquals("token-7", StubBackend.tokens().get("user-7"));
    }

    @Test
    public void sendFCMWithNoServerLeavesMyFcmAsItWas() throws Exception {
        fcm().edit().putString("fcmToken", "token-6").commit();
        StubBackend.stop();
        try {
            CommonClass.sendFCM("user-8", "token-8", app);
            // Waits until apiclient's shared OkHttp client has no running calls, so the failed
            // request has finished before the checks.
            AppHost.await(() -> apiclient.okHttpClient.dispatcher().runningCallsCount() == 0);
            AppHost.await(() -> true);
        } finally {
            StubBackend.start();
        }
        // The earlier token survives the failed send, and the server never received the new one.
        assertEquals(Collections.singletonMap("fcmToken", "token-6"), fcm().getAll());
        assertFalse(StubBackend.tokens().containsKey("user-8"));
    }

    @Test
    public void aCallBackRequestPostsALeadThenDials() throws Exception {
        app.getSharedPreferences("MyInfo1", Context.MODE_PRIVATE).edit().putString("Mobile", "9876543210")
                .putString("Email", "asha@example.com").putString("Cname", "Asha Rao").commit();
        // Granted so that the popup's call step can start the ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        int leads = StubBackend.leads().size();
        Activity screen = HomeTest.home();
        CommonClass.initiatePopupWindow1(screen, "GST Registration", "Descriptions", "service", "", "");
        // The lead post is asynchronous and the call intent follows it, so the test polls until a
        // start is recorded.
        AppHost.await(() -> AppHost.started() != null);
        Intent call = AppHost.started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:04400000000", call.getDataString());
        List<Map<String, String>> posted = StubBackend.leads();
        assertEquals(leads + 1, posted.size());
        assertEquals("/icfo-lead", posted.get(leads).get("path"));
        assertEquals("GST Registration", posted.get(leads).get("entity"));
        assertEquals("asha@example.com", posted.get(leads).get("email"));
    }

    @Test
    public void aCallBackRequestWithoutAProfileAsksToLogIn() throws Exception {
        int leads = StubBackend.leads().size();
        CommonClass.initiatePopupWindow1(HomeTest.home(), "GST Registration", "Descriptions", "service", "", "");
        // This message has no final period, unlike the one Pricelist shows, so each test keeps its
        // own text.
        assertEquals("Kindly Login iCFO Platform", ShadowToast.getTextOfLatestToast());
        AppHost.await(() -> true);
        assertNull(AppHost.started());
        assertEquals(leads, StubBackend.leads().size());
    }

    @Test
    public void helpers() throws Exception {
        assertTrue(CommonClass.isNetworkAvailable(app));
        Activity screen = HomeTest.home();
        // The expected result is 2 at the default density, 5 at xxhdpi and 0 at 420dpi. A new home
        // screen is built after each setQualifiers call so the new density applies.
        assertEquals(2, CommonClass.metr(screen.getWindowManager()));
        RuntimeEnvironment.setQualifiers("xxhdpi");
        assertEquals(5, CommonClass.metr(HomeTest.home().getWindowManager()));
        RuntimeEnvironment.setQualifiers("420dpi");
        assertEquals(0, CommonClass.metr(HomeTest.home().getWindowManager()));

        Rect offsets = new Rect();
        new MyItemDecorator(8, 4).getItemOffsets(offsets, new View(app), new RecyclerView(app), new RecyclerView.State());
        // The first constructor argument becomes the top and bottom offsets and the second the
        // left and right, giving Rect(left 4, top 8, right 4, bottom 8).
        assertEquals(new Rect(4, 8, 4, 8), offsets);

        // With no active network info, isNetworkAvailable reports false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CommonClass.isNetworkAvailable(app));
    }
}
