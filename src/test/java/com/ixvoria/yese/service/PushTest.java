/*
 * Follows a push from message to book screen. The messaging service gets a data message of type 1
 * with param 7, and the test checks the notification channel, the shown title and text, and that
 * tapping opens BookActivity for book 7. It then starts that activity and reads the headers of the
 * last request the test server got: user id, version, app name, a timestamp within a minute and a
 * signature the server accepted. A second push for book 11 must give a tap intent with its own id.
 */
package com.ixvoria.yese.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvoria.yese.AppTest;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.ui.activity.book.BookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.BookServer;

public class PushTest extends AppTest {
    @Test
    public void pushNotificationOpensItsBookThroughSignedRequests() {
        // This stored user id must come back in the userId header.
        AppData.getPrefs().setUserid("v9");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("sender", Map.of("type", "1", "param", "7"), "新章節", "城市之光更新了"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("com.ixvoria.yesemypush"));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新章節", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("城市之光更新了", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(BookActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getLongExtra("bookId", 0));

        BookActivity book = Robolectric.buildActivity(BookActivity.class, tap).setup().get();
        // Waiting for the book name means the book request has reached the server, so its headers
        // are recorded.
        waitFor(() -> texts(book.getWindow().getDecorView()).contains("城市之光"));
        Map<String, String> headers = BookServer.lastHeaders;
        assertEquals("v9", headers.get("userId"));
        assertEquals("1.0", headers.get("version"));
        assertEquals("com.ixvoria.yese", headers.get("appName"));
        // The timestamp header is in milliseconds and must lie within 60 seconds of the test's
        // clock.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(headers.get("timestamp"))) < 60000);
        assertTrue(BookServer.lastSignOk);

        // The next push's tap opens its own book, not the one before.
        service.onMessageReceived(new RemoteMessage("sender", Map.of("type", "1", "param", "11"), "新章節", "書11更新了"));
        shown = shadowOf(manager).getAllNotifications().get(0);
        // The pending intent must carry the new push's extras, 11, not the first push's 7.
        assertEquals(11, shadowOf(shown.contentIntent).getSavedIntent().getLongExtra("bookId", 0));
    }
}
