/*
 * Typed getters and setters over SharedPref, one key per value; a getter and its setter must use
 * the same key string to see each other's data. The defaults for missing keys matter to callers:
 * isopenredpackettime falls back to -1, which BaseActivity treats as no running countdown,
 * isopenredpacketnum to 1, firstOpen to true, and userid to an empty string, which the base
 * classes read as logged out.
 */
package com.ixvoria.yese.pref;

import android.content.Context;

import com.ixvoria.mvp.cache.SharedPref;

public class UserPrefs extends SharedPref {
    public UserPrefs(Context appContext) {
        super(appContext);
    }


    public void setLastUse(String lastUse){
        putString("lastUse", lastUse);
    }

    public void setNickname(String nickname){
        putString("nickname", nickname);
    }
    /*
     * 推荐性别，默认为1
     */
    public int getGenderRec(){
        return getInt("genderRec",1);
    }
    public void setSignStatus(int signstatus){
        putInt("signstatus", signstatus);
    }
    /*
     * 是否是vip0=不是vip，1=vip
     */
    public int getIsVip(){
        return getInt("isVip",0);
    }
    public void setTicket(long ticket){
        put("ticket", ticket);
    }
    public long getLastUpTime(){
        return getLong("lastUpTime", 0l);
    }
    public String getLastUse(){
        return getString("lastUse","");
    }
    /*
     * 用户余额
     */
    public long getMoney(){
        return getLong("money",0l);
    }

    public String getNickname(){
        return getString("nickname","");
    }
    public int getIsOpenRedPacketNum(){
        // Starts at 1 and rises by one each time BaseActivity ends a countdown.
        return getInt("isopenredpacketnum",1);
    }
    public long getIsOpenRedPacketTime(){
        return getLong("isopenredpackettime",-1l);
    }

    public long getTicket(){
        return getLong("ticket", 0L);
    }
    public String getUserid(){
        return getString("userid", "");
    }

    /*
     * 是否是vip0=不是vip，1=vip
     */
    public void setIsVip(int isVip){
        putInt("isVip", isVip);
    }
    public void setIsOpenRecharge(boolean isOpenRecharge){
        put("isopenrecharge", isOpenRecharge);
    }

    public void setUserid(String userid){
        putString("userid", userid);

    }
    /**
     * BaseActivity writes -1 here when a countdown ends, and onStart skips restarting the service
     * while it stays -1.
     */
    public void setIsOpenRedPacketTime(long isopenredpackettime){
        put("isopenredpackettime", isopenredpackettime);
    }

    public void setOvertime(long overtime){
        put("overtime", overtime);
    }

    public int getIsBind(){
        return getInt("isbind",0);
    }
    public void setFirstTime(long firstTime){
        put("firstTime", firstTime);
    }
    public void setIsBind(int isbind){
        putInt("isbind", isbind);
    }
    /*
     * 用户余额
     */
    public void setMoney(long money){
        put("money", money);
    }
    public boolean isOpenRecharge(){
        return getBoolean("isopenrecharge", false);
    }


    public void setFirstOpen(boolean open){
        put("firstOpen", open);
    }


    public long getFirstTime(){
        return getLong("firstTime", 0L);
    }


    public void setIsOpenRedPacketNum(int isopenredpacketnum){
        putInt("isopenredpacketnum", isopenredpacketnum);
    }

    public boolean isFirstOpen(){
        // Reads true until setFirstOpen stores a value.
        return getBoolean("firstOpen", true);
    }

    /*
     * 最后更新用户息时间
     */
    public void setLastUpTime(long lastUpTime){
        put("lastUpTime", lastUpTime);
    }


}
