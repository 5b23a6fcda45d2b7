// Stand-in for an SDK init (obfuscated a.g.a_2): nothing shows what it does, so it does nothing.
package a.g;

import android.content.Context;

public class a_2 {
    public static void d(Context context) {
    }
}
