/*
 * Application class that initializes Firebase when the process starts. It also holds helpers for a
 * notification server and the device. register and unregister send a device registration id as a
 * form POST through post, which throws IOException for any response other than 200. register
 * retries that post with a growing delay. Progress and results are broadcast as messages for
 * receivers to display. Further helpers check connectivity, show an alert dialog, and hold or
 * release a single screen-waking wake lock.
 */
package com.belrivia.IndiaFilings1.data;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.belrivia.IndiaFilings1.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

@SuppressLint("Wakelock")
public class Controller extends MultiDexApplication {
    public static final String YOUR_APP_ID="YOUR_APP_ID";
    public static final String YOUR_API_KEY="YOUR_API_KEY";
    private static final String PROPERTY_ID = "YOUR_PROPERTY_ID";
    /**
     * The one wake lock owned by this object; acquireWakeLock replaces it and releaseWakeLock
     * clears it.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * register makes at most this many attempts, starting from this base delay in milliseconds.
     */
    private final int MAX_ATTEMPTS = 2;
    private final int BACKOFF_MILLI_SECONDS = 2000;
    private final Random random = new Random();
    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized here so it is ready before any activity or service uses it.
        FirebaseApp.initializeApp(this);
    }
    @SuppressLint("StringFormatInvalid")
    void register(final Context context, String regId) {
        String serverUrl = Urlclass.notification;
        Map<String, String> params = new HashMap<String, String>();
        params.put("regId", regId);
        params.put("reg", "");
        params.put("name","");
        params.put("email","");
        // The first delay is 2000 ms plus a random 0–999 ms, for example 2500 ms. With two
        // attempts, at most one sleep happens.
        long backoff = BACKOFF_MILLI_SECONDS + random.nextInt(1000);
        // Register on our server, retrying with a doubling backoff on failure.
        for (int i = 1; i <= MAX_ATTEMPTS; i++) {
            try {
                displayMessageOnScreen(context, context.getString(
                        R.string.server_registering, i, MAX_ATTEMPTS));
                post(serverUrl, params);
                displayMessageOnScreen(context, context.getString(R.string.server_registered));
                return;
            } catch (IOException e) { if (i == MAX_ATTEMPTS) {
                    break;
                }
                try {
                    Thread.sleep(backoff);
                } catch (InterruptedException e1) { Thread.currentThread().interrupt();
                    return;
                }
                // Each retry doubles the wait, for example from 2500 ms to 5000 ms.
                backoff *= 2;
            }
        }

        displayMessageOnScreen(context, context.getString(R.string.server_register_error,
                MAX_ATTEMPTS));
    }
    /**
     * Unregister this account/device pair within the server.
     */
    void unregister(final Context context, final String regId) {

        String serverUrl = Urlclass.notification+"/";
        Map<String, String> params = new HashMap<String, String>();
        params.put("regId", regId);
        params.put("reg", "raja");
        params.put("name","df");
        params.put("email","e");
        try {
            post(serverUrl, params);
            displayMessageOnScreen(context, context.getString(R.string.server_unregistered));
        } catch (IOException e) {
            displayMessageOnScreen(context, context.getString(
                    R.string.server_unregister_error, e.getMessage()));
        }
    }
    /**
     * Builds "key=value" pairs joined by '&' without URL-encoding them. For example, regId=abc and
     * reg="" give "regId=abc&reg=", and pair order follows the HashMap's iteration order. A
     * malformed endpoint raises IllegalArgumentException instead of IOException, so register does
     * not retry it.
     */
    private static void post(String endpoint, Map<String, String> params)
            throws IOException {
        URL url;
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }
        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=')
                    .append(param.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }
        String body = bodyBuilder.toString();
        // The body is encoded with the default charset. The resulting byte length is what is
        // declared for fixed-length streaming below.
        byte[] bytes = body.getBytes();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The declared length must match the bytes actually written, so it is taken from the
            // same array.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // getResponseCode finishes the exchange. Any status other than 200 becomes an
            // IOException, which triggers register's retry path.
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            // The connection is closed in finally, whether the post succeeded, failed, or threw.
            if (conn != null) {
                conn.disconnect();
            }
        }
    } public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE); if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo(); if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Broadcasts the message under the "com.androidexample.gcm.DISPLAY_MESSAGE" action; only
     * receivers registered for that action get the "message" extra.
     */
    void displayMessageOnScreen(Context context, String message) {

        Intent intent = new Intent("com.androidexample.gcm.DISPLAY_MESSAGE");
        intent.putExtra("message", message);
        context.sendBroadcast(intent); }
    /**
     * The OK button is added only when status is non-null, and its handler does nothing beyond the
     * default dismiss. The value of status itself is never read.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        if(status != null)
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                } });
        // Showing Alert Message
        alertDialog.show(); }
    /**
     * Any held lock is released first, so at most one is held. The flags keep the screen fully on,
     * wake it when acquired, and leave it on briefly after release.
     */
    public void acquireWakeLock(Context context) {
        if (wakeLock != null) wakeLock.release();
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        wakeLock =
                pm.newWakeLock(PowerManager.FULL_WAKE_LOCK| PowerManager.ACQUIRE_CAUSES_WAKEUP| PowerManager.ON_AFTER_RELEASE,
                        "WakeLock");
        wakeLock.acquire();
    }
    public void releaseWakeLock() {
        if (wakeLock != null)
            wakeLock.release();
        // Clearing the reference makes a second releaseWakeLock call a no-op.
        wakeLock = null;
    }

    public enum TrackerName { APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,}
}
