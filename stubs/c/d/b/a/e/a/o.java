// Ads-SDK stand-in for AppHelper.java's ads half (flag key): nothing loads.
package c.d.b.a.e.a;

public class o<T> {
}
