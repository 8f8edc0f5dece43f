// Stand-in for the compiler's outlined string building that AppHelper.java calls (capacity hint, then concatenation).
package c.a.a.a;

public final class a_2 {
    public static int a(String s, int extra) {
        return String.valueOf(s).length() + extra;
    }

    public static String a(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String a(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String a(int capacity, String a, int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String a(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }
}
