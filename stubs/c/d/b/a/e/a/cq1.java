// Ads-SDK stand-in for AppHelper.java's ads half (crypto primitive): nothing loads.
package c.d.b.a.e.a;

public interface cq1 {
}
