/*
 * Binds app adapters to data parsed from small JSON strings, then reads back what the rows show,
 * through Robolectric shadows: texts, background and image resources, and text colors. RulesTest
 * imports the static helpers too, so changes to them affect both classes. Each list call builds a
 * new activity and fills the adapter before attaching it. It then idles the looper so that row
 * finds laid-out holders. The text checks rely on texts, which collects only shown, non-empty
 * TextViews.
 */
package com.ixvoria.yese.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvoria.yese.*;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.*;
import com.ixvoria.yese.entity.*;
import com.ixvoria.yese.ui.adapter.*;
import com.ixvoria.yese.util.TimeFormatter;

import org.junit.Test;
import org.robolectric.*;

import java.util.*;

/** The adapters that no screen uses, each bound in a RecyclerView of a plain activity. */
public class AdaptersTest extends AppTest {
    /**
     * The beans carry times in seconds (1600000000) while TIME is formatted from 1600000000000 ms,
     * so matching TIME proves that an adapter converts seconds to milliseconds. BOOKS holds two
     * books, one unfinished with 420000 words and one finished with 9000.
     */
    static final String TIME = TimeFormatter.formatDateTime(1600000000000L), BOOKS = "[{name:'A',description:'a',penName:'P',"
            + "category:'C',isFinish:0,wordCount:420000},{name:'B',description:'b',penName:'Q',category:'C',isFinish:1,wordCount:9000}]";

    public static <T> List<T> beans(Class<T> type, String json) {
        // Gson's default parsing accepts the unquoted keys and single quotes used in these
        // strings; TypeToken gives the list its element type.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    @SuppressWarnings("unchecked")
    public static RecyclerView list(BaseQuickAdapter adapter, List<?> data) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The data is set before setAdapter, so the first layout already binds every row.
        adapter.replaceData(data);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idleFor(100);
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int bg(View row, int id) {
        Drawable drawable = row.findViewById(id).getBackground();
        // Gives the drawable resource the background was created from, or 0 when the view has no
        // background.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    static int img(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int rgb(int colorRes) {
        return RuntimeEnvironment.getApplication().getColor(colorRes);
    }

    static void assertColor(int colorRes, View row, int id) {
        assertEquals(rgb(colorRes), ((TextView) row.findViewById(id)).getCurrentTextColor());
    }

    static ChapterBean chapter(String vip, int buy, String content) {
        // Overrides four getters; the chapter name joins the vip flag and the buy value, such as
        // Y1, so each row has a distinct title.
        return new ChapterBean() {
            public String getChapterName() { return vip + buy; }
            public String getIsVip() { return vip; }
            public int getIsBuy() { return buy; }
            public String getContent() { return content; }
        };
    }

    static List<Integer> marks(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A hidden mark counts as 0; a shown one counts as its image resource.
            out.add(row(list, i).findViewById(R.id.item_chapter_img).isShown() ? img(row(list, i), R.id.item_chapter_img) : 0);
        }
        return out;
    }

    @Test
    public void chapterMarksFollowVipBoughtCachedAndBuyMode() {
        int cache = R.mipmap.cate_icon_cache, lock = R.mipmap.authority;
        ChapterListAdapter adapter = new ChapterListAdapter();
        RecyclerView list = list(adapter, List.of(chapter("N", 0, "t"), chapter("N", 0, null), chapter("Y", 0, "t"),
                chapter("Y", 1, "t"), chapter("Y", 1, ""), chapter("Y", 2, "t"), chapter("Y", 2, null)));
        // Default buy mode: content that is null or empty shows the cache mark (rows 1, 4, 6), an
        // unbought VIP chapter with content shows the lock (row 2), and the rest show nothing.
        assertEquals(List.of(0, cache, lock, 0, cache, 0, cache), marks(list));
        assertColor(R.color.purple_tip_2, row(list, 0), R.id.item_chapter_title);
        AppData.getPrefs().putInt("buyMode", 1);
        adapter.setSelectedPosition(3);
        idleFor(100);
        // With buyMode 1 only the buy-2 rows change: row 5 goes from no mark to the lock, and row
        // 6 from the cache mark to the lock.
        assertEquals(List.of(0, cache, lock, 0, cache, lock, lock), marks(list));
        // Before this selection row 0 had the highlight color, so position 0 is selected by
        // default; selecting row 3 moves it there.
        assertColor(R.color.normal, row(list, 0), R.id.item_chapter_title);
        assertColor(R.color.purple_tip_2, row(list, 3), R.id.item_chapter_title);
    }

