/*
 * Drives the launch flow under Robolectric against the local test server. The first test builds
 * the welcome screen and waits for it to get a visitor id and finish. It then feeds the intent
 * that screen started into a new MainActivity and waits for the book city sections before
 * switching to that tab. The second test launches the welcome screen twice with the same push
 * extras and checks that each launch forwards to the book screen for id 7.
 */
package com.ixvoria.yese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.WelcomActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: App, then the launcher WelcomActivity, to MainActivity with the book city filled, or to the screen its launch extras name. */
public class StartTest extends AppTest {
    @Test
    public void welcomeGetsVisitorIdAndOpensFilledBookCity() throws Exception {
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        show("welcome", welcome.getWindow().getDecorView());
        // Finishing is the welcome screen's sign that its startup work is done; waitFor pumps the
        // main looper while server replies arrive from other threads.
        waitFor(welcome::isFinishing);
        assertFalse(AppData.getPrefs().getUserid().isEmpty());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView sections = main.findViewById(R.id.bookcity_homepage_rv);
        waitFor(() -> sections.getAdapter().getItemCount() > 0);
        main.findViewById(R.id.main_bookcity_ll).performClick();
        idleFor(1000);
        show("main_bookcity", main.getWindow().getDecorView());
    }

    @Test
    public void launchExtrasWithTypeOpenTheirScreen() {
        Intent push = new Intent().putExtra("type", "1").putExtra("param", "7");
        WelcomActivity loggedOut = Robolectric.buildActivity(WelcomActivity.class, push).setup().get();
        waitFor(loggedOut::isFinishing);
        // By this second launch a user id is stored, so the screen must finish during setup
        // itself, with nothing to wait for.
        WelcomActivity loggedIn = Robolectric.buildActivity(WelcomActivity.class, push).setup().get();
        assertTrue(loggedIn.isFinishing());
        for (WelcomActivity welcome : new WelcomActivity[] {loggedOut, loggedIn}) {
            Intent next = started(welcome);
            assertEquals(BookActivity.class.getName(), next.getComponent().getClassName());
            // The string param "7" must arrive as a long extra; getLongExtra returns the default 0
            // for a value stored under another type.
            assertEquals(7, next.getLongExtra("bookId", 0));
        }
    }
}
