package com.ixvoria.yese.ui.activity.recommend;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;

/**
 * A section's full list: shows its title and type.
 */
public class BookRecommendActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getIntent().getStringExtra("title"), getString(R.string.screen_recommend_info, getIntent().getExtras().get("type")));
    }
}
