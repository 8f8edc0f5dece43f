// Ads-SDK stand-in for AppHelper.java's ads half (ad error kind enum): nothing loads.
package c.d.b.a.e.a;

public enum vf1 {
    INTERNAL_ERROR, MEDIATION_SHOW_ERROR
}
