// Ads-SDK stand-in for AppHelper.java's ads half (ad loader): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public class y00<T> {
    public y00(fp0 a, op0 b, df1 c, zi1 d, qv e, nw0<T> f, z70 g, ze1 h, kq0 i, x20 j, Executor k, dq0 l, ct0 m) {
    }
}
