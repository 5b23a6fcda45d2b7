/*
 * Chapter screen that fills screen_chapter_info with the bookTitle, title, chapterId and bookId
 * extras, in that order.
 */
package com.ixvoria.yese.ui.activity.book;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * 章節目錄: shows the book and chapter it was opened with.
 */
public class ChapterActivity extends ScreenActivity {

    @Override
    protected void initData() {
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // launched with them.
        show(getString(R.string.screen_chapter), getString(R.string.screen_chapter_info,
                getIntent().getExtras().get("bookTitle"), getIntent().getExtras().get("title"),
                getIntent().getExtras().get("chapterId"), getIntent().getExtras().get("bookId")));
    }
}
