/*
 * Ranking screen that shows only its title, passing null as the detail text.
 */
package com.ixvoria.yese.ui.activity.rank;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * 排行榜
 */
public class RankActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getString(R.string.screen_rank), null);
    }
}
