// Ads-SDK stand-in for AppHelper.java's ads half (section to digest): nothing loads.
package c.d.b.a.e.a;

import java.io.IOException;
import java.security.MessageDigest;

public interface ub0 {
    long size();

    void a(MessageDigest[] digests, long offset, int size) throws IOException;
}
