/*
 * Builds the home screen. It opens two preference stores into shared static fields and wires the
 * toolbar to the drawer through a toggle and the drawer menu shared by the drawer screens. It
 * sizes the drawer, and on first creation only it puts FragmentDesigns in the container. The two
 * getters let that fragment reach the app bar and the title view.
 */
package com.belrivia.IndiaFilings1;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.data.NavigationViewClass;

/**
 * Home: the toolbar with its drawer, and FragmentDesigns with the service categories.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared handles on the "MyInfo1" and "commenlist" stores; other screens assign them too.
     */
    public static SharedPreferences prefs, comlistsha;
    private AppBarLayout appBarLayout;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reassigned on every create; "MyInfo1" is the store that Login fills.
        prefs = getSharedPreferences("MyInfo1", MODE_PRIVATE);
        comlistsha = getSharedPreferences("commenlist", MODE_PRIVATE);
        appBarLayout = findViewById(R.id.appbar);
        textView = findViewById(R.id.toolbar_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_main);
        NavigationView navigationView = findViewById(R.id.nav_main);

        // The title is the toolbar's own TextView, which FragmentDesigns fills.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toggle puts the drawer button in the toolbar and opens or closes the drawer when it
        // is tapped.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState runs after the listener is added, so the button icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        NavigationViewClass.navigationclick(this, navigationView, drawerLayout);
        // HomeTest checks the resulting width in portrait: the screen width less 56 dp, capped at
        // 320 dp.
        new CustomNavigationWidth(navigationView, this).setWidth();

        // After recreation, for example rotation, the fragment manager restores the existing
        // fragment; replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FragmentDesigns())
                    .commit();
        }
    }

    public AppBarLayout getElevations() {
        return appBarLayout;
    }

    public TextView getTextView() {
        return textView;
    }
}
