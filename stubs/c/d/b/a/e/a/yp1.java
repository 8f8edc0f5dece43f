// Ads-SDK stand-in for AppHelper.java's ads half (switch map for bw1): nothing loads.
package c.d.b.a.e.a;

public final class yp1 {
    public static final int[] $SwitchMap$c$d$b$a$e$a$bw1 = new int[bw1.values().length];
}
