// Ads-SDK stand-in for AppHelper.java's ads half (ad listener set): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public class u90<T> {
    public u90(m10 listener, Executor executor) {
    }
}
