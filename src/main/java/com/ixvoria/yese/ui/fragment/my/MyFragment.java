/*
 * Profile tab whose two rows open screens: my_history opens ReadHistoryActivity and my_redpacket
 * opens RedpacketActivity, each through IntentBuilder with no extras. It loads no data, so
 * initData is empty and the presenter is a plain XPresent.
 */
package com.ixvoria.yese.ui.fragment.my;

import android.view.View;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseLazyFragment;
import com.ixvoria.yese.ui.activity.history.ReadHistoryActivity;
import com.ixvoria.yese.ui.activity.redpacket.RedpacketActivity;

/**
 * 我的: entries to the reading history and the red packet.
 */
public class MyFragment extends BaseLazyFragment<XPresent<MyFragment>> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public XPresent<MyFragment> createPresenter() {
        return new XPresent<>();
    }

    @Override
    public void initView() {
        // Both lookups use getView(), so initView has to run after the layout is inflated.
        getView().findViewById(R.id.my_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.newIntent(context).to(ReadHistoryActivity.class).start();
            }
        });
        getView().findViewById(R.id.my_redpacket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.newIntent(context).to(RedpacketActivity.class).start();
            }
        });
    }

    @Override
    public void initData() {

    }
}
