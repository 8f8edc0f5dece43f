// Ads-SDK stand-in for AppHelper.java's ads half (switch map for ax1): nothing loads.
package c.d.b.a.e.a;

public final class yw1 {
    public static final int[] $SwitchMap$c$d$b$a$e$a$ax1 = new int[ax1.values().length];
}
