// Ads-SDK stand-in for AppHelper.java's ads half (log helper): nothing loads.
package c.d.b.a.e.a;

import java.util.Locale;

public final class ud {
    public static String d(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static void c(String format, Object... args) {
    }
}
