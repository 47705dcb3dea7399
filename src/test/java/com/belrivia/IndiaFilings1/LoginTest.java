/*
 * Drives the Login screen through its click handler and checks three outcomes: which activity
 * AppHost reports as started next, which toast or field error appears, and what ends up in the
 * MyInfo1 preferences. Before each test, AppHost.serve runs and a fresh Login activity opens, so
 * errors and field text never carry between tests. The success test first creates the account
 * through the same Retrofit lead call the sign-up screen makes, so the later login by that email
 * finds it. It then relaunches the app to check that the stored values drive start routing.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Recreated by open before every test; all helpers and assertions act on this one instance.
     */
    private Activity login;

    @Before
    public void open() throws Exception {
        AppHost.serve();
        login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), Login.class));
    }

    /**
     * The tests read with "" as the default, so a key Login failed to write shows up as a mismatch
     * rather than a null.
     */
    private static SharedPreferences profile() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyInfo1", Context.MODE_PRIVATE);
    }

    /**
     * The text is set before the click because the click handler validates whatever the field
     * holds at that moment.
     */
    private void logIn(String email) {
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void aSignedUpEmailLogsInAndTheNextStartGoesHome() throws Exception {
        // the lead that Sign_Up_Activity posts
        String gid = apiclient.getRetrofitaddlead().create(APIService.class).lead_inserts("Meena Iyer", "meena@example.com",
                "Iyer Foods", "9123456780", "GST Return FIlings", "87", "Sample Mobile App", "1", "1")
                .execute().body().getEducation().getGid();
        // The gid returned by the lead call is compared below with the gid Login stores, which
        // ties the login to that created account.
        logIn("meena@example.com");
        assertEquals(MainActivity.class, AppHost.next().getClass());
        assertEquals(gid, profile().getString("gid", ""));
        assertEquals("meena@example.com", profile().getString("Email", ""));
        assertEquals("Meena Iyer", profile().getString("Cname", ""));
        assertEquals("9123456780", profile().getString("Mobile", ""));
        // Login finishes itself after routing home, so Back from MainActivity does not return to
        // it.
        assertTrue(login.isFinishing());

        // With a gid stored, a relaunch goes home; adding an access value makes the next launch go
        // to Login instead, the same rule StartTest checks.
        AppHost.launch();
        assertEquals(MainActivity.class, AppHost.next().getClass());
        profile().edit().putString("access", "token").commit();
        AppHost.launch();
        assertEquals(Login.class, AppHost.next().getClass());
    }

    @Test
    public void anUnknownEmailStaysOnLoginAndStoresNothing() throws Exception {
        logIn("nobody@example.com");
        // The lookup answer arrives asynchronously, so the test polls until a toast exists before
        // reading its text.
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account found for this email. Please sign up.", ShadowToast.getTextOfLatestToast());
        // A failed lookup must start no activity and write no preference at all.
        assertNull(AppHost.started());
        assertTrue(profile().getAll().isEmpty());
    }

    @Test
    public void anEmptyOrMalformedEmailIsRefusedOnTheField() throws Exception {
        // Both the empty string and a string with nothing after "@" get the same error text; the
        // loop reuses one activity, so the second click must set the error again.
        for (String email : new String[]{"", "meena@"}) {
            logIn(email);
            assertEquals("Enter Valid Email", ((EditText) login.findViewById(R.id.login_email)).getError().toString());
        }
        // The always-true await comes before the checks that nothing happened, the pattern these
        // tests use wherever they assert an absence.
        AppHost.await(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.started());
    }
}
