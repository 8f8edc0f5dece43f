// Ads-SDK stand-in for AppHelper.java's ads half (ad event source): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public class qb1<T> {
    public qb1(Object a, Executor e) {
    }
}
