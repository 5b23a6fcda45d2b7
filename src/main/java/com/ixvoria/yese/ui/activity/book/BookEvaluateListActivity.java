package com.ixvoria.yese.ui.activity.book;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * 書評列表: shows the book it was opened for.
 */
public class BookEvaluateListActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getString(R.string.screen_evaluate), getString(R.string.screen_book_id, getIntent().getLongExtra("bookId", 0)));
    }
}
