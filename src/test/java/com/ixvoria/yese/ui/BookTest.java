/*
 * Runs the book detail screen under Robolectric against the local BookServer. The first test stays
 * logged out: it checks the loaded detail, the resume point that a chapter tap stores, the shelf
 * toggle, the login gate on reviews and recovery from errors. The second test logs in, posts a
 * review, and checks both the score the server got and the reopened review list.
 */
package com.ixvoria.yese.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoria.yese.AppTest;
import com.ixvoria.yese.R;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.book.BookEvaluateActivity;
import com.ixvoria.yese.ui.activity.book.ReadActivity;
import com.ixvoria.yese.ui.activity.login.LoginActivity;
import com.ixvoria.yese.widget.StarBarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import server.BookServer;

/** Book detail and writing a review, against stubs/server. */
public class BookTest extends AppTest {
    /**
     * Returns once loading has settled: either the state overlay is no longer visible or its error
     * view is showing, so callers get a screen that has either loaded or failed.
     */
    private static BookActivity open(Intent intent) {
        BookActivity book = Robolectric.buildActivity(BookActivity.class, intent).setup().get();
        waitFor(() -> book.findViewById(R.id.book_stateview).getVisibility() != View.VISIBLE
                || book.findViewById(R.id.stateview_error).isShown());
        return book;
    }

    private static BookActivity open(long bookId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), BookActivity.class).putExtra("bookId", bookId));
    }

    private static String text(Activity book, int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsBookKeepsShelfAndResumePointAndRetries() throws Exception {
        // An empty user id counts as logged out, which is why the review entry further down leads
        // to the login screen.
        AppData.getPrefs().setUserid("");
        BookActivity book = open(1);
        RecyclerView chapters = book.findViewById(R.id.book_chapter_rv), similar = book.findViewById(R.id.book_similar_rv);
        RecyclerView reviews = book.findViewById(R.id.book_evaluate_rv);
        waitFor(() -> similar.getAdapter().getItemCount() == 4 && reviews.getAdapter().getItemCount() == 1);
        List<String> shown = texts(book.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("星河劍主", "玄幻  |  熱血", "青嵐", "劍與星河，很燃。", "萬古丹尊")));
        assertEquals(5, chapters.getAdapter().getItemCount());
        // With no reading record yet, the button offers a trial read; after the chapter tap below,
        // a reopened screen shows the plain read label instead.
        assertEquals(book.getString(R.string.book_read_trial), text(book, R.id.book_read));
        book.findViewById(R.id.book_read).performClick();
        ReadActivity fromStart = Robolectric.buildActivity(ReadActivity.class, started(book)).setup().get();
        assertEquals(fromStart.getString(R.string.screen_read_start), text(fromStart, R.id.screen_info));

        // Tapping the third row (index 2) stores that chapter as the resume point: the record
        // below holds index 2, chapter id 103 and page 0.
        clickRow(chapters, 2);
        Intent read = started(book);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(1, read.getLongExtra("bookId", 0));
        book.findViewById(R.id.book_addbookshelf).performClick();
        assertEquals(book.getString(R.string.book_has_add_bookshelf), text(book, R.id.book_addbookshelf_tv));
        HistoryBookBean record = GreenDaoManager.getInstance().getHistoryBookBean(1);
        assertTrue(record.getIsInBookShelf());
        assertEquals(103, record.getLastReadId());
        assertEquals(2, record.getLastReadIndex());
        assertEquals(0, record.getLastReadPage());
        assertTrue(shown.contains(record.getLastReadTitle()));

        idleFor(10);
        book.findViewById(R.id.book_evaluate_ll).performClick();
        assertEquals(LoginActivity.class.getName(), started(book).getComponent().getClassName());
        assertEquals(book.getString(R.string.need_login), ShadowToast.getTextOfLatestToast());

        // A fresh screen reads the stored record, so it shows the book as already shelved; a
        // second shelf tap then clears the flag.
        BookActivity again = open(1);
        assertEquals(again.getString(R.string.book_has_add_bookshelf), text(again, R.id.book_addbookshelf_tv));
        assertEquals(again.getString(R.string.book_read), text(again, R.id.book_read));
        again.findViewById(R.id.book_addbookshelf).performClick();
        assertFalse(GreenDaoManager.getInstance().getHistoryBookBean(1).getIsInBookShelf());

        assertTrue(open(99).findViewById(R.id.stateview_error).isShown());
        assertEquals("書籍不存在", ShadowToast.getTextOfLatestToast());
        // A reply that comes after its screen is gone is dropped, not handed to a null view.
        Robolectric.buildActivity(BookActivity.class, new Intent().putExtra("bookId", 3L)).setup().destroy();
        // The real-time sleep lets the reply for book 3 come back; idling the looper then runs
        // whatever it posted, so the test fails if that callback still reaches the destroyed
        // screen's views.
        Thread.sleep(500);
        idleFor(0);

        // With the server down, loading book 2 fails; once the server is started again, retry
        // reloads the same screen and the overlay hides.
        BookServer.stop();
        BookActivity failed = open(2);
        assertTrue(failed.findViewById(R.id.stateview_error).isShown());
        startServer();
        failed.findViewById(R.id.stateview_retry).performClick();
        waitFor(() -> !failed.findViewById(R.id.book_stateview).isShown());
        assertEquals("萬古丹尊", text(failed, R.id.book_title));
    }

    @Test
    public void reviewNeedsTextIsSentWithItsStarsAndListed() throws Exception {
        // A non-empty user id counts as logged in, so the review entry opens the writing screen
        // and the review is later shown as 讀者v7.
        AppData.getPrefs().setUserid("v7");
        BookActivity book = open(2);
        assertEquals(View.GONE, book.findViewById(R.id.book_evaluate_more).getVisibility());
        book.findViewById(R.id.book_evaluate_ll).performClick();
        BookEvaluateActivity write = Robolectric.buildActivity(BookEvaluateActivity.class, started(book)).setup().get();
        EditText input = write.findViewById(R.id.bookevaluate_input);
        // Whitespace-only text counts as empty: the screen toasts and stays open.
        input.setText("  ");
        write.findViewById(R.id.bookevaluate_btn).performClick();
        assertEquals("请先填写书评", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        idleFor(10);
        input.setText("丹道寫得好");
        ((StarBarView) write.findViewById(R.id.bookevaluate_star)).setStarRating(3.5f);
        write.findViewById(R.id.bookevaluate_btn).performClick();
        // A progress dialog shows while the review is sent and is gone once the screen finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(write::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("書評已發表", ShadowToast.getTextOfLatestToast());
        // Reads the server's private static reviews map, keyed by book id, to get the first review
        // it received for book 2.
        Field reviews = BookServer.class.getDeclaredField("reviews");
        reviews.setAccessible(true);
        Object sent = ((Map<Long, List<?>>) reviews.get(null)).get(2L).get(0);
        Field score = sent.getClass().getDeclaredField("score");
        score.setAccessible(true);
        assertEquals(3, score.getInt(sent));

        BookActivity listed = open(2);
        RecyclerView rows = listed.findViewById(R.id.book_evaluate_rv);
        waitFor(() -> texts(rows).containsAll(List.of("讀者v7", "丹道寫得好")));
        // With one review listed, the more link turns visible.
        assertEquals(View.VISIBLE, listed.findViewById(R.id.book_evaluate_more).getVisibility());
    }
}
