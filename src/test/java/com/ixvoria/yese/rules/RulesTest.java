/*
 * Checks app rules with fixed inputs: the time and number formatters, the keyword highlighter, and
 * the router that turns push-style maps into intents. It also covers the login-day milestones
 * recorded by the welcome screen and two adapters' choices. The static helpers from AdaptersTest
 * put adapters in lists inside a plain activity. Relative times are built from
 * TimeFormatter.currentTime and placed just past each boundary, so a formatter that rounds the
 * wrong way fails.
 */
package com.ixvoria.yese.rules;

import static com.ixvoria.yese.ui.AdaptersTest.*;
import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoria.yese.*;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.entity.CategoryEntity;
import com.ixvoria.yese.entity.HomePageEntity;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.WelcomActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;
import com.ixvoria.yese.ui.adapter.*;
import com.ixvoria.yese.util.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.function.Function;

/** The app's rules: formatters, highlighter, router, login milestones and two adapters' choices. */
public class RulesTest extends AppTest {
    /**
     * One minute and one day in milliseconds.
     */
    static final long MIN = 60000L, DAY = 86400000L;

    @Test
    public void formattersAndHighlighter() {
        // 600000 ms is ten minutes, so 10:00; 59999 ms gives 00:59, so partial seconds are
        // dropped, not rounded.
        assertEquals("10:00", TimeFormatter.format(600000));
        assertEquals("00:59", TimeFormatter.format(59999));
        // GregorianCalendar months are zero-based, so month 1 is February and the date checks a
        // leap day, built in the default time zone.
        long leap = new GregorianCalendar(2024, 1, 29, 7, 5).getTimeInMillis(), now = TimeFormatter.currentTime();
        assertEquals("2024-02-29", TimeFormatter.formatDate(leap));
        assertEquals("2024-02-29 07:05", TimeFormatter.formatDateTime(leap));
        assertEquals("剛剛", TimeFormatter.formatReadTime(now - 30000));
        // Each relative phrase is probed one second past its boundary: 5 minutes 1 second reads
        // 5分鐘前, 180 minutes 1 second reads 3小時前.
        assertEquals("5分鐘前", TimeFormatter.formatReadTime(now - 5 * MIN - 1000));
        assertEquals("3小時前", TimeFormatter.formatReadTime(now - 180 * MIN - 1000));
        assertEquals("2天前", TimeFormatter.formatReadTime(now - 2 * DAY - 1000));
        // Forty days back is beyond the relative phrases and must read as a plain date.
        assertEquals(TimeFormatter.formatDate(now - 40 * DAY), TimeFormatter.formatReadTime(now - 40 * DAY));
        long night = new GregorianCalendar(2024, 11, 31, 23, 59).getTimeInMillis(), morning = night + 2 * MIN;
        // 23:59 to 00:01 is two minutes yet counts as one day, so daysBetween counts date changes,
        // not 24-hour spans; 1400 minutes from 00:01 ends at 23:21 the same day and gives 0.
        assertEquals(1, TimeFormatter.daysBetween(night, morning));
        assertEquals(0, TimeFormatter.daysBetween(morning, morning + 1400 * MIN));

        // 9999 stays plain while 10000 switches to 萬 units with one decimal.
        assertEquals("9999", NumberFormatter.formatCount(9999));
        assertEquals("1.0萬", NumberFormatter.formatCount(10000));
        assertEquals("42.5萬字", NumberFormatter.formatWordCount(425000));

        SpannableString text = KeywordHighlighter.highlight(Color.RED, "abcab", "ab");
        ForegroundColorSpan[] spans = text.getSpans(0, 5, ForegroundColorSpan.class);
        // In abcab the keyword ab matches at 0 to 2 and 3 to 5, so two spans exist and spans[1] is
        // the second match.
        assertEquals(Color.RED, spans[1].getForegroundColor());
        assertEquals(List.of(0, 2, 3, 5), List.of(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0]), text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])));
        // An empty keyword returns the text unchanged with no spans of any kind.
        SpannableString plain = KeywordHighlighter.highlight(Color.RED, "abc", "");
        assertEquals("abc", plain.toString());
        assertEquals(0, plain.getSpans(0, 3, Object.class).length);
    }

    @Test
    public void urlRouterOpensEachType() {
        Context app = RuntimeEnvironment.getApplication();
        // Maps a route map to the class name of the activity its intent opens.
        Function<Map<String, ?>, String> screen = map -> UrlRouter.buildIntent(app, map).getComponent().getClassName();
        // Type and param may come as numbers or strings; both forms must parse, and the book id
        // must land as a long extra.
        Intent book = UrlRouter.buildIntent(app, Map.of("type", 1, "param", "7"));
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(7L, book.getLongExtra("bookId", 0));
        // The intent is built from the application context, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity.
        assertTrue((book.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent topic = UrlRouter.buildIntent(app, Map.of("type", "2", "param", 3, "title", "T"));
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(3L, topic.getLongExtra("id", 0));
        assertEquals("T", topic.getStringExtra("title"));
        assertEquals(TopiclistActivity.class.getName(), screen.apply(Map.of("type", "3")));
        // An unknown type such as 9 falls back to MainActivity.
        assertEquals(MainActivity.class.getName(), screen.apply(Map.of("type", "9")));
        // Type 4 also opens MainActivity but turns on the show-book-city setting, so the flag is
        // checked false before and true after.
        assertFalse(AppData.Settings.isShowBookCity());
        assertEquals(MainActivity.class.getName(), screen.apply(Map.of("type", "4")));
        assertTrue(AppData.Settings.isShowBookCity());
    }

    @Test
    public void loginDayMilestonesLogAndRestartTheCount() {
        AppData.getPrefs().setUserid("u1");
        long now = TimeFormatter.currentTime();
        WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        long first = AppData.Settings.getLoginStartTime();
        // The first launch sets the streak start between the clock readings before and after
        // setup, and sets the last login to that same time.
        assertTrue(first >= now && first <= TimeFormatter.currentTime());
        assertEquals(first, AppData.Settings.getLastLoginTime());
        // Last login is put one day back, and each round puts the streak start that many days
        // back, so each round reads as a streak of that many days.
        AppData.Settings.setLastLoginTime(now - DAY);
        // 2, 3, 7, 14 and 30 each log exactly one FirebaseAnalytics event named with the day count
        // and reset the start to the present; 5 logs nothing and leaves the start at now minus 5
        // days.
        for (int days : new int[]{2, 3, 7, 14, 30, 5}) {
            // The log size is read before each round so that only that round's entry is checked.
            int logged = ShadowLog.getLogsForTag("FirebaseAnalytics").size();
            AppData.Settings.setLoginStartTime(now - days * DAY);
            welcome.navigateNext();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
            assertEquals(days == 5 ? logged : logged + 1, logs.size());
            if (days == 5) {
                assertEquals(now - 5 * DAY, AppData.Settings.getLoginStartTime());
            } else {
                assertTrue(logs.get(logged).msg.startsWith("logEvent " + days + "_days_login "));
                assertTrue(AppData.Settings.getLoginStartTime() >= now);
            }
        }
    }

    @Test
    public void classifyChoiceGivesTheSelectedId() {
        ClassifyChooseAdapter adapter = new ClassifyChooseAdapter();
        RecyclerView list = list(adapter, beans(CategoryEntity.DataBean.ListBean.class, "[{id:4},{id:9}]"));
        // With nothing selected the adapter reports id 0.
        assertEquals(0, adapter.getSelectedId());
        adapter.setSelectedPosition(1);
        // The idle lets any rebind posted by the selection run before rows are read.
        idleFor(100);
        // Position 1 holds the bean with id 9, so the selected id comes from the bean, not the
        // position.
        assertEquals(9, adapter.getSelectedId());
        assertEquals(R.drawable.rect_50_solid_ce6097, bg(row(list, 1), R.id.content));
        // bg gives 0 for a view with no background, so the unselected row has none.
        assertEquals(0, bg(row(list, 0), R.id.content));
        // Position -1 clears the selection: the id returns to 0 and the highlight goes.
        adapter.setSelectedPosition(-1);
        idleFor(100);
        assertEquals(0, adapter.getSelectedId());
        assertEquals(0, bg(row(list, 1), R.id.content));
    }

    @Test
    public void firstHomeSectionIsAListTheOthersAFeaturedGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sections = main.findViewById(R.id.bookcity_homepage_rv);
        // Waiting for the third holder makes sure all three sections are laid out.
        waitFor(() -> sections.findViewHolderForAdapterPosition(2) != null);
        RecyclerView.ViewHolder list = sections.findViewHolderForAdapterPosition(0), grid = sections.findViewHolderForAdapterPosition(1);
        assertEquals(HomePageEntity.DataBean.TYPE1, list.getItemViewType());
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.itemView.findViewById(R.id.recycle_list)).getAdapter();
        // The first section is bound as a list whose inner adapter holds three rows.
        assertTrue(rows instanceof HomePageItemAdapter2 && rows.getItemCount() == 3);
        assertEquals(HomePageEntity.DataBean.TYPE2, grid.getItemViewType());
        assertEquals(HomePageEntity.DataBean.TYPE2, sections.findViewHolderForAdapterPosition(2).getItemViewType());
        HomePageEntity.DataBean section = ((HomePageAdapter) sections.getAdapter()).getItem(1);
        RecyclerView.Adapter<?> cells = ((RecyclerView) grid.itemView.findViewById(R.id.recycle_list)).getAdapter();
        // In a grid section the inner adapter holds one book fewer than the section's list, while
        // the first book's name still shows in the section's view.
        assertTrue(cells instanceof HomePageItemAdapter && cells.getItemCount() == section.getBooklist().size() - 1);
        assertTrue(texts(grid.itemView).contains(section.getBooklist().get(0).getName()));
    }
}
