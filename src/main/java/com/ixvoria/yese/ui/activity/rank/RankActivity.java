package com.ixvoria.yese.ui.activity.rank;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;

/**
 * 排行榜
 */
public class RankActivity extends BaseActivity<XPresent<RankActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<RankActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.screen_rank);
    }

    @Override
    protected void initData() {

    }
}
