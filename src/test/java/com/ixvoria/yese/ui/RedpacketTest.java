/*
 * Follows one red packet from opening to the end of its ten-minute countdown, moving to a second
 * screen partway through. It checks the stored start time, the shown time, the values stored at
 * the end, and the service stop.
 */
package com.ixvoria.yese.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.ixvoria.yese.*;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.service.RedpacketService;
import com.ixvoria.yese.ui.activity.redpacket.RedpacketActivity;
import com.ixvoria.yese.util.TimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.*;

/** Opening a red packet starts the countdown that the screen in front shows; the end stores -1 and counts one more. */
public class RedpacketTest extends AppTest {
    /**
     * Takes the content frame's last child as the countdown, so the countdown must be added after
     * the screen's own layout.
     */
    static TextView timer(RedpacketActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (TextView) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void openingCountsDownOnTheFrontScreenAndTheEndCountsOnce() throws Exception {
        ActivityController<RedpacketActivity> first = Robolectric.buildActivity(RedpacketActivity.class).setup();
        long before = TimeFormatter.currentTime();
        int opened = AppData.getPrefs().getIsOpenRedPacketNum();
        first.get().findViewById(R.id.screen_button).performClick();
        long start = AppData.getPrefs().getIsOpenRedPacketTime();
        assertTrue(start >= before && start <= TimeFormatter.currentTime());
        Intent service = shadowOf(first.get().getApplication()).getNextStartedService();
        assertEquals(RedpacketService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service, so the service is created by hand from the
        // captured intent.
        Robolectric.buildService(RedpacketService.class, service).create();
        idleFor(0);
        // One tick in, a ten-minute countdown reads 09:59; thirty seconds later, on the second
        // screen, it reads 09:29.
        assertEquals("09:59", timer(first.get()).getText().toString());
        assertTrue(timer(first.get()).isShown());

        timer(first.get()).performClick();
        Intent again = started(first.get());
        assertEquals(RedpacketActivity.class.getName(), again.getComponent().getClassName());
        // Stopping the first screen leaves the second as the one in front, and it shows the same
        // running countdown.
        first.pause().stop();
        RedpacketActivity front = Robolectric.buildActivity(RedpacketActivity.class, again).setup().get();
        idleFor(30000);
        assertEquals("09:29", timer(front).getText().toString());
        assertTrue(timer(front).isShown());

        // Running ten more minutes goes well past what was left of the countdown.
        idleFor(600000);
        assertEquals(View.GONE, timer(front).getVisibility());
        assertEquals(-1L, AppData.getPrefs().getIsOpenRedPacketTime());
        assertEquals(opened + 1, AppData.getPrefs().getIsOpenRedPacketNum());
        assertEquals(RedpacketService.class.getName(), shadowOf(front.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
