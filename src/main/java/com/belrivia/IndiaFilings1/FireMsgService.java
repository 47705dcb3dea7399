/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity. The
 * notification body decides the text: without one, a fixed install message is shown. With one,
 * stored profile values from the "MyInfo1" preferences choose between two variants. When email or
 * name is blank, MainActivity opens with no extras. When both are set, it gets startup extras and
 * an updated PendingIntent. Every branch posts with notification id 0, so each new message
 * replaces the one shown before.
 */
package com.belrivia.IndiaFilings1;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireMsgService extends FirebaseMessagingService {
    String message;
    /**
     * Same preferences file name that FragmentDesigns reads, so both see one stored profile.
     */
    public static final String MyDetails = "MyInfo1";
    SharedPreferences prefs;
    String phone, emaill, name;

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onMessageReceived(RemoteMessage remoteMessage)
    {

        // Builds the text from the notification payload; getNotification() is null for data-only
        // messages.
        super.onMessageReceived(remoteMessage);
        // data-only messages carry no notification payload
        message = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;

        Resources resources = this.getResources();

        // Missing keys default to "", which the branch below treats as an incomplete profile.
        prefs = getSharedPreferences(MyDetails, Context.MODE_PRIVATE);
         phone = prefs.getString("Mobile", "");
         emaill = prefs.getString("Email", "");
         name = prefs.getString("Cname", "");
        // Null body means no notification payload arrived, so fixed text is substituted.
        if (message == null) {
            message = "IndiaFilings_old App Installed. Click here to get started!";
            String title = getString(R.string.app_name);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and delivers
            // the intent to it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With flags 0, an existing matching PendingIntent (request code 0, equal intent
            // ignoring extras) is returned unchanged.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            Notification.Builder notificationBuilder = new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.logo)

                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
                    .setStyle(new Notification.BigTextStyle().bigText(message))
                    .setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();
            // Auto-cancel removes the notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            Uri path = Uri.parse("android.resource://" + getPackageName() + "your_sound_file_name.mp3");
            notification.sound = path;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 0 is shared by all branches, so this replaces any notification this service
            // posted earlier.
            notificationManager.notify(0, notification);
        }
        else {

            // Only email and name decide the variant; either one blank routes here, and neither
            // adds extras.
            if(emaill.equals("") || name.equals("")) {
                String title = getString(R.string.app_name);
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                // setColor is API 21+, which the LOLLIPOP TargetApi on this method acknowledges.
                Notification.Builder notificationBuilder = new Notification.Builder(this)
                        .setColor(getResources().getColor(android.R.color.holo_green_light))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(R.drawable.logo)
                        .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
                        .setStyle(new Notification.BigTextStyle().bigText(message))
                        .setContentIntent(pendingIntent);
                Notification notification = notificationBuilder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.defaults |= Notification.DEFAULT_SOUND;
                Uri path = Uri.parse("android.resource://" + getPackageName() + "your_sound_file_name.mp3");
                notification.sound = path;
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(0, notification);


            }
            else {
                String title = getString(R.string.app_name);
                Intent intent = new Intent(this, MainActivity.class);
                // These extras tell MainActivity it was opened from a notification at startup.
                intent.putExtra("topic","");
                intent.putExtra("activity", "startup");
                intent.putExtra("type", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_UPDATE_CURRENT is needed here. Intent matching ignores extras, so without
                // it an earlier PendingIntent with request code 0 would be reused and keep stale
                // or missing extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                Notification.Builder notificationBuilder = new Notification.Builder(this)
                        .setColor(getResources().getColor(android.R.color.holo_green_light))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(R.drawable.logo)
                        .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
                        .setStyle(new Notification.BigTextStyle().bigText(message))
                        .setContentIntent(pendingIntent);
                Notification notification = notificationBuilder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notification.defaults |= Notification.DEFAULT_SOUND;
                Uri path = Uri.parse("android.resource://" + getPackageName() + "your_sound_file_name.mp3");
                notification.sound = path;
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(0, notification);
            }
        }

    }




}
