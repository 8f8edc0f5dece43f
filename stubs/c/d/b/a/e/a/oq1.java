// Ads-SDK stand-in for AppHelper.java's ads half (primitive wrapper): nothing loads.
package c.d.b.a.e.a;

public interface oq1 {
    Object a(mq1 set);
}
