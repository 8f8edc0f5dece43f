// Ads-SDK stand-in for sl.java's ads half (crypto primitive): nothing loads.
package c.d.b.a.e.a;

public interface cq1 {
}
