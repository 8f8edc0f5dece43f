// Ads-SDK stand-in for AppHelper.java's ads half (protobuf message): nothing loads.
package c.d.b.a.e.a;

public interface g12 {
    g12 g();
}
