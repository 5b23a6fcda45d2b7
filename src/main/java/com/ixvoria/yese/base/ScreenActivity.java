package com.ixvoria.yese.base;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;

/**
 * A plain screen on act_screen: a back control, a title and a line telling what it was opened
 * with.
 */
public abstract class ScreenActivity extends BaseActivity<XPresent<ScreenActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<ScreenActivity> createPresenter() {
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

    protected void show(CharSequence title, CharSequence info) {
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        ((TextView) findViewById(R.id.screen_info)).setText(info);
    }
}
