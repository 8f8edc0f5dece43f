// Ads-SDK stand-in for AppHelper.java's ads half (service response): nothing loads.
package c.d.b.a.e.a;

public class kl1 {
    public int c;
}
