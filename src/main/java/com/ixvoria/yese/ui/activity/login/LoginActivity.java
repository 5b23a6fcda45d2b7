package com.ixvoria.yese.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<XPresent<LoginActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<LoginActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.screen_login);
    }

    @Override
    protected void initData() {
        // Sign-in is a service that is not rebuilt here.
        ((TextView) findViewById(R.id.screen_info)).setText(R.string.screen_login_info);
    }
}
