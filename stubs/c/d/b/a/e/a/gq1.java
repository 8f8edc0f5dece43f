// Ads-SDK stand-in for AppHelper.java's ads half (keyset handle): nothing loads.
package c.d.b.a.e.a;

public class gq1 {
    public pv1 a;

    public gq1(pv1 keyset) {
        a = keyset;
    }
}
