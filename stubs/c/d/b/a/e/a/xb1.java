// Ads-SDK stand-in for AppHelper.java's ads half (remote callback): nothing loads.
package c.d.b.a.e.a;

public interface xb1<T> {
    void a(T value);
}
