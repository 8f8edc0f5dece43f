// Ads-SDK stand-in for AppHelper.java's ads half (switch map for vf1): nothing loads.
package c.d.b.a.e.a;

public final class tf1 {
    public static final int[] $SwitchMap$c$d$b$a$e$a$vf1 = new int[vf1.values().length];
}
