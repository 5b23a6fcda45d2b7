package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;

/**
 * 书评列表: shows the book it was opened for.
 */
public class BookEvaluateListActivity extends BaseActivity<XPresent<BookEvaluateListActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<BookEvaluateListActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.screen_evaluate);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.screen_info)).setText(getString(R.string.screen_book_id, getIntent().getLongExtra("bookId", 0)));
    }
}
