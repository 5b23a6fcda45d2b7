// Stand-in for the video proxy cache (obfuscated b.h.a.g_2): holds the settings App configures.
package b.h.a;

import java.io.File;

public class g_2 {
    private final int a;
    private final File dir;
    private final b.h.a.j.a_2 names;
    private final int cacheSize;
    private final long size;

    private g_2(e_2 builder) {
        a = builder.a;
        dir = builder.dir;
        names = builder.names;
        cacheSize = builder.cacheSize;
        size = builder.size;
    }

    public static class e_2 {
        private int a;
        private File dir;
        private b.h.a.j.a_2 names;
        private int cacheSize;
        private long size;

        public e_2 a(int value) {
            a = value;
            return this;
        }

        /** Cache directory. */
        public e_2 a(File cacheDir) {
            dir = cacheDir;
            return this;
        }

        /** Cache file-name generator. */
        public e_2 a(b.h.a.j.a_2 generator) {
            names = generator;
            return this;
        }

        /** Cache size in bytes. */
        public e_2 b(int bytes) {
            cacheSize = bytes;
            return this;
        }

        public e_2 a(long bytes) {
            size = bytes;
            return this;
        }

        public g_2 a() {
            return new g_2(this);
        }
    }
}
