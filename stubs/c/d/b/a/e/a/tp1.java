// Ads-SDK stand-in for AppHelper.java's ads half (future): nothing loads.
package c.d.b.a.e.a;

public interface tp1 {
}
