/*
 * Checks that each of the Welcome screen's three buttons starts the intended activity. tap clicks
 * a button on one shared Welcome instance and returns the Intent of the activity AppHost reports
 * next.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private Intent tap(Activity welcome, int button) throws Exception {
        welcome.findViewById(button).performClick();
        return AppHost.next().getIntent();
    }

    @Test
    public void welcomeOpensHomeSignUpAndLogin() throws Exception {
        Activity welcome = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), Welcome.class));
        assertEquals(MainActivity.class.getName(), tap(welcome, R.id.get_started).getComponent().getClassName());
        Intent signUp = tap(welcome, R.id.welcome_signup);
        assertEquals(Sign_Up_Activity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up intent carries "Welcome" under the "activity" key, the same key on which
        // SignUpTest sees Login receive "signup".
        assertEquals("Welcome", signUp.getStringExtra("activity"));
        assertEquals(Login.class.getName(), tap(welcome, R.id.welcome_login).getComponent().getClassName());
    }
}