    @Test
    public void rechargeOptionsShowSelectionAndTags() {
        RechrgeListAdapter adapter = new RechrgeListAdapter();
        RecyclerView list = list(adapter, beans(RechargeliszEntity.DataBean.RechargeListBean.class, "[{recharge:{name:'1',explain:'x',"
                + "price:'0.99',is_vip:3,type:1}},{recharge:{name:'5',price:'4.99',is_vip:3,type:4}},{recharge:{name:'9',price:'9.99',type:7}}]"));
        // Only the first option has an explain text, and every price gets a dollar prefix.
        assertEquals(List.of("1", "x", "$0.99", "5", "$4.99", "9", "$9.99"), texts(list));
        View first = row(list, 0), second = row(list, 1), third = row(list, 2);
        // Position 0 starts selected. The unselected backgrounds differ between type 4 and type 7.
        // The tag image differs between the first two rows, and the third row, which has no
        // is_vip, hides the tag.
        assertEquals(R.drawable.shape_recharge_type_selected, bg(first, R.id.pay_root));
        assertColor(R.color.white, first, R.id.paynum);
        assertEquals(R.mipmap.icon_favourable, img(first, R.id.tag));
        assertEquals(R.drawable.shape_recharge_type1_normal, bg(second, R.id.pay_root));
        assertColor(R.color.tv_3c302b, second, R.id.paynum);
        assertEquals(R.mipmap.icon_best, img(second, R.id.tag));
        assertEquals(R.drawable.shape_recharge_type2_normal, bg(third, R.id.pay_root));
        assertEquals(View.GONE, third.findViewById(R.id.tag).getVisibility());
        adapter.setSelectedPosition(2);
        adapter.notifyDataSetChanged();
        idleFor(100);
        assertEquals(R.drawable.shape_recharge_type_selected, bg(row(list, 2), R.id.pay_root));
        assertEquals(R.drawable.shape_recharge_type1_normal, bg(row(list, 0), R.id.pay_root));
    }

    @Test
    public void buyRecordsPutTheAmountInTheColumnOfTheirType() {
        RecyclerView list = list(new BuyRecordListAdapter(), beans(BuyrecordEntity.DataBean.class,
                "[{submitTime:1600000000,money:30,type:1,name:'A',cname:'c1'},{submitTime:1600000000,money:20,type:2,name:'B',cname:'c2'}]"));
        // Type 1 puts "- 30" in the first amount column and 0 in the second; type 2 swaps the two,
        // giving 0 and then "- 20".
        assertEquals(List.of(TIME, "A", "c1", "- 30", "0", "詳情", TIME, "B", "c2", "0", "- 20", "詳情"), texts(list));
    }

    @Test
    public void otherAdaptersBindTheirRows() {
        RecyclerView autobuy = list(new AutobuyAdapter(), beans(HistoryBookBean.class,
                "[{bookTitle:'A',bookAuthor:'P',lastChapterTitle:'c5',isAutoBuy:true},{bookTitle:'B',bookAuthor:'Q',lastChapterTitle:'c2'}]"));
        assertEquals(List.of("A", "P", "c5", "B", "Q", "c2"), texts(autobuy));
        assertTrue(((Switch) row(autobuy, 0).findViewById(R.id.item_autobuy_autobuy)).isChecked());
        // The second bean has no isAutoBuy, so Gson leaves it false and its switch is off.
        assertFalse(((Switch) row(autobuy, 1).findViewById(R.id.item_autobuy_autobuy)).isChecked());
        assertEquals(1, list(new BooKTopicAdapter(), beans(TopicListEntity.DataBean.class, "[{id:1}]")).getChildCount());
        // Both book adapters bind the same row: isFinish 0 and 1 give the two status texts, and
        // 420000 words reads 42.0萬字 while 9000 stays 9000字.
        List<String> books = List.of("A", "a", "P", "C", "连载", "42.0萬字", "B", "b", "Q", "C", "完结", "9000字");
        assertEquals(books, texts(list(new BookListAdapter(), beans(BookListEntity.DataBean.class, BOOKS))));
        assertEquals(books, texts(list(new BookRecommendAdapter(), beans(HomePageEntity.DataBean.BooklistBean.class, BOOKS))));
        // The rank adapter adds a rank number counted from 1 and shows no status text.
        assertEquals(List.of("1", "A", "a", "P", "C", "42.0萬字", "2", "B", "b", "Q", "C", "9000字"),
                texts(list(new RankRightAdapter(), beans(BookListEntity.DataBean.class, BOOKS))));
        assertEquals(List.of("A", "P"), texts(list(new HotTodayAdapter(), beans(HottodayEntity.DataBean.class, "[{name:'A',pen_name:'P'}]"))));
        assertEquals(List.of("T", "x", TIME), texts(list(new MessageAdapter(),
                beans(GetMessageEntity.DataBean.class, "[{title:'T',content:'x',submit_time:1600000000}]"))));
        assertEquals(List.of(TIME, "+50", "0"), texts(list(new RechargeListAdapter(), beans(RechargeEntity.DataBean.class, "[{submitTime:1600000000,money:50}]"))));
        assertEquals(List.of("T", "a"), texts(list(new HomePageItemAdapter(),
                beans(HomePageEntity.DataBean.BooklistBean.class, "[{title:'T',name:'A',description:'a'}]"))));
        RecyclerView rank = list(new RankLeftAdapter(), List.of("A", "B"));
        assertEquals(List.of("A", "B"), texts(rank));
        // Row 0 starts selected: its background and text color differ from row 1's.
        assertEquals(rgb(R.color.color_ce6097), ((ColorDrawable) row(rank, 0).getBackground()).getColor());
        assertColor(R.color.color_white, row(rank, 0), R.id.rank_left_name);
        assertColor(R.color.tv_666666, row(rank, 1), R.id.rank_left_name);
    }
}
