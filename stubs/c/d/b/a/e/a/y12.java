// Ads-SDK stand-in for AppHelper.java's ads half (protobuf message schema): nothing loads.
package c.d.b.a.e.a;

public interface y12<T> {
    T a();

    void a(T message, byte[] buffer, int position, int limit, ky1 holder);

    void c(T message);
}
