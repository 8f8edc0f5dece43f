// Ads-SDK stand-in for AppHelper.java's ads half (ad error): nothing loads.
package c.d.b.a.e.a;

public class dk2 {
    public int a;
    public String c;
    public dk2 d;
    public Object e;

    public dk2(int code, String message, String domain, dk2 cause, Object info) {
        a = code;
        c = domain;
        d = cause;
        e = info;
    }
}
