// Stand-in for the HTTP disk cache (obfuscated b.a.a.f_2): holds the limits App configures.
package b.a.a;

import android.content.Context;

public class f_2 {
    private final Context context;
    private final long maxSize;
    private final int maxFiles;

    private f_2(b_2 builder) {
        context = builder.context;
        maxSize = builder.maxSize;
        maxFiles = builder.maxFiles;
    }

    public static class b_2 {
        private final Context context;
        private long maxSize;
        private int maxFiles;

        public b_2(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Largest total size in bytes. */
        public b_2 a(long size) {
            maxSize = size;
            return this;
        }

        /** Most files kept. */
        public b_2 a(int count) {
            maxFiles = count;
            return this;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
