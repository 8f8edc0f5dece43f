// Ads-SDK stand-in for AppHelper.java's ads half (protobuf message schema): nothing loads.
package c.d.b.a.e.a;

public class i12 implements y12 {
    public Object a() {
        return null;
    }

    public void a(Object message, byte[] buffer, int position, int limit, ky1 holder) {
    }

    public int a(Object message, byte[] buffer, int position, int limit, int endGroup, ky1 holder) {
        return limit;
    }

    public void c(Object message) {
    }
}
