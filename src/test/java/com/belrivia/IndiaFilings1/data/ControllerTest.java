/*
 * Tests the Controller application class. It checks that register and unregister reach
 * StubBackend, and it gathers the status messages Controller broadcasts under the DISPLAY_MESSAGE
 * action. With the server stopped, registration must try twice and then report failure, and
 * unregistration must report its own error. The last test covers the connectivity check, the alert
 * dialog and the wake lock helpers.
 */
package com.belrivia.IndiaFilings1.data;

import android.content.Intent;
import android.os.PowerManager;

import com.belrivia.IndiaFilings1.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
    /**
     * The application Robolectric creates is expected to be a Controller, so the cast holds; it
     * serves both as the object under test and as the Context it is given.
     */
    private final Controller controller = (Controller) RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        AppHost.serve();
    }

    /**
     * Collects, in broadcast order, the "message" extra of every recorded broadcast with the
     * display action, ignoring other broadcasts.
     */
    private List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (intent.getAction().equals("com.androidexample.gcm.DISPLAY_MESSAGE")) {
                messages.add(intent.getStringExtra("message"));
            }
        }
        return messages;
    }

    @Test
    public void registerAndUnregisterReachTheServer() {
        controller.register(controller, "device-1");
        assertTrue(StubBackend.registrations().containsKey("device-1"));
        controller.unregister(controller, "device-1");
        assertFalse(StubBackend.registrations().containsKey("device-1"));
        // Registration succeeding on the first try gives exactly these three messages.
        assertEquals(Arrays.asList("Trying (attempt 1/2) to register this device on the server.",
                "This device is registered on the server.", "This device is unregistered from the server."), messages());
    }

    @Test
    public void withNoServerRegisterTriesTwiceThenReportsTheError() throws Exception {
        StubBackend.stop();
        try {
            // No await follows these calls, so register and unregister must finish their server
            // work before returning.
            controller.register(controller, "device-2");
            controller.unregister(controller, "device-2");
        } finally {
            StubBackend.start();
        }
        List<String> messages = messages();
        assertEquals(Arrays.asList("Trying (attempt 1/2) to register this device on the server.",
                "Trying (attempt 2/2) to register this device on the server.",
                "Could not register this device on the server after 2 attempts."), messages.subList(0, 3));
        // The fourth message is the unregister failure; its text in parentheses varies, so only
        // the prefix is checked.
        assertTrue(messages.get(3), messages.get(3).startsWith("Could not unregister this device from the server ("));
        assertFalse(StubBackend.registrations().containsKey("device-2"));
    }

    @Test
    public void connectivityAlertAndWakeLock() {
        assertTrue(controller.isConnectingToInternet());
        controller.showAlertDialog(controller, "Internet", "No connection", false);
        assertEquals("No connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        controller.acquireWakeLock(controller);
        // This is the lock acquireWakeLock just created.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        controller.releaseWakeLock();
        assertFalse(lock.isHeld());
        // Releasing an already released lock must not throw.
        controller.releaseWakeLock();
    }
}
