/*
 * Robolectric tests for ThreeLineList, the sectioned list of one category chosen by the topic2
 * extra. category opens it straight by intent, rows and row find and bind its RecyclerView, and
 * entries renders each position as "# header" or "name | description". The helpers are
 * package-visible, because ServicePagesTest reuses them. The tests check each category's section
 * and row counts, the extras a tapped row passes, back going home and the drawer.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.HomeTest;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ThreeLineListTest {

    static Activity category(String page) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeLineList.class);
        // Bypasses the home screen; topic2 alone decides which category's sections are shown.
        return AppHost.open(intent.putExtra("topic2", page));
    }

    /** Each entry of the list, bound as the list binds it: "# header" or "name | description". */
    static List<String> entries(Activity screen) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < rows(screen).getAdapter().getItemCount(); i++) {
            View view = row(screen, i);
            // Only header rows have content_head, so its presence decides which form the entry
            // takes.
            TextView head = view.findViewById(R.id.content_head);
            entries.add(head != null ? "# " + head.getText()
                    : ((TextView) view.findViewById(R.id.content_sub)).getText() + " | "
                    + ((TextView) view.findViewById(R.id.content_desc)).getText());
        }
        return entries;
    }

    static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.rv29);
    }

    static View row(Activity screen, int position) {
        return AppHost.bind(rows(screen), position);
    }

    @Test
    public void registrationsListsItsSectionsAndRows() throws Exception {
        List<String> entries = entries(category("Registration"));
        // Two headers, at 0 and 7, each with six rows under it: 1 to 6, then 8 to 13.
        assertEquals(14, entries.size());
        assertEquals("# TAX REGISTRATIONS", entries.get(0));
        assertEquals("GST Registration | GST registration is mandatory for all entities involved in the buying or "
                + "selling or providing of services in India", entries.get(1));
        assertEquals("PF Registration | PF registration is applicable for all establishment which employs 20 or "
                + "more persons.", entries.get(6));
        assertEquals("# OTHER REGISTRATION", entries.get(7));
        assertTrue(entries.get(13).startsWith("Trade License | "));
    }

    @Test
    public void everyBuiltInCategoryHasItsSectionsEachWithRows() throws Exception {
        String[] pages = {"start a biz", "Registration", "Intellectual Property", "Compliance", "Tax Filing", "Funding", "Documents"};
        // Parallel to pages by index: "start a biz" has 3 headers among 13 entries, so 10 service
        // rows.
        int[] sections = {3, 2, 2, 2, 2, 2, 4};
        int[] sizes = {13, 14, 12, 17, 14, 10, 16};
        for (int i = 0; i < pages.length; i++) {
            List<String> entries = entries(category(pages[i]));
            assertEquals(pages[i], sizes[i], entries.size());
            assertEquals(pages[i], sections[i], entries.stream().filter(e -> e.startsWith("# ")).count());
            // Each header that has an entry after it must be followed by a row, not by another
            // header.
            for (int e = 1; e < entries.size(); e++) {
                assertTrue(pages[i], !entries.get(e).startsWith("# ") || !entries.get(e - 1).startsWith("# "));
            }
        }
    }

    @Test
    public void aRowOpensItsServicePage() throws Exception {
        // Position 3 of Registration is "Temporary GST Registration", whose description begins
        // like GST Registration's and which has the same price code "79".
        row(category("Registration"), 3).findViewById(R.id.item_click).performClick();
        Intent page = AppHost.started();
        assertEquals(Descriptions.class.getName(), page.getComponent().getClassName());
        assertEquals("Temporary GST Registration", page.getStringExtra("topic"));
        assertTrue(page.getStringExtra("topic1").startsWith("GST registration is mandatory"));
        assertEquals("Registration", page.getStringExtra("topic2"));
        assertEquals("79", page.getStringExtra("topic3"));
    }

    @Test
    public void aDocumentsRowOpensTheDocumentPage() throws Exception {
        // A Documents row passes its category as topic1, whereas a service row passes it as
        // topic2.
        row(category("Documents"), 5).findViewById(R.id.item_click).performClick();
        Intent page = AppHost.started();
        assertEquals(Docu_Web.class.getName(), page.getComponent().getClassName());
        assertEquals("Partnership Deed", page.getStringExtra("topic"));
        assertEquals("Documents", page.getStringExtra("topic1"));
    }

    @Test
    public void backReturnsHome() throws Exception {
        Activity list = category("Funding");
        // Back does more than finish: it also starts MainActivity, and both are checked.
        list.onBackPressed();
        assertEquals(MainActivity.class.getName(), AppHost.started().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void theDrawerOpensItsScreens() throws Exception {
        // Any category list carries the drawer; Compliance is the one used here.
        HomeTest.assertDrawerOpensItsScreens(category("Compliance"));
    }
}
