// Ads-SDK stand-in for AppHelper.java's ads half (switch maps for yu1, lu1 and av1): nothing loads.
package c.d.b.a.e.a;

public final class os1 {
    public static final int[] $SwitchMap$c$d$b$a$e$a$yu1 = new int[yu1.values().length];
    public static final int[] $SwitchMap$c$d$b$a$e$a$lu1 = new int[lu1.values().length];
    public static final int[] $SwitchMap$c$d$b$a$e$a$av1 = new int[av1.values().length];
}
