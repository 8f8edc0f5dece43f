// Ads-SDK stand-in for AppHelper.java's ads half (ad loader stage): nothing loads.
package c.d.b.a.e.a;

public interface hc1<R, A> {
}
