// Ads-SDK stand-in for AppHelper.java's ads half (ad loader stage): nothing loads.
package c.d.b.a.e.a;

public class zb1<R, A> implements hc1<R, A> {
}
