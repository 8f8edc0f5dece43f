// Ads-SDK stand-in for AppHelper.java's ads half (legacy key prefix): nothing loads.
package c.d.b.a.e.a;

public final class vp1 {
    public static byte[] a = new byte[0];
}
