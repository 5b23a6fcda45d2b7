/*
 * Reads and writes typed values in the app-private preferences file "shared_pref". Each write
 * opens its own editor and applies it, so later reads see the new value at once while the disk
 * write happens in the background.
 */
package com.ixvoria.mvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes over one SharedPreferences file.
 */
public class SharedPref {
    private final SharedPreferences sp;

    public SharedPref(Context context) {
        sp = context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Overloaded on value type: put(key, 5) widens the int to long and stores a long, so reading
     * that key back with getInt throws ClassCastException.
     */
    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
