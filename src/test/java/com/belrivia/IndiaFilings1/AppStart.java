package com.belrivia.IndiaFilings1;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): runs it in Robolectric against the stubs/ backend, from the launcher
 * activity, lets the splash forward after its one-second wait, and prints the screen reached with
 * its visible texts. Not part of the test run: mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend (stubs/): " + AppHost.serve());
        Activity splash = AppHost.launch();
        System.out.println("Started " + splash.getClass().getSimpleName() + ": " + AppHost.texts(splash));
        Activity screen = AppHost.next();
        System.out.println("Reached " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
