// Ads-SDK stand-in for AppHelper.java's ads half (key manager registry): nothing loads.
package c.d.b.a.e.a;

import java.util.HashMap;
import java.util.Map;

public final class pq1 {
    public static Map<Class<?>, oq1> f = new HashMap<>();

    public static void a(Object o) {
    }

    public static <P> P a(String typeUrl, ly1 value, Class<P> type) {
        return null;
    }
}
