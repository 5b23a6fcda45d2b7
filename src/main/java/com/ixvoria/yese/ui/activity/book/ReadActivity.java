package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 阅读: shows the book and chapter it opens and stamps the record's last-read time, which the
 * reading history and MainActivity's continue-reading bar read.
 */
public class ReadActivity extends BaseActivity<XPresent<ReadActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<ReadActivity> createPresenter() {
        return new XPresent<>();
    }

    @Override
    protected void initView() {
        findViewById(R.id.screen_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // BookActivity sends only the id, after storing the chapter in the record.
        HistoryBookBean historyBook = GreenDaoManager.getInstance().getHistoryBookBean(getIntent().getLongExtra("bookId", 0));
        historyBook.setLastReadId(getIntent().getLongExtra("chapterId", historyBook.getLastReadId()));
        historyBook.setLastReadTimestamp(TimeFormatter.currentTime());
        GreenDaoManager.getInstance().updateHistoryBookData(historyBook);
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().hasExtra("bookTitle")
                ? getIntent().getStringExtra("bookTitle") : historyBook.getBookTitle());
        ((TextView) findViewById(R.id.screen_info)).setText(getString(R.string.screen_read_info,
                historyBook.getLastReadTitle(), historyBook.getLastReadId()));
    }
}
