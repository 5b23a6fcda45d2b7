// Stand-in for the toast helper (obfuscated b.c.a.g_2): keeps the app context and style, shows a Toast.
package b.c.a;

import android.app.Application;
import android.widget.Toast;

import com.ixvoria.mvp.toast.ToastStyle;

public class g_2 {
    private static Application app;
    private static ToastStyle style;

    public static void a(Application application) {
        app = application;
    }

    public static void a(ToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void a(CharSequence text) {
        Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        if (style != null) toast.setGravity(style.getGravity(), 0, 0);
        toast.show();
    }
}
