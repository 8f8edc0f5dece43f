// Ads-SDK stand-in for AppHelper.java's ads half (ad event source): nothing loads.
package c.d.b.a.e.a;

public class gb1<T> {
}
