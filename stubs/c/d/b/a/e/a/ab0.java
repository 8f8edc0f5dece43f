// Ads-SDK stand-in for AppHelper.java's ads half (ad response holder): nothing loads.
package c.d.b.a.e.a;

public class ab0 {
    public ac0 a;
}
