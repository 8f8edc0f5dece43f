// Ads-SDK stand-in for AppHelper.java's ads half (keyset entry): nothing loads.
package c.d.b.a.e.a;

public class lq1<P> {
    public jv1 c;

    public lq1(P primitive, byte[] id, jv1 status, bw1 type, int keyId) {
        c = status;
    }

    public byte[] a() {
        return null;
    }
}
