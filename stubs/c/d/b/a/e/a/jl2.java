// Ads-SDK stand-in for AppHelper.java's ads half (client singleton with its flag reader): nothing loads.
package c.d.b.a.e.a;

public final class jl2 {
    public static jl2 j;
    public gl a;
    public Flags f;

    public static final class Flags {
        public <T> T a(o<T> flag) {
            return null;
        }
    }
}
