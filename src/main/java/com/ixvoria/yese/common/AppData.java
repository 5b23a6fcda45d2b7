package com.ixvoria.yese.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvoria.yese.pref.UserPrefs;
import com.ixvoria.yese.greendao.DaoMaster;
import com.ixvoria.yese.greendao.DaoSession;
import com.ixvoria.yese.util.AppUtils;

import i.b.a.i.d_2;

/**
 * init must run before prefs, channel or the DAO session are read; until then they are null.
 */
public class AppData {
    private static Context context;

    public static UserPrefs prefs;

    //渠道
    private static String channel;

    private static SQLiteDatabase database;

    private static DaoSession daoSession;


    public static void init(Context context){
        // Stored first because initDatabase reads this field.
        AppData.context = context;
        prefs = new UserPrefs(context);
        initDatabase();
        channel = AppUtils.getChannel(context);
    }

    public static UserPrefs getPrefs() {
        return prefs;
    }

    public static String getChannel(){
        return channel;
    }

    private static void initDatabase(){
        // greenDAO's DevOpenHelper drops and recreates all tables on a schema version change, so
        // stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "yesenovel.db", null);
        database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession(d_2.None);
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }
}
