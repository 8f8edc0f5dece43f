// Ads-SDK stand-in for AppHelper.java's ads half (listenable future): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public interface bp1<V> {
    void a(Runnable listener, Executor executor);
}
