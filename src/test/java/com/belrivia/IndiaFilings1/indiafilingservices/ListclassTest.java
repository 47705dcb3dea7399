/*
 * Robolectric tests for the GST service list (Listclass), reached the way a user reaches it: a tap
 * on the home categories, then Gst, then Listclass. gstFromHome drives that path and waits for the
 * loaded list, and each test starts from it. rows turns the list into "name | description"
 * strings, which are compared with the backend's data. The tests then check that a tapped row
 * opens Descriptions with its extras, that back goes home and that the drawer works.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.HomeTest;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListclassTest {

    @Before
    public void serve() throws Exception {
        // Runs before each test, because every test loads the GST list from the server and needs
        // it answering first.
        AppHost.serve();
    }

    /** Home, then GST: the screens it goes through up to the GST list, loaded. */
    private static Activity gstFromHome() throws Exception {
        RecyclerView categories = HomeTest.home().findViewById(R.id.rv1);
        // Child 6 of the home categories is the GST entry, as the Gst class asserted next
        // confirms; getChildAt only sees laid-out rows, so at least seven must be on screen.
        categories.getChildAt(6).performClick();
        Activity gst = AppHost.next();
        assertEquals(Gst.class, gst.getClass());
        // Gst does not stay: it starts Listclass in turn, passing the category as topic2.
        Activity list = AppHost.next();
        assertEquals(Listclass.class, list.getClass());
        assertEquals("GST", list.getIntent().getStringExtra("topic2"));
        RecyclerView rows = list.findViewById(R.id.rv28);
        // The adapter only appears once the server's answer is in, so reading rows before this
        // would hit a null adapter.
        AppHost.await(() -> rows.getAdapter() != null);
        return list;
    }

    private static List<String> rows(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rv28);
        List<String> texts = new ArrayList<>();
        // The count comes from the adapter, and each position is bound on its own, so rows outside
        // the laid-out children are read too.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = AppHost.bind(rows, i);
            texts.add(((TextView) row.findViewById(R.id.names)).getText() + " | " + ((TextView) row.findViewById(R.id.names1)).getText());
        }
        return texts;
    }

    @Test
    public void gstListsTheServersServicesAndOpensThem() throws Exception {
        Activity list = gstFromHome();
        assertEquals(Arrays.asList(
                "GST Registration | Register your business for GST and get a GSTIN.",
                "GST Return Filing | Monthly, quarterly and annual GST returns prepared and filed.",
                "GST LUT Form | Letter of undertaking for exports without paying IGST."), rows(list));

        // Position 1 is the second row, "GST Return Filing", whose name and description must come
        // back as the topic and topic1 extras.
        AppHost.bind(list.findViewById(R.id.rv28), 1).findViewById(R.id.item_click).performClick();
        Intent page = AppHost.started();
        assertEquals(Descriptions.class.getName(), page.getComponent().getClassName());
        assertEquals("GST Return Filing", page.getStringExtra("topic"));
        assertEquals("Monthly, quarterly and annual GST returns prepared and filed.", page.getStringExtra("topic1"));
        assertEquals("GST", page.getStringExtra("topic2"));

        // onKeyDown returns true only if the screen handled the back key itself, and the handling
        // here starts MainActivity.
        assertTrue(list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(MainActivity.class.getName(), AppHost.started().getComponent().getClassName());
    }

    @Test
    public void theListFollowsTheServersData() throws Exception {
        // Copies the data file with one service renamed; the backend reads StubBackend.data on
        // every request, so the next list load shows "GST Annual Return" at position 2 with the
        // old description.
        Path changed = Files.createTempFile("data", ".json");
        Files.writeString(changed, Files.readString(StubBackend.data).replace("GST LUT Form", "GST Annual Return"));
        Path data = StubBackend.data;
        StubBackend.data = changed;
        try {
            assertEquals("GST Annual Return | Letter of undertaking for exports without paying IGST.", rows(gstFromHome()).get(2));
        } finally {
            StubBackend.data = data;
        }
    }

    @Test
    public void theDrawerOpensItsScreens() throws Exception {
        HomeTest.assertDrawerOpensItsScreens(gstFromHome());
    }
}
