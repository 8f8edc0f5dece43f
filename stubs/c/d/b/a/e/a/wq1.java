// Ads-SDK stand-in for AppHelper.java's ads half (keyset validator): nothing loads.
package c.d.b.a.e.a;

public final class wq1 {
    public static void b(pv1 keyset) {
    }
}
