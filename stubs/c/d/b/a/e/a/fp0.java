// Ads-SDK stand-in for AppHelper.java's ads half (ad loader wiring): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.ScheduledExecutorService;

public class fp0 {
    public fp0(i60 a, df1 b, eo0 c, ep1 d, ScheduledExecutorService e, wr0 f) {
    }
}
