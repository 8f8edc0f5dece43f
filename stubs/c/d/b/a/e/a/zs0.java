// Ads-SDK stand-in for AppHelper.java's ads half (ad load error): nothing loads.
package c.d.b.a.e.a;

public class zs0 extends Exception {
    public vf1 a;
    public dk2 b;
}
