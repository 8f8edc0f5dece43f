// Stand-in for the ads SDK's AdSize under its obfuscated name, used by AppHelper.java's ads half: nothing loads.
package c.d.b.a.a;

public class f extends com.google.android.gms.ads.AdSize {
    // Fluid size (width -3, height -4).
    public static f n = new f(-3, -4);

    public f(int width, int height) {
        super(width, height);
    }
}
