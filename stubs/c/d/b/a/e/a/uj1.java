// Ads-SDK stand-in for AppHelper.java's ads half (service logger): nothing loads.
package c.d.b.a.e.a;

public class uj1 {
    public static v70.c_2 d;
}
