// Ads-SDK stand-in for AppHelper.java's ads half (ad size): nothing loads.
package c.d.b.a.e.a;

public class me1 {
    public int a, b;
    public boolean c;

    public me1(int width, int height, boolean fluid) {
        a = width;
        b = height;
        c = fluid;
    }
}
