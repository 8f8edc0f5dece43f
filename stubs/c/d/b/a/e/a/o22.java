// Ads-SDK stand-in for AppHelper.java's ads half (protobuf unknown-field set): nothing loads.
package c.d.b.a.e.a;

public final class o22 {
    public int a;
    public int[] b = new int[0];
    public Object[] c_4 = new Object[0];

    public static o22 b() {
        return new o22();
    }

    public void a(int tag, Object value) {
    }
}
