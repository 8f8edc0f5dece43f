// Ads-SDK stand-in for AppHelper.java's ads half (protobuf list): nothing loads.
package c.d.b.a.e.a;

public interface e02<E> {
}
