// Ads-SDK stand-in for AppHelper.java's ads half (primitive set): nothing loads.
package c.d.b.a.e.a;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class mq1<P> {
    public static Charset d;
    public ConcurrentMap<String, List<lq1<P>>> a = new ConcurrentHashMap<>();
    public lq1<P> b;
    public Class<P> c;

    public mq1(Class<P> type) {
        c = type;
    }
}
