// Ads-SDK stand-in for AppHelper.java's ads half (ad loader): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class nw0<T> {
    public nw0(zi1 a, kw0 b, w30 c, ij1 d, kj1 e, c00<T> f, Executor g, ScheduledExecutorService h, ct0 i) {
    }
}
