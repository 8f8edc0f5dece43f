// Ads-SDK stand-in for AppHelper.java's ads half (in-memory section to digest): nothing loads.
package c.d.b.a.e.a;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class u11 implements ub0 {
    public u11(ByteBuffer buffer) {
    }

    public long size() {
        return 0;
    }

    public void a(MessageDigest[] digests, long offset, int size) {
    }
}
