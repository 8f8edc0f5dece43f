// Ads-SDK stand-in for AppHelper.java's ads half (service poller): nothing loads.
package c.d.b.a.e.a;

import android.content.Context;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class bk1 {
    public BlockingQueue<wg0> d = new LinkedBlockingQueue<>();

    public bk1(Context context, String a, String b) {
    }

    public static wg0 b() {
        return new wg0();
    }
}
