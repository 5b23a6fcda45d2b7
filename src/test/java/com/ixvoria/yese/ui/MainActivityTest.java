/*
 * Tests the main screen: the continue-reading bar built from a reading record, tab switching with
 * its label colours, the two-press exit, and the startup checks. The version code the server
 * reports decides whether an update dialog appears; its button downloads the package into the
 * cache and starts an install intent. A recommendation popup opens the book it shows.
 */
package com.ixvoria.yese.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvoria.yese.AppTest;
import com.ixvoria.yese.R;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.book.ReadActivity;
import com.ixvoria.yese.view.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import server.BookServer;

public class MainActivityTest extends AppTest {
    @Test
    public void continueReadingTabsAndBack() {
        // Book 3 gets a record read just now, at chapter 302 titled 古井; the bar then shows that
        // title, and the click sends these values on as ReadActivity extras.
        HistoryBookBean read = GreenDaoManager.getInstance().getHistoryBookBean(3);
        read.setBookTitle("龍城異聞");
        read.setLastReadId(302);
        read.setLastReadTitle("古井");
        read.setLastReadTimestamp(System.currentTimeMillis());
        GreenDaoManager.getInstance().updateHistoryBookData(read);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView chapter = main.findViewById(R.id.main_readcontinue_chapter);
        assertTrue(chapter.isShown());
        assertEquals("古井", chapter.getText().toString());
        main.findViewById(R.id.main_readcontinue_ll).performClick();
        idleFor(0);
        Intent next = started(main);
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("龍城異聞", next.getStringExtra("bookTitle"));
        assertEquals(3, next.getLongExtra("bookId", 0));
        assertEquals(302, next.getLongExtra("chapterId", 0));

        ViewPager pager = main.findViewById(R.id.main_vp);
        int[] tabs = {R.id.main_bookshelf_ll, R.id.main_bookcity_ll, R.id.main_my_ll};
        int[] labels = {R.id.main_bookshelf_tv, R.id.main_bookcity_tv, R.id.main_my_tv};
        // Visits the tabs in reverse order; after each click the pager is on that page and only
        // that tab's label has the selected colour.
        for (int tab : new int[] {2, 1, 0}) {
            main.findViewById(tabs[tab]).performClick();
            idleFor(1000);
            assertEquals(tab, pager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                assertEquals(main.getColor(i == tab ? R.color.color_tab_selected : R.color.color_tab_unselected),
                        ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            }
        }

        // The first back press only toasts tip_exit and leaves the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.tip_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // System.exit is turned into a SecurityException here, so the second press is seen without ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) {
                    throw new SecurityException(perm.getName());
                }
            }
        });
        try {
            main.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            // The message exitVM.0 shows that the second press exits with status 0.
            assertEquals("exitVM.0", e.getMessage());
        } finally {
            // Removes the exit guard even when an assertion fails, so later code in the same JVM
            // can exit normally.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void updateOnlyForHigherVersionAndRecommendPopup() {
        // Version 1 gives no update dialog: had the first screen shown one, two dialogs would be
        // showing below instead of one. Both screens still get the recommendation popup.
        BookServer.setVersionCode(1);
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> popup(same) != null);
        BookServer.setVersionCode(3);
        MainActivity newer = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !updates().isEmpty());
        assertEquals(1, updates().size());
        // The one dialog belongs to the screen opened while the server reported version 3.
        assertEquals(newer, owner(updates().get(0)));
        assertTrue(texts(updates().get(0).getWindow().getDecorView()).contains("修正已知問題"));
        updates().get(0).findViewById(R.id.updatedialog_btn).performClick();
        // Waits for the install intent; the saved update.apk must then match the server's package
        // byte count.
        waitFor(() -> shadowOf(newer).peekNextStartedActivity() != null);
        Intent install = started(newer);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ixvoria.yese.fileprovider/update/update.apk", install.getData().toString());
        assertEquals(new File("stubs/server/yese-1.1.apk").length(), new File(newer.getCacheDir(), "update.apk").length());

        Dialog pop = popup(same);
        assertEquals("都市神醫", ((TextView) pop.findViewById(R.id.recommendpop_name)).getText().toString());
        pop.findViewById(R.id.recommendpop_book).performClick();
        idleFor(0);
        assertFalse(pop.isShowing());
        Intent book = started(same);
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(5, book.getLongExtra("bookId", 0));
    }

    /**
     * Only dialogs still showing count, so dismissed dialogs left in Robolectric's record are
     * ignored.
     */
    private static List<Dialog> updates() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog && d.isShowing()).collect(Collectors.toList());
    }

    /**
     * A dialog wraps its activity in a theme wrapper, so unwrapping one level gives the activity
     * that owns it.
     */
    private static Context owner(Dialog dialog) {
        return ((ContextWrapper) dialog.getContext()).getBaseContext();
    }

    /**
     * Finds one screen's recommendation popup, told apart by its name view, or returns null while
     * none is shown.
     */
    private static Dialog popup(MainActivity main) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> owner(d) == main && d.findViewById(R.id.recommendpop_name) != null)
                .findFirst().orElse(null);
    }
}
