// Ads-SDK stand-in for AppHelper.java's ads half (passed through only): nothing loads.
package c.d.b.a.e.a;

public class wg0 {
}
