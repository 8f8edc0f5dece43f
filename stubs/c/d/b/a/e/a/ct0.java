// Ads-SDK stand-in for AppHelper.java's ads half (ad data): nothing loads.
package c.d.b.a.e.a;

public class ct0 {
    public String c;
}
