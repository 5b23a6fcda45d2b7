// Stand-in for the app.util.log debug logger: writes each message to android.util.Log.
package app.util.log;

import android.util.Log;

public class LogUtils {
    public static void log(Object msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
