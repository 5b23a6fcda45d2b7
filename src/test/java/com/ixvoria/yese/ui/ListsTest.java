/*
 * Exercises the paged list screens: the classify book list with its category and status chips,
 * reading history from the database, and the topic list with one topic's books. Each test checks
 * the first page, checks that scrolling to the end loads the rest, and checks what a row tap or a
 * row button opens or changes.
 */
package com.ixvoria.yese.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoria.yese.AppTest;
import com.ixvoria.yese.R;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.classify.ClassifyActivity;
import com.ixvoria.yese.ui.activity.history.ReadHistoryActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.BookServer;

/** The paged lists: classify, reading history, topic list and topic detail. */
public class ListsTest extends AppTest {
    /**
     * Casts every adapter item to BookListEntity.DataBean, so it fits only lists that hold book
     * entries, such as the classify list.
     */
    private static List<Long> ids(RecyclerView rows) {
        List<Long> out = new ArrayList<>();
        for (Object book : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            out.add(((BookListEntity.DataBean) book).getId());
        }
        return out;
    }

    /**
     * Waits until the row at that position has a bound holder before clicking one of its child
     * views.
     */
    private static void tap(RecyclerView rows, int position, int id) {
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void classifyChipsFilterAllClearsPagesAndShowsEmpty() throws Exception {
        // Copies the server data with an extra category, id 4, that no book uses, and starts the
        // server on the app's base_url port with that copy, so one chip has no books.
        JsonObject data = new JsonParser().parse(Files.readString(Paths.get(BookServer.DATA))).getAsJsonObject();
        data.getAsJsonArray("categories").add(new JsonParser().parse("{\"id\":4,\"name\":\"科幻\"}"));
        Path file = Files.writeString(Files.createTempFile("data", ".json"), data.toString());
        file.toFile().deleteOnExit();
        BookServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort(), file.toString());

        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        RecyclerView cats = classify.findViewById(R.id.classify_classify_rv), states = classify.findViewById(R.id.classify_isfinish_rv);
        RefreshRecyclerView list = classify.findViewById(R.id.classify_booklist_rv);
        RecyclerView rows = list.getRecyclerView();
        // The first page holds ten books; scrolling to the end loads the second page, ids 11 and
        // 12.
        waitFor(() -> ids(rows).size() == 10 && states.getAdapter().getItemCount() == 2);
        rows.scrollBy(0, 100000);
        waitFor(() -> ids(rows).size() == 12);
        assertEquals(List.of(11L, 12L), ids(rows).subList(10, 12));

        clickRow(cats, 1);
        // Category chip 1 narrows the list to books 5–8, and status chip 1 then narrows it to 6
        // and 8 of those.
        waitFor(() -> ids(rows).equals(List.of(5L, 6L, 7L, 8L)));
        clickRow(states, 1);
        waitFor(() -> ids(rows).equals(List.of(6L, 8L)));
        classify.findViewById(R.id.classify_classify_all).performClick();
        // The all button clears only the category: the status filter stays, so the list becomes
        // every book with that status, 2, 4, 6, 8, 9 and 11.
        waitFor(() -> ids(rows).equals(List.of(2L, 4L, 6L, 8L, 9L, 11L)));

        clickRow(cats, 3);
        TextView empty = list.getSwitchview().findViewById(R.id.stateview_empty);
        // Chip 3 is the added category with no books, so the list switches to its empty view.
        waitFor(empty::isShown);
        assertEquals("暫無書籍", empty.getText().toString());
    }

    @Test
    public void historyPagesTogglesShelfAndDeletes() {
        GreenDaoManager db = GreenDaoManager.getInstance();
        // Thirteen records get timestamps from 1000 to 13000; getHistoryBookBean returns a bean
        // even for an id not yet stored, and newest-first order puts 書13 at the top.
        for (long i = 1; i <= 13; i++) {
            HistoryBookBean book = db.getHistoryBookBean(i);
            book.setBookTitle("書" + i);
            book.setLastReadTimestamp(i * 1000);
            db.updateHistoryBookData(book);
        }
        ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        RecyclerView rows = ((RefreshRecyclerView) history.findViewById(R.id.readhistory_rv)).getRecyclerView();
        // History pages hold twelve rows, so the oldest record, 書1, arrives only with the second
        // page, at position 12.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("書13", texts(rows.findViewHolderForAdapterPosition(0).itemView).get(0));
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 13);
        rows.scrollBy(0, 100000);

        tap(rows, 12, R.id.bookshelf_statu);
        assertTrue(db.getHistoryBookBean(1).getIsInBookShelf());
        // Deleting a shelved book removes only its row and keeps the record, as 書1 shows; deleting
        // 書2, which is not shelved, also removes its stored record, so a fresh bean with no title
        // comes back.
        tap(rows, 12, R.id.historyitem_book_delete);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("書1", db.getHistoryBookBean(1).getBookTitle());
        tap(rows, 11, R.id.historyitem_book_delete);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertNull(db.getHistoryBookBean(2).getBookTitle());
    }

    @Test
    public void topicsPageAndOpenTopicAndItsBooks() {
        TopiclistActivity topics = Robolectric.buildActivity(TopiclistActivity.class).setup().get();
        RecyclerView rows = ((RefreshRecyclerView) topics.findViewById(R.id.topicelist_rv)).getRecyclerView();
        // Ten topics are on the first page and two more arrive after scrolling; row 11 is the
        // twelfth topic, id 12.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollBy(0, 100000);
        clickRow(rows, 11);
        Intent open = started(topics);
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getLongExtra("id", 0));
        assertEquals("青春校園", open.getStringExtra("title"));

        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, open).setup().get();
        RecyclerView books = topic.findViewById(R.id.topice_book_rv);
        waitFor(() -> books.getAdapter().getItemCount() == 3);
        assertEquals("青春校園", ((TextView) topic.findViewById(R.id.tipic_content)).getText().toString());
        assertTrue(texts(books).containsAll(List.of("晚星", "都市神醫", "春風不渡")));
        clickRow(books, 1);
        Intent book = started(topic);
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(5, book.getLongExtra("bookId", 0));
    }
}
