// Ads-SDK stand-in for AppHelper.java's ads half (ad response info): nothing loads.
package c.d.b.a.e.a;

public class o30 {
    public o30(String a, String b, ct0 c) {
    }
}
