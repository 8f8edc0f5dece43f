// Ads-SDK stand-in for AppHelper.java's ads half (curve type enum): nothing loads.
package c.d.b.a.e.a;

public enum yu1 {
}
