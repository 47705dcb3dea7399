/*
 * Splash screen that decides where the user goes next, based on the "gid" and "access" strings
 * kept in the "MyInfo1" preferences. A background thread sleeps for about one second, then posts
 * back to the main thread to call doInitialSetup. That method opens Login, MainActivity or Welcome
 * and finishes the splash. The back button ends the activity first, and the posted runnable checks
 * isFinishing, so no next screen opens after back.
 */
package com.belrivia.IndiaFilings1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MyEntryScreen extends AppCompatActivity {

    private TextView textView;
    private FrameLayout frameLayout;
    private Handler mHandler = new Handler();
    private Animation animation;

    public static final String MyDetails = "MyInfo1" ;
    public static final String Commen = "commenlist" ;
    public static final String MyDetailsFCM = "MyFcm" ;
    static SharedPreferences prefs,fcmtokenpref,comlistsha;
    String gid,accesstoken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        prefs = getSharedPreferences(MyDetails, Context.MODE_PRIVATE);
        // A missing key reads as the empty default, so a first run with nothing stored ends in the
        // Welcome branch.
        gid = prefs.getString("gid", "");
        accesstoken = prefs.getString("access", "");
        textView = findViewById(R.id.appname);
        frameLayout = findViewById(R.id.frame_layout);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.item_animation_go_up);
        // These timings only take effect if the animation is started on a view, and onBackPressed
        // cancels it.
        animation.setStartTime(3000);
        animation.setDuration(3500);

        if (animation.hasEnded()) {
            Log.d("TestTag","the end");
        }

        //To get things done in background.
        Thread background = new Thread() {
            public void run() {
                try {
                    // Set delay to 1 seconds
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //Using handler to post a code on dispatcher thread
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //Now do the main work here, unless back has already left the splash.
                        if (!isFinishing()) {
                            // This runs on the main thread because of mHandler.post, which is the
                            // thread startActivity and finish are called from.
                            doInitialSetup();
                        }
                    }
                });
            }
        };

        // start thread
        background.start();

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Only VIEW intents that carry a Uri are read, and the Uri's last path segment is appended
        // to a fixed content Uri.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String linkId = data.getLastPathSegment();
            Uri appData = Uri.parse("content://com.belrivia.IndiaFilings1/well").buildUpon().appendPath(linkId).build();
        }
    }

    /**
     * The branches are tried in order, and each one finishes the splash. For example, gid "abc"
     * with access "" skips the first test, matches the second and opens MainActivity.
     */
    private void doInitialSetup(){

        // Both gid checks test for non-empty. Login is chosen only when gid and the access token
        // are both present.
        if(gid.length() != 0 && !gid.equals("") && accesstoken.length() != 0) {
            Intent intent = new Intent(MyEntryScreen.this, Login.class);
            startActivity(intent);
            finish();
        }else if(gid.length() != 0 && !gid.equals("") && accesstoken.length() == 0) {
            Intent intent = new Intent(MyEntryScreen.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(MyEntryScreen.this, Welcome.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, so the delayed runnable then sees isFinishing
        // and skips navigation.
        super.onBackPressed();
        animation.cancel();
    }

}
