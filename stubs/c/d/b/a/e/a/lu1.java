// Ads-SDK stand-in for AppHelper.java's ads half (point format enum): nothing loads.
package c.d.b.a.e.a;

public enum lu1 {
    UNKNOWN_FORMAT
}
