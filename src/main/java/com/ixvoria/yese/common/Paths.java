/*
 * Holds the storage root, computed once when the class loads through App.getAppContext, and the
 * red packet event code.
 */
package com.ixvoria.yese.common;

import com.ixvoria.yese.App;

public class Paths {
    //APP存储路径
    public final static String cachePath = App.getAppContext().getExternalFilesDir(null)+"/ruomengnovel";

    public static class MessageCode{
        public static int redPacketCode = 10001;
    }


}
