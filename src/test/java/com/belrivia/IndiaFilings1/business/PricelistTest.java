/*
 * Tests the Pricelist screen, which shows up to three priced tiers for a service or else a contact
 * card. prices opens it with the topic extras, then waits until the first price has text or the
 * first button reads "Contact", the two end states of loading. The contact card is expected for
 * two services by their server data and for any service when StubBackend is stopped. Tapping a
 * tier when signed out shows a toast and posts nothing. When signed in, the tap posts a lead
 * carrying the service and topic3, opens Payment with the profile values and the tier's price, and
 * Back then opens Descriptions with the same extras.
 */
package com.belrivia.IndiaFilings1.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.icfo.Payment;
import com.belrivia.IndiaFilings1.indiafilingservices.Descriptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PricelistTest {
    /**
     * In the contact card, this text fills the first tier's description slot.
     */
    private static final String ADVISOR = "Talk to our Business Advisors to obtain a quote and get started.";

    @Before
    public void serve() throws Exception {
        AppHost.serve();
    }

    /**
     * topic3 is carried through: it becomes the posted lead's entity_id and is handed back to
     * Descriptions on Back.
     */
    private static Activity prices(String service) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pricelist.class)
                .putExtra("topic", service).putExtra("topic1", "About " + service)
                .putExtra("topic2", "Registration").putExtra("topic3", "79");
        Activity prices = AppHost.open(intent);
        // Waiting for either end state lets one helper serve both the priced tests and the
        // contact-card tests.
        AppHost.await(() -> text(prices, R.id.rs1).length() > 0 || text(prices, R.id.price_but11).equals("Contact"));
        return prices;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The card keeps only the first tier, with the advisor text and a Contact button, hides tiers
     * two and three and the first price, and shows the chat icon from its drawable resource.
     */
    private static void assertContactCard(Activity prices) {
        assertEquals(ADVISOR, text(prices, R.id.biz_list_text1));
        assertEquals("Contact", text(prices, R.id.price_but11));
        assertEquals(View.GONE, prices.findViewById(R.id.price2_lay2).getVisibility());
        assertEquals(View.GONE, prices.findViewById(R.id.price2_lay3).getVisibility());
        assertEquals(View.GONE, prices.findViewById(R.id.rs1).getVisibility());
        ImageView chat = prices.findViewById(R.id.biz_list_image1);
        assertEquals(R.drawable.ic_chat_black_24dp, shadowOf(chat.getDrawable()).getCreatedFromResId());
    }

    /**
     * Writes the four profile values a tier tap needs; tests that need them call this before
     * opening the screen.
     */
    private static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyInfo1", Context.MODE_PRIVATE).edit()
                .putString("gid", "100001").putString("Email", "asha@example.com")
                .putString("Cname", "Asha Rao").putString("Mobile", "9876543210").commit();
    }

    @Test
    public void theThreeTiersComeFromTheServer() throws Exception {
        Activity prices = prices("GST Registration");
        assertEquals(Arrays.asList("GST registration for one state.", "GST registration with three months of returns.",
                        "GST registration with a year of returns."),
                Arrays.asList(text(prices, R.id.biz_list_text1), text(prices, R.id.biz_list_text2), text(prices, R.id.biz_list_text3)));
        assertEquals(Arrays.asList("Rs.1499", "Rs.2499", "Rs.4999"),
                Arrays.asList(text(prices, R.id.rs1), text(prices, R.id.rs2), text(prices, R.id.rs3)));
    }

    @Test
    public void anAdvisorQuoteAnEmptyTierOrNoServerShowTheContactCard() throws Exception {
        // These two services reach the card through what the server returns for them; the third
        // case reaches it because no server is running.
        assertContactCard(prices("Trademark Opposition"));
        assertContactCard(prices("Nidhi Company"));
        StubBackend.stop();
        try {
            assertContactCard(prices("GST Registration"));
        } finally {
            // Restarting in finally keeps a server up for later tests even when an assertion above
            // fails.
            StubBackend.start();
        }
    }

    @Test
    public void signedOutATierAsksToLogInAndPostsNothing() throws Exception {
        int leads = StubBackend.leads().size();
        Activity prices = prices("GST Registration");
        prices.findViewById(R.id.price2_lay2).performClick();
        assertEquals("Kindly Login iCFO Platform.", ShadowToast.getTextOfLatestToast());
        // After the refusal, the progress indicator must be hidden again.
        assertEquals(View.GONE, prices.findViewById(R.id.progress).getVisibility());
        assertEquals(leads, StubBackend.leads().size());
        assertNull(AppHost.started());
    }

    @Test
    public void signedInATierPostsALeadAndOpensTheOrderAtItsPrice() throws Exception {
        signIn();
        int leads = StubBackend.leads().size();
        Activity prices = prices("GST Registration");
        prices.findViewById(R.id.price2_lay1).performClick();
        Activity order = AppHost.next();
        assertEquals(Payment.class, order.getClass());
        List<Map<String, String>> posted = StubBackend.leads();
        assertEquals(leads + 1, posted.size());
        Map<String, String> lead = posted.get(leads);
        assertEquals("GST Registration", lead.get("entity"));
        assertEquals("79", lead.get("entity_id"));
        assertEquals("asha@example.com", lead.get("email"));
        List<String> shown = AppHost.texts(order);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("GST Registration", "Asha Rao", "asha@example.com", "9876543210")));
        // The amount is the first tier's price without its prefix: "Rs.1499" is shown as 1499.
        assertEquals("1499", text(order, R.id.pay_amount));

        // onKeyDown returns true because the screen handles Back itself and starts Descriptions
        // with the topic extras.
        assertTrue(prices.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent page = AppHost.started();
        assertEquals(Descriptions.class.getName(), page.getComponent().getClassName());
        assertEquals("GST Registration", page.getStringExtra("topic"));
        assertEquals("79", page.getStringExtra("topic3"));
    }

    @Test
    public void signedInWithoutAPhoneTheRefusedLeadOpensNothing() throws Exception {
        signIn();
        // Only Mobile is blanked, so the lead differs from the signed-in case by the phone alone.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyInfo1", Context.MODE_PRIVATE).edit()
                .putString("Mobile", "").commit();
        Activity prices = prices("GST Registration");
        prices.findViewById(R.id.price2_lay1).performClick();
        // A hidden progress indicator marks the request as finished, after which no Payment may
        // have started.
        AppHost.await(() -> prices.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(AppHost.started());
    }
}
