// Ads-SDK stand-in for AppHelper.java's ads half (file section to digest): nothing loads.
package c.d.b.a.e.a;

import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class t42 implements ub0 {
    public t42(FileChannel channel, long offset, long size) {
    }

    public long size() {
        return 0;
    }

    public void a(MessageDigest[] digests, long offset, int size) {
    }
}
