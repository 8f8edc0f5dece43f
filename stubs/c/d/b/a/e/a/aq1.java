// Ads-SDK stand-in for AppHelper.java's ads half (APK signing block section offsets): nothing loads.
package c.d.b.a.e.a;

import java.nio.ByteBuffer;

public class aq1 {
    public ByteBuffer a;
    public long b, c, d;
    public ByteBuffer e;

    public aq1(ByteBuffer a, long b, long c, long d, ByteBuffer e, Object marker) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
