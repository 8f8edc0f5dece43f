// Ads-SDK stand-in for AppHelper.java's ads half (ad loader): nothing loads.
package c.d.b.a.e.a;

public class c00<T> {
}
