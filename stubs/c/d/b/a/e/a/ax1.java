// Ads-SDK stand-in for AppHelper.java's ads half (curve type enum): nothing loads.
package c.d.b.a.e.a;

public enum ax1 {
    NIST_P256, NIST_P384, NIST_P521
}
