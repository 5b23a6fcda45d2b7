package com.ixvoria.yese.ui.activity.login;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * Sign-in is a service that is not rebuilt here: the screen says so.
 */
public class LoginActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getString(R.string.screen_login), getString(R.string.screen_login_info));
    }
}
