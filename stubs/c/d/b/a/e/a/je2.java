// Ads-SDK stand-in for AppHelper.java's ads half (byte reader): nothing loads.
package c.d.b.a.e.a;

public class je2 {
    public int d() {
        return 0;
    }

    public int f() {
        return 0;
    }
}
