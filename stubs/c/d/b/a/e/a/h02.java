// Ads-SDK stand-in for AppHelper.java's ads half (protobuf parse error): nothing loads.
package c.d.b.a.e.a;

import java.io.IOException;

/**
 * Each factory returns a new h02 with a fixed message.
 */
public class h02 extends IOException {
    public h02(String message) {
        super(message);
    }

    public static h02 a() {
        return new h02("truncated message");
    }

    public static h02 b() {
        return new h02("negative size");
    }

    public static h02 d() {
        return new h02("invalid tag");
    }

    public static h02 g() {
        return new h02("invalid wire type");
    }

    public static h02 h() {
        return new h02("invalid UTF-8");
    }
}
