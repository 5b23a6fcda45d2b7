package com.ixvoria.yese.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.service.RedpacketService;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 红包: opening one stores now as the start of the ten-minute countdown that RedpacketService
 * counts and BaseActivity shows.
 */
public class RedpacketActivity extends BaseActivity<XPresent<RedpacketActivity>> {

    @Override
    public int getLayoutId() {
        return R.layout.act_screen;
    }

    @Override
    public XPresent<RedpacketActivity> createPresenter() {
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
        ((TextView) findViewById(R.id.screen_title)).setText(R.string.screen_redpacket);
        ((TextView) findViewById(R.id.screen_info)).setText(R.string.screen_redpacket_info);
    }

    @Override
    protected void initData() {
        Button open = findViewById(R.id.screen_button);
        open.setText(R.string.screen_redpacket_open);
        open.setVisibility(View.VISIBLE);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.getPrefs().setIsOpenRedPacketTime(TimeFormatter.currentTime());
                startService(new Intent(context, RedpacketService.class));
            }
        });
    }
}
