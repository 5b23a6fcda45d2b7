package com.ixvoria.yese.ui.activity.recommend;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;

/**
 * 推荐书单: the section title and type it was opened with.
 */
public class BookRecommendActivity extends BaseActivity<XPresent<BookRecommendActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<BookRecommendActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.screen_info)).setText(getString(R.string.screen_recommend_info, getIntent().getExtras().get("type")));
    }
}
