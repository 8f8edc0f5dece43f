// Ads-SDK stand-in for AppHelper.java's ads half (protobuf decoder registers): nothing loads.
package c.d.b.a.e.a;

public final class ky1 {
    public int a;
    public long b;
    public Object c;
}
