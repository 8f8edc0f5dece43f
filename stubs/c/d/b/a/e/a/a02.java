// Ads-SDK stand-in for AppHelper.java's ads half (protobuf charset): nothing loads.
package c.d.b.a.e.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a02 {
    public static Charset a = StandardCharsets.UTF_8;
}
