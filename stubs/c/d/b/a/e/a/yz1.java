// Ads-SDK stand-in for AppHelper.java's ads half (protobuf int list): nothing loads.
package c.d.b.a.e.a;

public class yz1 implements e02<Integer> {
    public void g(int value) {
    }
}
