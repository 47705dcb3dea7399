/*
 * Tests the sign-up screen as it is reached from Welcome. Before each test, Welcome opens, its
 * sign-up button is tapped, and the activity AppHost reports next becomes the screen under test.
 * The picker helper waits until the screen's MyArrList1 has been filled from the server, then
 * opens the service dialog and reads the names from its ListView. pick taps a row in that same
 * latest dialog. submit fills all four fields, clicks sign-up and returns the latest toast, so a
 * test can compare validation messages directly. The size of StubBackend.leads before and after
 * shows whether a lead was posted.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Taken from AppHost.next in setup, so it is the activity Welcome's button started, with the
     * extras Welcome put on it.
     */
    private Activity signUp;

    @Before
    public void openFromWelcome() throws Exception {
        AppHost.serve();
        Activity welcome = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), Welcome.class));
        welcome.findViewById(R.id.welcome_signup).performClick();
        signUp = AppHost.next();
    }

    /**
     * Searches the view tree depth first and returns the first ListView it meets, or null when
     * there is none. For a view that is not a ViewGroup, the loop condition fails at once, so
     * leaves are never iterated.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the service picker once the server's services are in, and gives the listed names. */
    private List<String> picker() throws Exception {
        // The dialog lists whatever MyArrList1 holds when it is clicked, so opening it before the
        // server's services arrive would show an empty list.
        AppHost.await(() -> !((Sign_Up_Activity) signUp).MyArrList1.isEmpty());
        signUp.findViewById(R.id.servicespi).performClick();
        // The click builds the dialog, so getLatestDialog returns the one just shown.
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The items are expected to be plain strings; the cast fails on any other item type.
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }

    private void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No row view is passed, and the position doubles as the id; the screen's item listener is
        // expected to act on the position alone.
        findList(dialog.getWindow().getDecorView()).performItemClick(null, position, position);
    }

    private String submit(String name, String company, String email, String phone) {
        ((EditText) signUp.findViewById(R.id.nameedit)).setText(name);
        ((EditText) signUp.findViewById(R.id.companyedit)).setText(company);
        ((EditText) signUp.findViewById(R.id.emailedit)).setText(email);
        ((EditText) signUp.findViewById(R.id.phoneedit)).setText(phone);
        signUp.findViewById(R.id.signupbtn).performClick();
        // Returns the most recent toast, so each call yields the message its own click produced
        // last.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aValidSignUpPostsOneLeadAndOpensLogin() throws Exception {
        // The four names come back in server order; pick(2) therefore selects the third, "Private
        // Limited Company", and the button takes it as its label.
        assertEquals(Arrays.asList("GST Return Filing", "GST Registration", "Private Limited Company", "Trademark Registration"), picker());
        pick(2);
        assertEquals("Private Limited Company", ((Button) signUp.findViewById(R.id.servicespi)).getText().toString());
        // Counting first means the new lead sits at index leads; for example, with 3 earlier leads
        // it is posted.get(3).
        int leads = StubBackend.leads().size();
        submit("Ravi Kumar", "Kumar Traders", "ravi@example.com", "9876501234");
        Activity login = AppHost.next();
        assertEquals(Login.class, login.getClass());
        // Login is told it was opened from sign-up through the "activity" extra.
        assertEquals("signup", login.getIntent().getStringExtra("activity"));
        List<Map<String, String>> posted = StubBackend.leads();
        assertEquals(leads + 1, posted.size());
        assertEquals("ravi@example.com", posted.get(leads).get("email"));
        assertEquals("Kumar Traders", posted.get(leads).get("company"));
        assertEquals("Private Limited Company", posted.get(leads).get("entity"));
        assertEquals("1", posted.get(leads).get("entity_id"));
    }

    @Test
    public void eachWrongFieldIsRefusedWithItsMessage() throws Exception {
        int leads = StubBackend.leads().size();
        // Each call changes one field of an otherwise valid set, so the message identifies the
        // check that refused it. Two-letter name and company values are refused, while "Ravi"
        // passes the name check.
        assertEquals("Enter Name", submit("", "Kumar Traders", "ravi@example.com", "9876501234"));
        assertEquals("Invalid Name", submit("Ra", "Kumar Traders", "ravi@example.com", "9876501234"));
        assertEquals("Enter Company Name", submit("Ravi", "", "ravi@example.com", "9876501234"));
        assertEquals("Invalid Company Name", submit("Ravi", "KT", "ravi@example.com", "9876501234"));
        assertEquals("Enter valid Email", submit("Ravi", "Kumar Traders", "ravi@example", "9876501234"));
        // A nine-digit phone shows a toast and also sets the field error checked on the next line.
        assertEquals("Invalid phone number. Please re-enter.", submit("Ravi", "Kumar Traders", "ravi@example.com", "987650123"));
        assertEquals("Invalid Phone Number", ((EditText) signUp.findViewById(R.id.phoneedit)).getError().toString());
        // All four fields are valid here, but no service was picked in this test, so the picker
        // check refuses the form.
        assertEquals("Select any one service", submit("Ravi", "Kumar Traders", "ravi@example.com", "9876501234"));
        AppHost.await(() -> true);
        // None of the refused submits may post a lead or start an activity.
        assertEquals(leads, StubBackend.leads().size());
        assertNull(AppHost.started());
    }
}
