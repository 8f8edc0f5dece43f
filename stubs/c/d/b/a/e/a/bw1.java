// Ads-SDK stand-in for AppHelper.java's ads half (output prefix type enum): nothing loads.
package c.d.b.a.e.a;

public enum bw1 {
}
