/*
 * Turns a push or banner payload map into an Intent for the target screen, choosing the screen by
 * the type value compared as a string. Types 1 and 2 carry a numeric id in param, type 2 also
 * passes its title, and the result is returned unstarted for the caller to launch.
 */
package com.ixvoria.yese.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;

import java.util.Map;

/**
 * 根据推送或横幅的 type/title/param 决定打开的页面:
 * 1 书籍, 2 专题, 3 专题列表, 4 书城, 其他打开首页
 */
public class UrlRouter {

    public static Intent buildIntent(Context context, Map map) {
        // String.valueOf turns a missing key into the string "null", so a missing type goes to the
        // default branch. For types 1 and 2, a missing or non-numeric param makes Long.parseLong
        // throw NumberFormatException.
        String type = String.valueOf(map.get("type"));
        String param = String.valueOf(map.get("param"));
        Intent intent = new Intent();
        switch (type) {
            case "1":
                intent.setClass(context, BookActivity.class);
                intent.putExtra("bookId", Long.parseLong(param));
                break;
            case "2":
                intent.setClass(context, TopicActivity.class);
                intent.putExtra("id", Long.parseLong(param));
                intent.putExtra("title", String.valueOf(map.get("title")));
                break;
            case "3":
                intent.setClass(context, TopiclistActivity.class);
                break;
            case "4":
                // The show-bookcity setting is written while the intent is being built, before
                // MainActivity is started.
                AppData.Settings.setShowBookCity(true);
                intent.setClass(context, MainActivity.class);
                break;
            default:
                intent.setClass(context, MainActivity.class);
                break;
        }
        // Starting an activity from a non-Activity context, such as a service or a receiver, needs
        // FLAG_ACTIVITY_NEW_TASK. An Activity context starts it in its own task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
