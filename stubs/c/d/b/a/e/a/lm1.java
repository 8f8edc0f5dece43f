// Ads-SDK stand-in for AppHelper.java's ads half (string helper): nothing loads.
package c.d.b.a.e.a;

public final class lm1 {
    public static String c(String text) {
        return text == null ? "" : text;
    }
}
