/*
 * Search screen that only shows its title, with null detail text. No search request is made here.
 */
package com.ixvoria.yese.ui.activity.search;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * 搜尋
 */
public class SearchActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getString(R.string.screen_search), null);
    }
}
