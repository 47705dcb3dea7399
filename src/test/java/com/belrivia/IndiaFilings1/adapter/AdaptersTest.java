/*
 * Binds the three list adapters into a bare RecyclerView and checks the text each row shows and
 * what each item click listener receives. Icfo_Doc_Adapter rows come from Image_adapter objects
 * that Gson parses from JSON. Icfo_engagement_Adapter rows come from a User.Engage built in code.
 * MainAdapter gets AppDatas.getData, and one holder is bound twice to check that the dot
 * visibility is set anew on each bind.
 */
package com.belrivia.IndiaFilings1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belrivia.IndiaFilings1.AppHost;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.data.AppDatas;
import com.belrivia.IndiaFilings1.data.Image_adapter;
import com.belrivia.IndiaFilings1.data.MainModel;
import com.belrivia.IndiaFilings1.data.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A RecyclerView without a layout manager lays out no children, so each test list gets a
     * LinearLayoutManager.
     */
    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void documentRowsShowNameAndTypeAndHandOnTheTappedDocument() {
        List<Image_adapter> documents = Arrays.asList(new Gson().fromJson(
                "[{\"docu_name\":\"PAN Card\",\"docu_type\":\"Identity\"},{\"docu_name\":\"Rent Deed\",\"docu_type\":\"Address\"}]",
                Image_adapter[].class));
        Icfo_Doc_Adapter adapter = new Icfo_Doc_Adapter(app, documents);
        List<Object> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((view, obj, pos) -> tapped.addAll(Arrays.asList(obj, pos)));
        // Position 1 is the second parsed document, the one whose name and type are checked below.
        View row = AppHost.bind(list(adapter), 1);
        assertEquals("Rent Deed", text(row, R.id.snap_name));
        assertEquals("Address", text(row, R.id.snap_status));
        // Document rows hide snap_time.
        assertEquals(View.GONE, row.findViewById(R.id.snap_time).getVisibility());
        row.findViewById(R.id.lyt_parent).performClick();
        // The listener must hand over the very object from the list, so assertSame is used. The
        // position arrives boxed, so it equals the Integer 1.
        assertSame(documents.get(1), tapped.get(0));
        assertEquals(1, tapped.get(1));
    }

    @Test
    public void engagementRowsShowServiceAndNameAndHandOnTheTappedEngagement() {
        // The row shows only the service and name set afterwards, which is why they go into
        // snap_name and snap_status.
        User.Engage engagement = new User.Engage("asha@example.com", "list");
        engagement.setService("GST Registration");
        engagement.setName("Asha Rao");
        Icfo_engagement_Adapter adapter = new Icfo_engagement_Adapter(app, Arrays.asList(engagement));
        List<Object> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((view, obj, pos) -> tapped.addAll(Arrays.asList(obj, pos)));
        View row = AppHost.bind(list(adapter), 0);
        assertEquals("GST Registration", text(row, R.id.snap_name));
        assertEquals("Asha Rao", text(row, R.id.snap_status));
        row.findViewById(R.id.lyt_parent).performClick();
        assertSame(engagement, tapped.get(0));
        assertEquals(0, tapped.get(1));
    }

    @Test
    public void aHomeRowReboundFromANewCategoryToAnotherHidesTheDot() {
        ArrayList<MainModel> categories = AppDatas.getData();
        // Only the first category gets a dot value before the adapter is built.
        categories.get(0).setDots(1);
        MainAdapter adapter = new MainAdapter(categories, app);
        // Creating one holder and binding it directly to two positions mimics recycling. Unless
        // the adapter sets visibility on both branches, the dot made visible for position 0 would
        // stay visible for position 1.
        MainAdapter.ViewHolder row = adapter.createViewHolder(list(adapter), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.dot.getVisibility());
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.dot.getVisibility());
    }
}
