// Ads-SDK stand-in for AppHelper.java's ads half (UTF-8 decoder): nothing loads.
package c.d.b.a.e.a;

public final class u22 {
    public static String b(byte[] buffer, int offset, int length) {
        return new String(buffer, offset, length, a02.a);
    }
}
