// Ads-SDK stand-in for AppHelper.java's ads half (executors): nothing loads.
package c.d.b.a.e.a;

public final class yl {
    public static ep1 a, f;
}
