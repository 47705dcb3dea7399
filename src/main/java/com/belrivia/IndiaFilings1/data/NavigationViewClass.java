/*
 * Gives a drawer's NavigationView its click handling. The handler turns each of three menu ids
 * into an intent for home, sign-up or login, closes the caller's drawer, and starts the screen
 * from the caller's activity.
 */
package com.belrivia.IndiaFilings1.data;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.belrivia.IndiaFilings1.Login;
import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.Sign_Up_Activity;

/**
 * The drawer menu shared by every drawer screen: each item opens its screen and closes the drawer.
 */
public class NavigationViewClass {
    public static void navigationclick(final Activity activity, NavigationView navigationView, final DrawerLayout drawerLayout) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Intent intent;
                if (item.getItemId() == R.id.nav_home) {
                    intent = new Intent(activity, MainActivity.class);
                } else if (item.getItemId() == R.id.nav_signup) {
                    intent = new Intent(activity, Sign_Up_Activity.class);
                    // Sign_Up_Activity reads this extra to know where it was opened from; Welcome
                    // passes "Welcome" instead.
                    intent.putExtra("activity", "Navigation");
                } else if (item.getItemId() == R.id.nav_login) {
                    intent = new Intent(activity, Login.class);
                } else {
                    // Other ids are left unhandled: the drawer stays open and nothing starts.
                    return false;
                }
                // Closing before the start leaves the drawer shut if the user comes back, since
                // the calling activity is not finished and stays on the back stack.
                drawerLayout.closeDrawer(GravityCompat.START);
                activity.startActivity(intent);
                return true;
            }
        });
    }
}
