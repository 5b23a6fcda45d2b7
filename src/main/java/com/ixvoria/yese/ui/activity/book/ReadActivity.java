package com.ixvoria.yese.ui.activity.book;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 閱讀: shows the book and chapter it opens and stamps the record's last-read time, which the
 * reading history and MainActivity's continue-reading bar read.
 */
public class ReadActivity extends ScreenActivity {

    @Override
    protected void initData() {
        // BookActivity sends only the id, after storing the chapter in the record.
        HistoryBookBean historyBook = GreenDaoManager.getInstance().getHistoryBookBean(getIntent().getLongExtra("bookId", 0));
        historyBook.setLastReadId(getIntent().getLongExtra("chapterId", historyBook.getLastReadId()));
        historyBook.setLastReadTimestamp(TimeFormatter.currentTime());
        GreenDaoManager.getInstance().updateHistoryBookData(historyBook);
        // A book never read has no chapter yet: it opens from its start.
        show(getIntent().hasExtra("bookTitle") ? getIntent().getStringExtra("bookTitle") : historyBook.getBookTitle(),
                historyBook.getLastReadTitle() == null ? getString(R.string.screen_read_start)
                        : getString(R.string.screen_read_info, historyBook.getLastReadTitle(), historyBook.getLastReadId()));
    }
}
