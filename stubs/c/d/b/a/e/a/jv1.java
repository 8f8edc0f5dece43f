// Ads-SDK stand-in for AppHelper.java's ads half (key status enum): nothing loads.
package c.d.b.a.e.a;

public enum jv1 {
    ENABLED
}
