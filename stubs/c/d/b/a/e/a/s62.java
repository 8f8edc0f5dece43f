// Ads-SDK stand-in for AppHelper.java's ads half (signature check error): nothing loads.
package c.d.b.a.e.a;

public class s62 extends Exception {
    public s62(String message) {
        super(message);
    }
}
