package app.tools.common.util;

import java.io.File;

/**
 * Small path and string helpers for the add-file screen.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** a + b, ready for more appends. */
    public static StringBuilder newBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** a + n + b, ready for more appends. */
    public static StringBuilder newCountBuilder(String a, int n, String b) {
        return new StringBuilder().append(a).append(n).append(b);
    }
}
