/*
 * Red-packet screen. It shows its title and text, then turns the shared screen button into a
 * visible open button. A tap stores the current time in the preferences and starts
 * RedpacketService.
 */
package com.ixvoria.yese.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixvoria.yese.R;
import com.ixvoria.yese.base.ScreenActivity;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.service.RedpacketService;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 紅包: opening one stores now as the start of the ten-minute countdown that RedpacketService
 * counts and BaseActivity shows.
 */
public class RedpacketActivity extends ScreenActivity {

    @Override
    protected void initData() {
        show(getString(R.string.screen_redpacket), getString(R.string.screen_redpacket_info));
        // screen_button is the shared layout's button. Here it gets its label, visibility and
        // click handler.
        Button open = findViewById(R.id.screen_button);
        open.setText(R.string.screen_redpacket_open);
        open.setVisibility(View.VISIBLE);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is stored before startService, so the new start time is in place when
                // the service runs. A second tap overwrites it with the later time, restarting the
                // countdown.
                AppData.getPrefs().setIsOpenRedPacketTime(TimeFormatter.currentTime());
                // context comes from the base activity. The intent carries no extras; the start
                // time travels only through the preferences.
                startService(new Intent(context, RedpacketService.class));
            }
        });
    }
}
