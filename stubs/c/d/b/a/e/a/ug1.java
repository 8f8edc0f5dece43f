// Ads-SDK stand-in for AppHelper.java's ads half (ad format enum): nothing loads.
package c.d.b.a.e.a;

public enum ug1 {
    AppOpen
}
