/*
 * Holds process-wide state set up once by init: the user prefs, a writable greenDAO database with
 * its session, and the channel string from AppUtils. init sets context first because initDatabase
 * reads it. Until init has run, every getter returns null, and every Settings method throws a
 * NullPointerException because prefs is still null.
 */
package com.ixvoria.yese.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixvoria.yese.pref.UserPrefs;
import com.ixvoria.yese.greendao.DaoMaster;
import com.ixvoria.yese.greendao.DaoSession;
import com.ixvoria.yese.util.AppUtils;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class AppData {
    private static Context context;

    public static UserPrefs prefs;

    //渠道
    private static String channel;

    private static SQLiteDatabase database;

    private static DaoSession daoSession;


    public static void init(Context context){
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
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "yesenovel.db", null);
        database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        // IdentityScopeType.None gives the session no identity cache, so each load returns new
        // entity objects instead of shared instances.
        daoSession = daoMaster.newSession(IdentityScopeType.None);
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }

    /**
     * App-wide settings kept in the prefs.
     */
    public static class Settings {
        /**
         * Each Settings method reads or writes one prefs key; reads fall back to 0, false or an
         * empty string when the key is absent.
         */
        public static long getLoginStartTime(){
            return prefs.getLong("loginStartTime", 0L);
        }

        public static void setLoginStartTime(long time){
            prefs.put("loginStartTime", time);
        }

        public static long getLastLoginTime(){
            return prefs.getLong("lastLoginTime", 0L);
        }

        public static void setLastLoginTime(long time){
            prefs.put("lastLoginTime", time);
        }

        public static String getLastDate(){
            return prefs.getString("lastDate", "");
        }

        public static void setLastDate(String date){
            prefs.putString("lastDate", date);
        }

        public static void setLoginStreak(int days){
            prefs.putInt("loginStreak", days);
        }

        public static boolean isShowBookCity(){
            return prefs.getBoolean("showBookCity", false);
        }

        public static void setShowBookCity(boolean show){
            prefs.put("showBookCity", show);
        }

        // 0 treats a chapter of isBuy 2 as bought
        public static int getBuyMode(){
            return prefs.getInt("buyMode", 0);
        }
    }
}
