// Ads-SDK stand-in for AppHelper.java's ads half (protobuf extension registry): nothing loads.
package c.d.b.a.e.a;

public class jz1 {
    public static jz1 a() {
        return new jz1();
    }
}
