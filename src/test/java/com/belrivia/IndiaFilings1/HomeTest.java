/*
 * Robolectric tests of the home screen: the category list and its icons, the title, search
 * filtering, the screen each category opens, the drawer's width and the drawer's three items.
 * home() opens MainActivity through AppHost. drawerItems and assertDrawerOpensItsScreens are
 * static and public, so tests of other drawer screens can run the same checks on their own drawer.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.indiafilingservices.Gst;
import com.belrivia.IndiaFilings1.indiafilingservices.ThreeLineList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    public static Activity home() throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Reads only the row views currently attached, so it sees what the list shows after filtering,
     * not the adapter's full data.
     */
    private static List<String> categories(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.names)).getText().toString());
        }
        return names;
    }

    /** Lets the drawer slide, as the frames that draw it would. */
    private static void settle(DrawerLayout drawer) {
        // 50 frames of 20 ms advance the clock by one second. Each computeScroll steps the
        // drawer's slide, and without it the drawer stays part-way open.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** Opens the drawer from the toolbar, then taps each item; gives what each tap started. */
    static List<Intent> drawerItems(Activity screen) throws Exception {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        DrawerLayout drawer = screen.findViewById(R.id.drawer_main);
        NavigationView navigation = screen.findViewById(R.id.nav_main);
        List<Intent> opened = new ArrayList<>();
        for (int item : new int[]{R.id.nav_home, R.id.nav_signup, R.id.nav_login}) {
            // The toolbar's ImageButton is the drawer button that the toggle adds; clicking it
            // opens the drawer as a user's tap would.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // Fires the item through the listener that NavigationViewClass installed, as a tap on
            // it would.
            navigation.getMenu().performIdentifierAction(item, 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity consumes the start, so each pass records only its own tap:
            // home, sign-up, then login, in the order asserted below.
            opened.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
        return opened;
    }

    public static void assertDrawerOpensItsScreens(Activity screen) throws Exception {
        List<Intent> opened = drawerItems(screen);
        assertEquals(MainActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(Sign_Up_Activity.class.getName(), opened.get(1).getComponent().getClassName());
        assertEquals(Login.class.getName(), opened.get(2).getComponent().getClassName());
    }

    @Test
    public void homeListsTheCategoriesWithTheirIcons() throws Exception {
        Activity home = home();
        RecyclerView list = home.findViewById(R.id.rv1);
        // The eight categories in their exact display order.
        assertEquals(Arrays.asList("Start a Business", "Registrations", "Branding", "Compliance", "Tax Filing",
                "Funding", "GST", "Documents"), categories(list));
        int[] icons = {R.drawable.startupbuz, R.drawable.registrations, R.drawable.brandingbuz, R.drawable.compliance_icon,
                R.drawable.taxfilingbuz, R.drawable.funding_icon, R.drawable.gstbuz, R.drawable.documents_icon};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.images);
            // getCreatedFromResId gives the drawable resource that the icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Every row's new dot is hidden.
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.new_post).getVisibility());
        }
        assertEquals("BizServices", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void searchFiltersAsYouType() throws Exception {
        Activity home = home();
        RecyclerView list = home.findViewById(R.id.rv1);
        SearchView search = home.findViewById(R.id.search_main);
        // Not submitted: the list filters as the text changes, and it updates later, so the test
        // waits for the result.
        search.setQuery("tax", false);
        AppHost.await(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Tax Filing"), categories(list));
        // a tap goes by the shown name, not by the position in the full list
        list.getChildAt(0).performClick();
        // The filtered row sits at position 0, which is "Start a Business" in the full list; the
        // tap must still send "Tax Filing".
        assertEquals("Tax Filing", AppHost.started().getStringExtra("topic2"));
        search.setQuery("", false);
        // Clearing the query brings back all eight rows.
        AppHost.await(() -> list.getChildCount() == 8);
    }

    @Test
    public void aTapOpensTheCategory() throws Exception {
        // The topic2 expected for each position; it can differ from the shown name, for example
        // Branding sends "Intellectual Property". null marks GST, which opens Gst instead of
        // ThreeLineList.
        String[] pages = {"start a biz", "Registration", "Intellectual Property", "Compliance", "Tax Filing",
                "Funding", null, "Documents"};
        for (int i = 0; i < pages.length; i++) {
            // A new home is opened for each position, because the previous click left a started
            // activity behind.
            RecyclerView list = home().findViewById(R.id.rv1);
            list.getChildAt(i).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (pages[i] == null) {
                assertEquals(Gst.class.getName(), opened.getComponent().getClassName());
            } else {
                assertEquals(ThreeLineList.class.getName(), opened.getComponent().getClassName());
                assertEquals(pages[i], opened.getStringExtra("topic2"));
            }
        }
    }

    @Test
    public void inPortraitTheDrawerTakesTheScreenWidthLess56dpUpTo320dp() throws Exception {
        Activity home = home();
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        // The width rule under test is the portrait one.
        assertTrue(metrics.heightPixels > metrics.widthPixels);
        // For example, a 360 dp screen gives min(304, 320) = 304 dp, or 608 px at density 2, while
        // a 411 dp screen is capped at 320 dp.
        int width = (int) (Math.min(metrics.widthPixels / metrics.density - 56, 320) * metrics.density);
        assertEquals(width, home.findViewById(R.id.nav_main).getLayoutParams().width);
    }

    @Test
    public void theDrawerOpensItsScreens() throws Exception {
        // Runs the shared drawer check from the home screen.
        assertDrawerOpensItsScreens(home());
    }
}
