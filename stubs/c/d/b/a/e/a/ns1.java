// Ads-SDK stand-in for AppHelper.java's ads half (key manager): nothing loads.
package c.d.b.a.e.a;

public class ns1 {
}
