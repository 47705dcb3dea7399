/*
 * Checks where the splash screen routes on launch, based on the gid and access values in MyInfo1.
 * Nothing stored goes to Welcome, a gid alone goes to MainActivity, and a gid with an access value
 * goes to Login. routeWith writes both values, launches the splash through AppHost, and returns
 * the class of the next activity. The last test presses Back during the splash, waits for its
 * timer thread, and expects no activity to start.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Passing null to putString removes that key, so routeWith(null, null) leaves both values
     * absent.
     */
    private Class<?> routeWith(String gid, String access) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyInfo1", Context.MODE_PRIVATE).edit()
                .putString("gid", gid).putString("access", access).commit();
        Activity splash = AppHost.launch();
        Class<?> next = AppHost.next().getClass();
        // The splash finishes after routing, so Back from the next screen cannot return to it.
        assertTrue("the splash finishes once it routes", splash.isFinishing());
        return next;
    }

    @Test
    public void aNewUserIsWelcomed() throws Exception {
        assertEquals(Welcome.class, routeWith(null, null));
    }

    @Test
    public void aStoredGidGoesHome() throws Exception {
        assertEquals(MainActivity.class, routeWith("100001", null));
    }

    @Test
    public void aStoredGidWithAnAccessTokenGoesToLogin() throws Exception {
        assertEquals(Login.class, routeWith("100001", "token"));
    }

    @Test
    public void backDuringTheSplashOpensNothing() throws Exception {
        Activity splash = AppHost.launch();
        splash.onBackPressed();
        // The splash's timer thread, once ended, has posted its step to the main thread.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Picks out threads whose class is nested in MyEntryScreen, meaning the splash's timer
            // thread, and joins it so its post to the main thread has happened.
            if (thread.getClass().getEnclosingClass() == MyEntryScreen.class) {
                thread.join();
            }
        }
        // Running the main looper's queued tasks executes that posted step before the check that
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppHost.started());
    }
}
