/*
 * Robolectric tests for the screens a category row leads to: Descriptions, the service page, with
 * its Know More web page (Knowmore) and its prices (Pricelist), and Docu_Web for the Documents
 * category. Lists are opened directly by intent through ThreeLineListTest's category and row
 * helpers, and tapRow, knowMoreOf and back each act on a screen and return the one it starts.
 * loaded reads the URL a screen's WebView last loaded, through Robolectric's WebView shadow.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.business.Pricelist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePagesTest {

    /** Taps the row of the category's list and opens the screen it starts. */
    private static Activity tapRow(String page, int position) throws Exception {
        // item_click is the tappable part of a bound row; the row view itself is not clicked.
        ThreeLineListTest.row(ThreeLineListTest.category(page), position).findViewById(R.id.item_click).performClick();
        return AppHost.next();
    }

    private static Activity back(Activity screen) throws Exception {
        // True means the screen handled the back key, and the screen it started is returned for
        // further checks.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        return AppHost.next();
    }

    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void aServicePageShowsTheServiceAndOpensKnowMoreAndPrices() throws Exception {
        // Position 1 of Registration is "GST Registration", since position 0 is the "TAX
        // REGISTRATIONS" header.
        Activity page = tapRow("Registration", 1);
        assertEquals("GST Registration", ((TextView) page.findViewById(R.id.desc_name)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.desc_text)).getText().toString().startsWith("GST registration is"));
        page.findViewById(R.id.view_prices).performClick();
        // Prices are started through the application, and the intent carries the price code "79"
        // as topic3 and the category as topic2.
        Intent prices = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Pricelist.class.getName(), prices.getComponent().getClassName());
        assertEquals("79", prices.getStringExtra("topic3"));
        assertEquals("Registration", prices.getStringExtra("topic2"));

        Activity knowMore = knowMoreOf(page);
        assertEquals(Knowmore.class, knowMore.getClass());
        assertEquals("https://www.bizservices.example/gst-registration", loaded(knowMore));

        WebView web = knowMore.findViewById(R.id.webView1);
        // Leaves the service's page first, so the refresh below is seen to go back to the service
        // page rather than reload the current one.
        web.loadUrl("https://www.bizservices.example/elsewhere");
        SwipeRefreshLayout swipe = knowMore.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertEquals("https://www.bizservices.example/gst-registration", loaded(knowMore));

        // Back from Know More rebuilds Descriptions for the same service, while back from
        // Descriptions goes straight home.
        Activity again = back(knowMore);
        assertEquals(Descriptions.class, again.getClass());
        assertEquals("GST Registration", ((TextView) again.findViewById(R.id.desc_name)).getText().toString());
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppHost.started().getComponent().getClassName());
    }

    @Test
    public void everyBuiltInServiceHasItsKnowMorePage() throws Exception {
        // All categories but Documents, whose rows open Docu_Web and not Descriptions.
        String[] pages = {"start a biz", "Registration", "Intellectual Property", "Compliance", "Tax Filing", "Funding"};
        for (String page : pages) {
            Activity list = ThreeLineListTest.category(page);
            for (int i = 0; i < ThreeLineListTest.rows(list).getAdapter().getItemCount(); i++) {
                TextView name = ThreeLineListTest.row(list, i).findViewById(R.id.content_sub);
                // Header rows have no content_sub view, so a null here means a section header,
                // which has no page to check.
                if (name != null) {
                    // Starts Knowmore as Descriptions' button would, with the service name as
                    // topic and the category as topic2, and the service name is the failure
                    // message, so a missing page names its service.
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Knowmore.class)
                            .putExtra("topic", name.getText().toString()).putExtra("topic2", page);
                    assertNotNull(name.getText().toString(), loaded(AppHost.open(intent)));
                }
            }
        }
        // One full tap path is checked as well, for position 4 of Intellectual Property.
        assertEquals("https://www.bizservices.example/trademark-opposition",
                loaded(knowMoreOf(tapRow("Intellectual Property", 4))));
    }

    private static Activity knowMoreOf(Activity page) throws Exception {
        page.findViewById(R.id.know_more).performClick();
        return AppHost.next();
    }

    @Test
    public void aDocumentPageShowsTheDocumentAndGoesBackToItsList() throws Exception {
        // Position 5 of Documents is "Partnership Deed", which loads its own document page.
        Activity document = tapRow("Documents", 5);
        assertEquals(Docu_Web.class, document.getClass());
        assertEquals("https://www.bizservices.example/partnership-deed", loaded(document));
        // Back returns to the same list screen, still holding "Documents" as topic2.
        Activity list = back(document);
        assertEquals(ThreeLineList.class, list.getClass());
        assertEquals("Documents", list.getIntent().getStringExtra("topic2"));
    }
}
