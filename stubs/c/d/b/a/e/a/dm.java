// Ads-SDK stand-in for AppHelper.java's ads half (logging future callback): nothing loads.
package c.d.b.a.e.a;

public class dm {
    public dm(String tag) {
    }
}
