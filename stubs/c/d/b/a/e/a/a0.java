// Ads-SDK stand-in for AppHelper.java's ads half (flag keys): nothing loads.
package c.d.b.a.e.a;

public final class a0 {
    public static o<Integer> w4, A4, N3;
    public static o<Boolean> z4, N0;
}
