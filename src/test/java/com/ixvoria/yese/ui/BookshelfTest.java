/*
 * Checks the bookshelf tab of the main screen, using reading records written straight into the
 * database. Only records marked as on the shelf are listed, most recently read first, each with an
 * update badge and an auto-buy toggle that writes back to the record. The my tab's history and red
 * packet entries open their own screens.
 */
package com.ixvoria.yese.ui;

import static com.ixvoria.yese.ui.AdaptersTest.beans;
import static com.ixvoria.yese.ui.AdaptersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoria.yese.*;
import com.ixvoria.yese.db.*;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.history.ReadHistoryActivity;
import com.ixvoria.yese.ui.activity.redpacket.RedpacketActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Tab 0 lists the shelf books, opens one and toggles auto-buy; the "my" tab opens history and red packet. */
public class BookshelfTest extends AppTest {
    @Test
    public void shelfListsOpensAndTogglesAutoBuyAndMyTabOpensEntries() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View empty = main.findViewById(R.id.shelf_empty);
        RecyclerView shelf = main.findViewById(R.id.shelf_rv);
        // The shelf starts empty; its records are inserted only after this first load.
        waitFor(empty::isShown);
        beans(HistoryBookBean.class, "[{bookId:11,bookTitle:'A',bookAuthor:'P',lastReadTitle:'c3',lastChapterTitle:'c5',lastReadTimestamp:200,bookIsupdata:true,isInBookShelf:true},"
                + "{bookId:12,bookTitle:'B',bookAuthor:'Q',lastReadTitle:'c1',lastChapterTitle:'c2',lastReadTimestamp:100,isInBookShelf:true},"
                + "{bookId:13,bookTitle:'C',lastReadTimestamp:300}]").forEach(GreenDaoManager.getInstance()::updateHistoryBookData);
        // Switching to the my tab and back makes the shelf load again and pick up the new records.
        main.findViewById(R.id.main_my_ll).performClick();
        idleFor(100);
        main.findViewById(R.id.main_bookshelf_ll).performClick();
        // Book 13 (C) is left out because it is not on the shelf, even though it was read most
        // recently; A (timestamp 200) comes before B (100).
        waitFor(() -> shelf.getChildCount() == 2);
        assertFalse(empty.isShown());
        assertEquals(List.of("A", "P", "已閱讀  c3", "連載至  c5", "自動購買", "B", "Q", "已閱讀  c1", "連載至  c2", "自動購買"),
                texts(shelf));
        // The badge follows bookIsupdata: it is visible for A and INVISIBLE rather than GONE for
        // B, which leaves the flag unset.
        assertEquals(View.VISIBLE, row(shelf, 0).findViewById(R.id.bookshelf_item_newupdate).getVisibility());
        assertEquals(View.INVISIBLE, row(shelf, 1).findViewById(R.id.bookshelf_item_newupdate).getVisibility());

        clickRow(shelf, 0);
        Intent book = started(main);
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(11L, book.getLongExtra("bookId", 0));
        // Each tap flips the stored auto-buy flag of book 12, first on and then off.
        row(shelf, 1).findViewById(R.id.bookshelf_item_autobuy).performClick();
        assertTrue(GreenDaoManager.getInstance().getHistoryBookBean(12L).getIsAutoBuy());
        idleFor(1000);
        row(shelf, 1).findViewById(R.id.bookshelf_item_autobuy).performClick();
        assertFalse(GreenDaoManager.getInstance().getHistoryBookBean(12L).getIsAutoBuy());

        main.findViewById(R.id.main_my_ll).performClick();
        main.findViewById(R.id.my_history).performClick();
        assertEquals(ReadHistoryActivity.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.my_redpacket).performClick();
        assertEquals(RedpacketActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
