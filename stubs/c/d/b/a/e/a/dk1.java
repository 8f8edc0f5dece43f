// Ads-SDK stand-in for AppHelper.java's ads half (service poller): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Ignores all constructor arguments; a() records nothing and b() returns a new kl1.
 */
public class dk1 {
    public BlockingQueue<kl1> f = new LinkedBlockingQueue<>();
    public long i;

    public dk1(Context context, h62 config, String packageName, String version, uj1 logger) {
    }

    public static kl1 b() {
        return new kl1();
    }

    public void a(int code, long start, Exception error) {
    }
}
