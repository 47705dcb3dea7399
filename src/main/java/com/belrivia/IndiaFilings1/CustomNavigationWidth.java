/*
 * Sizes a NavigationView held in a DrawerLayout to a screen dimension minus 56dp, capped at 320dp.
 * The constructor records the activity's resources and its orientation once, and setWidth then
 * picks the measured dimension from that stored orientation. In portrait it uses the display
 * width, in landscape the display height. It rewrites the view's existing layout params, so the
 * view must already be a DrawerLayout child.
 */
package com.belrivia.IndiaFilings1;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class CustomNavigationWidth {
    private Activity activity;
    private NavigationView navigationView;
    /**
     * Captured at construction, so setWidth follows the orientation at that moment, not any later
     * rotation.
     */
    private int orientation;
    private Resources resources;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    public CustomNavigationWidth(NavigationView view, Activity act){
        navigationView = view;
        activity = act;
        resources = act.getResources();
        orientation = act.getResources().getConfiguration().orientation;
    }
    public void setWidth(){
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Pixels are converted to dp by dividing by density. For example, 1080px at density
            // 2.625 gives 411.4dp, minus 56 is 355.4dp, and min(355.4, 320) makes 320dp, which
            // applyDimension turns back into 840px.
            float width = displayMetrics.widthPixels / resources.getDisplayMetrics().density - 56; // substract 56 to show the part of main content beyond the navigation drawer

            // The width is capped at 320dp.
            int navigationWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.min(width, 320), resources.getDisplayMetrics());
            // The cast fails unless the view's parent is a DrawerLayout; setLayoutParams is needed
            // so the new width triggers a relayout.
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
            params.width = navigationWidth;
            navigationView.setLayoutParams(params);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Landscape measures heightPixels instead, so the drawer is sized from the vertical
            // extent rather than the wider horizontal one.
            float width = displayMetrics.heightPixels / resources.getDisplayMetrics().density - 56; // substract 56 to show the part of main content beyond the navigation drawer

            int navigationWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  Math.min(width, 320), resources.getDisplayMetrics()); // maximum should be 320
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
            params.width = navigationWidth;
            navigationView.setLayoutParams(params);
        }
    }
}
