// Ads-SDK stand-in for sl.java's ads half (future): nothing loads.
package c.d.b.a.e.a;

public interface tp1 {
}
