package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;

/**
 * 章节目录: shows the book and chapter it was opened with.
 */
public class ChapterActivity extends BaseActivity<XPresent<ChapterActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<ChapterActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.screen_chapter);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.screen_info)).setText(getString(R.string.screen_chapter_info,
                getIntent().getExtras().get("bookTitle"), getIntent().getExtras().get("title"),
                getIntent().getExtras().get("chapterId"), getIntent().getExtras().get("bookId")));
    }
}
