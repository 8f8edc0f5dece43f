// Ads-SDK stand-in for AppHelper.java's ads half (executor): nothing loads.
package c.d.b.a.e.a;

import java.util.concurrent.Executor;

public interface ep1 extends Executor {
}
