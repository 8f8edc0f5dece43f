// Ads-SDK stand-in for AppHelper.java's ads half (ad loader stage): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public class lb1<R, A> implements hc1<R, A> {
    public lb1(Object a, Object b, Object c, Executor e) {
    }
}
