package com.ixvoria.mvp.event;

/**
 * Posts to greenrobot's default bus, where XActivity registers.
 */
public class EventBus {
    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
