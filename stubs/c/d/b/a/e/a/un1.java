// Ads-SDK stand-in for AppHelper.java's ads half (abstract future): nothing loads.
package c.d.b.a.e.a;

public class un1 implements tp1 {
    public Object a;

    public static class h extends un1 {
    }

    public static final class c_2 {
        public Throwable a;
    }
}
