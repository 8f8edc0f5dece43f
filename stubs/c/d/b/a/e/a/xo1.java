// Ads-SDK stand-in for AppHelper.java's ads half (future callback runner): nothing loads.
package c.d.b.a.e.a;

public class xo1<V> implements Runnable {
    public xo1(bp1<V> future, dm callback) {
    }

    public void run() {
    }
}
