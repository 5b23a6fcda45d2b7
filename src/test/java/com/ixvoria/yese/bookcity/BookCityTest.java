/*
 * An end-to-end test of the book city tab on a fresh MainActivity. It waits until the sections,
 * topic list, banner pager and notice are filled from the test server, then checks their texts and
 * the banner's automatic paging. Next it checks the screen and extras that each tappable part
 * opens. Last, it checks that a pull gesture shows the refresh header until the reload ends. The
 * open helper reads the main field, so main must be set before open is called.
 */
package com.ixvoria.yese.bookcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvoria.yese.AppTest;
import com.ixvoria.yese.R;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.classify.ClassifyActivity;
import com.ixvoria.yese.ui.activity.rank.RankActivity;
import com.ixvoria.yese.ui.activity.recommend.BookRecommendActivity;
import com.ixvoria.yese.ui.activity.search.SearchActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class BookCityTest extends AppTest {
    private MainActivity main;

    @Test
    public void bookCityShowsItsPartsOpensTheirScreensAndRefreshes() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bookcity_ll).performClick();
        idleFor(1000);
        RecyclerView sections = main.findViewById(R.id.bookcity_homepage_rv);
        RecyclerView topics = main.findViewById(R.id.topiclist_rv);
        // The banner widget's pager is taken as its first child; the cast depends on that layout.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.bookcity_banner)).getChildAt(0);
        View city = main.findViewById(R.id.bookcity_refresh);
        // The notice's isShown check makes sure it has been bound and laid out, not only filled.
        waitFor(() -> sections.getAdapter().getItemCount() == 3 && topics.getAdapter().getItemCount() == 4
                && banners.getAdapter().getCount() == 4 && main.findViewById(R.id.bookcity_notice_tv).isShown());
        assertTrue(texts(city).containsAll(List.of("歡迎來到書城，新書每日更新。", "主編力薦", "完本精選", "熱門連載", "萬古丹尊", "本週熱讀", "言情必讀")));
        int page = banners.getCurrentItem();
        // After 3000 ms of looper time the banner must have moved exactly one page, wrapping
        // modulo 4, so from page 3 the expected page is 0.
        idleFor(3000);
        assertEquals((page + 1) % 4, banners.getCurrentItem());

        Intent topic = open(banners.getChildAt(1), TopicActivity.class);
        assertEquals(1, topic.getLongExtra("id", 0));
        assertEquals("本週熱讀", topic.getStringExtra("title"));
        assertEquals(2, open(sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.book_item), BookActivity.class).getLongExtra("bookId", 0));
        Intent more = open(sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.change), BookRecommendActivity.class);
        assertEquals("熱門連載", more.getStringExtra("title"));
        assertEquals("3", more.getStringExtra("type"));
        topic = open(topics.findViewHolderForAdapterPosition(1).itemView, TopicActivity.class);
        assertEquals(2, topic.getLongExtra("id", 0));
        assertEquals("玄幻精選", topic.getStringExtra("title"));
        open(main.findViewById(R.id.bookcity_search), SearchActivity.class);
        open(main.findViewById(R.id.bookcity_rank), RankActivity.class);
        open(main.findViewById(R.id.bookcity_special), ClassifyActivity.class);
        open(main.findViewById(R.id.topiclist_more), TopiclistActivity.class);
        assertEquals("完本精選", open(main.findViewById(R.id.bookcity_complete), BookRecommendActivity.class).getStringExtra("title"));

        // The refresh layout's first child is treated as its pull header.
        View header = ((ViewGroup) city).getChildAt(0);
        // The 60 dp pull is converted to pixels so the gesture is the same length at any density;
        // at the xhdpi config, density 2, that is 120 px.
        float pull = 60 * main.getResources().getDisplayMetrics().density;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            long now = SystemClock.uptimeMillis();
            // Math.min(i, 2) caps the step, so y runs 100, 100 + pull/2, 100 + pull and stays
            // there for UP; with pull 120 that is 100, 160, 220, 220.
            city.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, 100 + pull * Math.min(i, 2) / 2, 0));
        }
        // Right after release the header shows while the refresh runs; it must be gone once the
        // reload finishes.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitFor(() -> header.getVisibility() == View.GONE);
    }

    /** Taps the view and returns what it started, of the given screen. */
    private Intent open(View view, Class<?> screen) {
        view.performClick();
        // The idle lets work posted by the click run before the started intent is read.
        idleFor(100);
        // getNextStartedActivity removes the intent it returns, so each open call sees only the
        // screen its own tap started.
        Intent intent = started(main);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
