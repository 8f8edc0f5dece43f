// Ads-SDK stand-in for AppHelper.java's ads half (module load error): nothing loads.
package c.d.b.a.e.a;

public class ul extends Exception {
    public ul(Throwable cause) {
        super(cause);
    }
}
