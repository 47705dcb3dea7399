/*
 * Runs the push service's message handling in Robolectric and checks the single notification it
 * posts, its title and text, and the screen that tapping it opens. receive builds the message as a
 * bundle, with a body or as data only, and hands it straight to the service. tap fires the
 * notification's intent and peeks at the activity start that Robolectric records.
 */
package com.belrivia.IndiaFilings1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {

    /** Delivers a message (with that body, or data only) and gives the one notification it posts. */
    private static Notification receive(String body) {
        Bundle message = new Bundle();
        if (body != null) {
            // These keys make the bundle a notification message with that body; without them the
            // message is data only.
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.body", body);
        }
        // The service is created through onCreate and given the message directly, with no
        // messaging backend involved.
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(message));
        Context app = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Each test runs in a fresh application, so notifications from earlier tests do not add to
        // this count.
        assertEquals(1, posted.size());
        assertEquals("BizServices", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        return posted.get(0);
    }

    private static Intent tap(Notification notification) throws Exception {
        // Sending the PendingIntent only records the activity start; started() peeks at it without
        // consuming it.
        notification.contentIntent.send();
        Intent opened = AppHost.started();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void aMessageWithoutAProfileOpensHome() throws Exception {
        Notification notification = receive("Your GST return is due on the 20th.");
        assertEquals("Your GST return is due on the 20th.", notification.extras.getString(Notification.EXTRA_TEXT));
        // With no profile stored, home is opened with no "activity" extra.
        assertNull(tap(notification).getStringExtra("activity"));
    }

    @Test
    public void aMessageWithAProfileOpensHomeWithItsExtras() throws Exception {
        // Stored before the message arrives, because the service reads the profile while it builds
        // the notification.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyInfo1", Context.MODE_PRIVATE).edit()
                .putString("Email", "asha@example.com").putString("Cname", "Asha Rao").commit();
        Notification notification = receive("Your trademark is registered.");
        assertEquals("Your trademark is registered.", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = tap(notification);
        // A stored profile changes the tap's intent: it gains "activity" = "startup" and an empty
        // "topic".
        assertEquals("startup", opened.getStringExtra("activity"));
        assertEquals("", opened.getStringExtra("topic"));
    }

    @Test
    public void aDataOnlyMessageShowsTheWelcomeText() throws Exception {
        Notification notification = receive(null);
        // A message with no body gets a fixed welcome text instead.
        assertEquals("IndiaFilings_old App Installed. Click here to get started!", notification.extras.getString(Notification.EXTRA_TEXT));
        tap(notification);
    }
}
