// Ads-SDK stand-in for AppHelper.java's ads half (ad loader parts): nothing loads.
package c.d.b.a.e.a;

public class fh1 {
    public Object a, b;
}
