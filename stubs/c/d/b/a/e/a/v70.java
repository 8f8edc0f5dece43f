// Ads-SDK stand-in for AppHelper.java's ads half (service state): nothing loads.
package c.d.b.a.e.a;

public class v70 {
    public enum c_2 {
        ENABLED, DISABLED
    }
}
